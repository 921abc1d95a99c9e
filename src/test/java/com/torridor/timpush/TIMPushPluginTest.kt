/*
 * Robolectric tests for the push plug-in's JS methods. Each method is found by the methodName of
 * its SyncJsApi or AsyncJsApi annotation and called by reflection. Sync methods return their value
 * directly. Reply invokes an async method and waits on a latch for the JSONObject handed to its
 * callback. setUp routes bindService to the real PushService's binder. PushClient plays the server
 * side, pushing messages, clicks and revocations, and the plug-in's events are read back as JSON
 * log lines under NativePluginBase.TAG. The tests cover registration ids, channels, foreground
 * posting, held clicks, and calls queued before binding or across a dead service process.
 */
package com.torridor.timpush

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.DeadObjectException
import android.os.IBinder
import android.os.Looper

import com.tencent.luggage.wxa.SaaA.plugin.AsyncJsApi
import com.tencent.luggage.wxa.SaaA.plugin.NativePluginBase
import com.tencent.luggage.wxa.SaaA.plugin.SyncJsApi

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

import pushsdk.PushClient

@RunWith(RobolectricTestRunner::class)
class TIMPushPluginTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity
    private lateinit var plugin: TIMPushPlugin

    /**
     * The same component name is used to register the binder and, later, to deliver a
     * reconnection.
     */
    private val component = ComponentName(app, PushService::class.java)

    /**
     * Each call creates a fresh PushService through Robolectric and returns what its onBind gives
     * for the intent.
     */
    private fun serviceBinder(): IBinder {
        val intent = Intent(app, PushService::class.java)
        return Robolectric.buildService(PushService::class.java, intent).create().get().onBind(intent)
    }

    @Before
    fun setUp() {
        // Robolectric creates no bound service: hand bindService the real PushService's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(component, serviceBinder())
        // The activity is built but not created; it is only passed through as the last argument of
        // each call.
        activity = Robolectric.buildActivity(Activity::class.java).get()
        // A fresh plug-in per test. Its binding completes only once the main looper is idled.
        plugin = TIMPushPlugin()
    }

    /**
     * Runs queued main-looper work, including service-connection callbacks and posted replies.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // As the runtime does: the method whose annotation carries the name.
    private fun method(name: String) = plugin.javaClass.methods.first {
        it.getAnnotation(SyncJsApi::class.java)?.methodName == name ||
            it.getAnnotation(AsyncJsApi::class.java)?.methodName == name
    }

    private fun sync(name: String, params: String? = null): Any? =
        method(name).invoke(plugin, params?.let(::JSONObject), activity).also { idle() }

    /**
     * The call is issued when the Reply is constructed, while get waits later. This lets several
     * calls be in flight at once, which the ordering tests need.
     */
    private inner class Reply(name: String, params: String?) {
        private val latch = CountDownLatch(1)
        @Volatile private var value: JSONObject? = null

        init {
            // The value is stored before the latch opens, so get sees it once await returns. A
            // reply that is not a JSONObject fails here with a ClassCastException.
            val callback = { r: Any -> value = r as JSONObject; latch.countDown() }
            method(name).invoke(plugin, params?.let(::JSONObject), callback, activity)
        }

        fun get(): JSONObject {
            idle()
            // Fails the test if no reply arrives within five seconds.
            assertTrue(latch.await(5, TimeUnit.SECONDS))
            return value!!
        }
    }

    private fun async(name: String, params: String? = null) = Reply(name, params).get()

    // Calls run in order after the listener registration, so one answer means all before it ran.
    private fun drain() = async("getRegistrationID")

    /**
     * Each call builds a new PushClient on the application context.
     */
    private fun server() = PushClient(app)

    /**
     * Every log line under the tag is parsed as a JSON event; a line that is not JSON would throw
     * JSONException.
     */
    private fun events() = ShadowLog.getLogsForTag(NativePluginBase.TAG).map { JSONObject(it.msg) }

    private fun assertSuccess(reply: JSONObject) {
        assertEquals(0, reply.getInt("errCode"))
        assertEquals("success", reply.getString("errMsg"))
    }

    @Test
    fun registerPushGivesTheIdThatGetRegistrationIdReads() {
        val none = async("getRegistrationID")
        // With no id registered yet, the reply is an error with no data field.
        assertNotEquals(0, none.getInt("errCode"))
        assertFalse(none.has("data"))

        val reply = async("registerPush", """{"sdkAppID":1400000001,"appKey":"key"}""")
        assertSuccess(reply)
        val id = reply.getString("data")
        assertEquals(id, async("getRegistrationID").getString("data"))
    }

    @Test
    fun registerPushRejectsAnEmptyKeyAndNullParams() {
        // An empty appKey and null params are answered with error codes, not thrown.
        assertNotEquals(0, async("registerPush", """{"sdkAppID":1,"appKey":""}""").getInt("errCode"))
        assertNotEquals(0, async("registerPush").getInt("errCode"))
    }

    @Test
    fun paramsMissingAKeyThrow() {
        // A missing key throws JSONException inside the method. Method.invoke wraps it in
        // InvocationTargetException, which here escapes the Reply constructor.
        val noSdkAppId = assertThrows(InvocationTargetException::class.java) { Reply("registerPush", """{"appKey":"k"}""") }
        assertTrue(noSdkAppId.cause is JSONException)
        val noDisable = assertThrows(InvocationTargetException::class.java) { sync("disablePostNotificationInForeground", "{}") }
        assertTrue(noDisable.cause is JSONException)
    }

    @Test
    fun setRegistrationIdReplacesTheId() {
        val reply = async("setRegistrationID", """{"registrationID":"device-7"}""")
        assertSuccess(reply)
        // Setting an id answers success without echoing it.
        assertFalse(reply.has("data"))
        assertEquals("device-7", async("getRegistrationID").getString("data"))
    }

    @Test
    fun unRegisterPushDropsTheId() {
        async("registerPush", """{"sdkAppID":1,"appKey":"key"}""")
        assertSuccess(async("unRegisterPush"))
        assertNotEquals(0, async("getRegistrationID").getInt("errCode"))
    }

    @Test
    fun createNotificationChannelCreatesIt() {
        // The reply comes after the channel exists, so the NotificationManager lookup right after
        // it finds the channel.
        assertSuccess(async("createNotificationChannel", """{"channelID":"news","channelName":"News"}"""))
        val manager = app.getSystemService(NotificationManager::class.java)
        assertEquals("News", manager.getNotificationChannel("news").name)
        // Null params are answered with an error.
        assertNotEquals(0, async("createNotificationChannel").getInt("errCode"))
    }

    @Test
    fun disabledPostingPostsNoNotification() {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        sync("disablePostNotificationInForeground", """{"disable":true}""")
        // drain guarantees that the preceding setting has taken effect before the server pushes.
        drain()
        server().receive("hidden")
        assertEquals(0, manager.size())
        // Null params mean false.
        sync("disablePostNotificationInForeground")
        drain()
        server().receive("shown")
        assertEquals(1, manager.size())
        // Both messages become events whether or not a notification is posted.
        assertEquals(2, events().size)
    }

    @Test
    fun clickBeforeInitIsHeldAndSentOnceAtInit() {
        drain()
        server().click("""{"n":1}""")
        server().click("""{"n":2}""")
        idle()
        // Clicks that arrive before init are held and produce no events.
        assertTrue(events().isEmpty())

        sync("init")
        sync("init")
        // Two init calls release the held click only once.
        assertEquals(1, events().size)
        server().click("""{"n":3}""")
        idle()
        val clicks = events()
        // Only the latest held click (n=2) survives. Later clicks go out directly, giving [2, 3].
        assertEquals(listOf(2, 3), clicks.map { it.getJSONObject("data").getInt("n") })
        assertTrue(clicks.all { it.getString("eventName") == PushEventNames.NOTIFICATION_CLICKED })
    }

    @Test
    fun messagesAndRevocationsBecomeEvents() {
        drain()
        // A message that parses as JSON is delivered as an object; plain text stays a string.
        server().receive("""{"title":"hi"}""")
        server().receive("plain text")
        // A revocation becomes a revoke event carrying the message id.
        server().revoke("msg-1")
        val events = events()
        assertEquals(
            listOf(PushEventNames.MESSAGE_RECEIVED, PushEventNames.MESSAGE_RECEIVED, PushEventNames.MESSAGE_REVOKED),
            events.map { it.getString("eventName") }
        )
        assertEquals("hi", events[0].getJSONObject("data").getString("title"))
        assertEquals("plain text", events[1].getString("data"))
        assertEquals("msg-1", events[2].getString("data"))
    }

    @Test
    fun platformAndVersion() {
        assertEquals("Android", sync("getPlatform"))
        assertEquals("8.4.1", sync("getVersion"))
    }

    /** The push manager over binder; its process dies in the middle of the first setRegistrationId call. */
    private class DyingManager(binder: IBinder) : PushManager.Stub(), PushManager by PushManager.Stub.asInterface(binder) {
        @Volatile private var alive = true
        override fun isBinderAlive() = alive
        override fun asBinder(): IBinder = this
        override fun setRegistrationId(registrationId: String, callback: PushResultCallback) {
            alive = false
            throw DeadObjectException()
        }
    }

    @Test
    fun callsHeldWhileTheServiceIsDeadRunWhenItIsBoundAgainAndEventsArrive() {
        drain()
        // Later bindings get the dying manager in place of the plain binder.
        shadowOf(app).setComponentNameAndServiceForBindService(component, DyingManager(serviceBinder()))
        // A new plug-in binds to the dying manager; the drain after it makes sure the binding is
        // done.
        plugin = TIMPushPlugin()
        drain()
        // This call hits the dead process and must be held, not failed, along with the read queued
        // after it.
        val during = Reply("setRegistrationID", """{"registrationID":"device-8"}""")
        val after = Reply("getRegistrationID", null)
        // The restarted service process has lost the plug-in's listener; Android connects again.
        server().setListener(object : PushClient.Listener {
            override fun onMessage(message: String) {}
            override fun onRevoke(msgId: String) {}
            override fun onClick(ext: String) {}
        })
        // Delivers a fresh binder to the plug-in's latest connection. The held calls then run in
        // their original order.
        shadowOf(app).boundServiceConnections.last().onServiceConnected(component, serviceBinder())
        assertSuccess(during.get())
        assertEquals("device-8", after.get().getString("data"))
        drain()
        server().receive("again")
        // The pushed message reaches the plug-in, so the listener must have been registered again
        // after the reconnect.
        assertEquals(listOf("again"), events().map { it.getString("data") })
    }

    @Test
    fun callsBeforeBindingRunAfterItInOrder() {
        // Not idled yet, so the service is not bound.
        val registered = Reply("registerPush", """{"sdkAppID":1,"appKey":"key"}""")
        val read = Reply("getRegistrationID", null)
        // Both calls were issued before binding. The matching ids show that registerPush ran
        // before the read.
        assertEquals(registered.get().getString("data"), read.get().getString("data"))
    }
}
