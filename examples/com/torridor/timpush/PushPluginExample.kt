package com.torridor.timpush

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper

import com.tencent.luggage.wxa.SaaA.plugin.AsyncJsApi
import com.tencent.luggage.wxa.SaaA.plugin.NativePluginBase
import com.tencent.luggage.wxa.SaaA.plugin.SyncJsApi

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

import pushsdk.PushClient

/**
 * Plays the mini-program runtime and the push server around TIMPushPlugin, one line of the file
 * named by -Dinput at a time: "methodName {json}" calls the JS API carrying that methodName (the
 * json may be left out), "push TEXT", "revoke ID" and "click TEXT" play the push server. It prints
 * each return value, callback payload and event the plug-in sends.
 */
@RunWith(RobolectricTestRunner::class)
class PushPluginExample {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private lateinit var plugin: TIMPushPlugin

    @Test
    fun run() {
        // Android's part: bindService reaches the real PushService's binder.
        val intent = Intent(app, PushService::class.java)
        val binder = Robolectric.buildService(PushService::class.java, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PushService::class.java), binder)
        plugin = TIMPushPlugin()
        val server = PushClient(app)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        var eventsShown = 0
        drain()

        for (line in File(System.getProperty("input")).readLines().filter { it.isNotBlank() }) {
            println("> $line")
            val name = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            when (name) {
                "push" -> {
                    server.receive(arg)
                    println("notifications posted: ${notifications.size()}")
                }
                "revoke" -> server.revoke(arg)
                "click" -> server.click(arg)
                else -> println(call(name, if (arg.isEmpty()) null else JSONObject(arg)))
            }
            shadowOf(Looper.getMainLooper()).idle()
            val events = ShadowLog.getLogsForTag(NativePluginBase.TAG)
            events.drop(eventsShown).forEach { println("event: ${it.msg}") }
            eventsShown = events.size
        }
    }

    /** Calls the method whose annotation carries name: a sync one's return, an async one's payload. */
    private fun call(name: String, params: JSONObject?): String {
        val method = plugin.javaClass.methods.first {
            it.getAnnotation(SyncJsApi::class.java)?.methodName == name ||
                it.getAnnotation(AsyncJsApi::class.java)?.methodName == name
        }
        if (method.isAnnotationPresent(SyncJsApi::class.java)) {
            val returned = method.invoke(plugin, params, activity)
            shadowOf(Looper.getMainLooper()).idle()
            drain()
            return "returned: $returned"
        }
        val latch = CountDownLatch(1)
        var payload: Any? = null
        method.invoke(plugin, params, { r: Any -> payload = r; latch.countDown() }, activity)
        shadowOf(Looper.getMainLooper()).idle()
        check(latch.await(5, TimeUnit.SECONDS)) { "$name gave no callback" }
        return "callback: $payload"
    }

    /** The plug-in runs its calls in order: once a read answers, every call queued before it has run. */
    private fun drain() {
        call("getRegistrationID", null)
    }
}
