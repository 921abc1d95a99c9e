/*
 * Bridges mini program JS calls to a PushManager binder obtained by binding PushService.
 * Construction binds the service and queues the listener registration. Each JS API that needs the
 * manager only enqueues a Runnable, and a single consumer thread, started once the connection has
 * stored the manager, runs the tasks in order. Results come back through PushResultCallback stubs
 * and reach the JS callback as JSON objects, while pushed messages become mini program events. A
 * notification click before init is held, and only the latest held click is sent once init
 * arrives.
 */
package com.torridor.timpush

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.DeadObjectException
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import com.tencent.luggage.wxa.SaaA.plugin.AsyncJsApi
import com.tencent.luggage.wxa.SaaA.plugin.NativePluginBase
import com.tencent.luggage.wxa.SaaA.plugin.NativePluginInterface
import com.tencent.luggage.wxa.SaaA.plugin.SyncJsApi
import com.tencent.qcloud.tim.push.utils.TIMPushLog

import java.util.HashMap
import java.util.concurrent.LinkedBlockingDeque

import org.json.JSONObject

class TIMPushPlugin : NativePluginBase(), NativePluginInterface {

    /**
     * JS API calls add to the tail and the consumer takes from the head; a task that meets a dead
     * binder is put back at the head, so order is kept across reconnects.
     */
    private val pendingTasks = LinkedBlockingDeque<Runnable>()
    /**
     * Uses the looper of the constructing thread, or the main looper if that thread has none. Both
     * init and notification clicks are posted here, so notificationHandled and
     * pendingNotificationExt are only read and written on this one thread.
     */
    private val mainHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    // Set once the mini program calls init; notification clicks before that wait in pendingNotificationExt.
    private var notificationHandled = false
    /**
     * Holds the ext of the latest click received before init. A later click overwrites an earlier
     * one, and onInitialized clears the field after sending it.
     */
    private var pendingNotificationExt: String? = null
    /**
     * Assigned by setPushManager from the connection callback. Every task reads it, so no task may
     * run before the first connection.
     */
    private lateinit var pushManager: PushManager
    // The one consumer thread; null once it has stopped on a dead binder.
    private var taskLoop: Thread? = null

    /**
     * The listener registration is queued here, ahead of any JS task enqueued later, so it runs
     * first once the loop starts.
     */
    init {
        TIMPushLog.d(TAG, "TIMPushPlugin init")
        bindPushService()
        scheduleListenerRegistration()
    }

    private fun bindPushService() {
        // The recipient only logs. The loop notices death on its own by checking the binder before
        // each task.
        val deathRecipient = IBinder.DeathRecipient { onPushManagerDied() }
        val connection = PushServiceConnection(deathRecipient, this)
        val context = AppContext.application()
        // BIND_AUTO_CREATE creates the service if needed. The manager arrives later, through the
        // connection's onServiceConnected.
        context.bindService(Intent(context, PushService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    private fun scheduleListenerRegistration() {
        // The registration is queued rather than run at once, because pushManager is not assigned
        // until the connection arrives.
        enqueueTask { registerMessageListener(this) }
    }

    /**
     * Starts the consumer thread unless one still runs: a loop still waiting from an earlier
     * connection goes on with the new manager, so there is never a second consumer. It must run
     * only after setPushManager, because the loop reads pushManager on every task.
     */
    @Synchronized
    fun startTaskLoop() {
        if (taskLoop == null) {
            taskLoop = Thread { runTaskLoop(this) }.also { it.start() }
        }
    }

    private fun enqueueTask(task: Runnable) {
        // The deque has default capacity, so add does not wait, and the consumer blocked in take()
        // wakes up.
        pendingTasks.add(task)
    }

    private fun emitEvent(eventName: String, data: Any?) {
        // For example, a revoke of message m1 sends a map holding eventName message_revoked and
        // data m1.
        val event = HashMap<String, Any?>()
        event["data"] = data
        event["eventName"] = eventName
        TIMPushLog.i(TAG, "Send $eventName event to mini program")
        this.sendMiniPluginEvent(event)
    }

    /**
     * Passes the JSONObject itself to the callback, with data run through JsonHelper.parse and
     * left out when null. For example, code 0 with null data gives errCode 0 and errMsg success
     * and no data key.
     */
    private fun invokeCallback(callback: (Any) -> Unit, code: Int, errMsg: String, data: String?) {
        val payload = JSONObject()
        payload.put("errCode", code)
        payload.put("errMsg", errMsg)
        if (data != null) {
            payload.put("data", JsonHelper.parse(data))
        }
        callback(payload)
    }

    private fun invokeSuccess(callback: (Any) -> Unit, data: String?) {
        invokeCallback(callback, 0, "success", data)
    }

    override fun getPluginID(): String = "YOUR_PLUGIN_ID"

    @SyncJsApi(methodName = "disablePostNotificationInForeground")
    fun disablePostNotificationInForeground(params: JSONObject?, activity: Activity) {
        TIMPushLog.i(TAG, "disablePostNotificationInForeground")
        // With null params the flag is false. Params without a disable key make org.json's
        // getBoolean throw here, on the caller's thread.
        val disable = params?.getBoolean("disable") ?: false
        // The flag is captured now, so the task applies this call's value even if it runs only
        // after a reconnect.
        enqueueTask { applyDisablePostNotification(this, disable) }
    }

    @AsyncJsApi(methodName = "getRegistrationID")
    fun getRegistrationID(params: JSONObject?, callback: (Any) -> Unit, activity: Activity) {
        TIMPushLog.i(TAG, "getRegistrationID")
        // The task only starts the request; the JS callback fires once the manager answers through
        // the stub.
        enqueueTask { fetchRegistrationId(this, callback) }
    }

    @AsyncJsApi(methodName = "registerPush")
    fun registerPush(params: JSONObject?, callback: (Any) -> Unit, activity: Activity) {
        TIMPushLog.i(TAG, "registerPush")
        // With null params, sdkAppId is 0 and appKey is an empty string. Params that lack either
        // key make getInt or getString throw.
        val sdkAppId = params?.getInt("sdkAppID") ?: 0
        val appKey = params?.getString("appKey")
        enqueueTask { registerPushTask(this, sdkAppId, appKey ?: "", callback) }
    }

    @SyncJsApi(methodName = "init")
    fun init(params: JSONObject?, activity: Activity) {
        TIMPushLog.i(TAG, "init")
        // Not queued on pendingTasks: init needs no push manager, so it takes effect even before
        // the service connects.
        mainHandler.post { onInitialized(this) }
    }

    @AsyncJsApi(methodName = "unRegisterPush")
    fun unRegisterPush(params: JSONObject?, callback: (Any) -> Unit, activity: Activity) {
        TIMPushLog.i(TAG, "unRegisterPush")
        enqueueTask { unregisterPushTask(this, callback) }
    }

    @SyncJsApi(methodName = "getPlatform")
    fun getPlatform(params: JSONObject?, activity: Activity): String {
        TIMPushLog.i(TAG, "getPlatform")
        return "Android"
    }

    @AsyncJsApi(methodName = "setRegistrationID")
    fun setRegistrationID(params: JSONObject?, callback: (Any) -> Unit, activity: Activity) {
        TIMPushLog.i(TAG, "setRegistrationID")
        val registrationID = params?.getString("registrationID")
        // A missing registrationID is sent as an empty string.
        enqueueTask { setRegistrationIdTask(this, registrationID ?: "", callback) }
    }

    @AsyncJsApi(methodName = "createNotificationChannel")
    fun createNotificationChannel(params: JSONObject?, callback: (Any) -> Unit, activity: Activity) {
        TIMPushLog.i(TAG, "createNotificationChannel")
        // Params are passed on whole; the task decides between their text and an empty string.
        enqueueTask { createNotificationChannelTask(this, params, callback) }
    }

    @SyncJsApi(methodName = "getVersion")
    fun getVersion(params: JSONObject?, activity: Activity): String {
        TIMPushLog.i(TAG, "getVersion")
        return "8.4.1"
    }

    companion object {
        private const val TAG = "TIMPushPlugin"

        /**
         * Revokes and messages go straight to the mini program, but clicks are posted to the
         * handler, because click handling reads and writes the init state that lives on that
         * thread.
         */
        private fun registerMessageListener(plugin: TIMPushPlugin) {
            plugin.pushManager.setMessageListener(object : MessageListener.Stub() {
                override fun onMessageRevoked(msgID: String) {
                    sendEventTo(plugin, PushEventNames.MESSAGE_REVOKED, msgID)
                }

                override fun onMessageReceived(message: String) {
                    // The message text goes through JsonHelper.parse before it is sent, while a
                    // revoke sends the message ID string as it is.
                    sendEventTo(plugin, PushEventNames.MESSAGE_RECEIVED, JsonHelper.parse(message))
                }

                override fun onNotificationClicked(ext: String) {
                    getMainHandler(plugin).post { handleNotificationClick(plugin, ext) }
                }

                private fun handleNotificationClick(plugin: TIMPushPlugin, ext: String) {
                    // After init, each click is sent at once. Before init, only the ext is stored,
                    // so of several early clicks only the last one reaches the mini program.
                    if (getNotificationHandled(plugin)) {
                        sendEventTo(plugin, PushEventNames.NOTIFICATION_CLICKED, JsonHelper.parse(ext))
                    } else {
                        setPendingNotificationExt(plugin, ext)
                    }
                }
            })
        }

        // Runs queued push manager calls in order; stops once the push manager's binder is dead.
        private fun runTaskLoop(plugin: TIMPushPlugin) {
            while (true) {
                // take() blocks until a task arrives. The binder is checked after taking, so a
                // task taken once the binder is dead goes back to the head of the queue, where it
                // and later tasks wait for the loop that the next connection starts. The check
                // holds the plug-in's lock, as startTaskLoop does: a new connection either hands
                // this loop its live manager or finds the loop gone and starts another.
                val task = plugin.pendingTasks.take()
                synchronized(plugin) {
                    val binder = plugin.pushManager.asBinder()
                    if (!binder.isBinderAlive()) {
                        TIMPushLog.e(TAG, "push manager in main process is dead")
                        plugin.pendingTasks.putFirst(task)
                        plugin.taskLoop = null
                        return
                    }
                }
                try {
                    task.run()
                } catch (e: DeadObjectException) {
                    // The binder died after the check: the task goes back to the head of the
                    // queue, and the next check ends the loop.
                    TIMPushLog.e(TAG, "push manager in main process died during a call")
                    plugin.pendingTasks.putFirst(task)
                }
            }
        }

        /**
         * Only logs. Recovery comes from the binder check in runTaskLoop and a later
         * onServiceConnected that brings a new manager.
         */
        private fun onPushManagerDied() {
            TIMPushLog.i(TAG, "push manager in main process is dead")
        }

        private fun onInitialized(plugin: TIMPushPlugin) {
            // Acts only on the first init; later init calls find the flag set and do nothing, so a
            // held click is sent at most once.
            if (!getNotificationHandled(plugin)) {
                setNotificationHandled(plugin, true)
                val pendingExt = getPendingNotificationExt(plugin)
                if (pendingExt != null) {
                    sendEventTo(plugin, PushEventNames.NOTIFICATION_CLICKED, JsonHelper.parse(pendingExt))
                    setPendingNotificationExt(plugin, null)
                }
            }
        }

        private fun applyDisablePostNotification(plugin: TIMPushPlugin, disable: Boolean) {
            plugin.pushManager.setDisablePostNotification(disable)
        }

        private fun fetchRegistrationId(plugin: TIMPushPlugin, callback: (Any) -> Unit) {
            // Both outcomes reach the same JS callback. Success becomes errCode 0 with errMsg
            // success, and an error keeps the manager's code, message and data. The other request
            // tasks below follow the same pattern.
            plugin.pushManager.getRegistrationId(object : PushResultCallback.Stub() {
                override fun onSuccess(data: String?) {
                    deliverSuccess(plugin, callback, data)
                }

                override fun onError(code: Int, errMsg: String, data: String?) {
                    deliverResult(plugin, callback, code, errMsg, data)
                }
            })
        }

        private fun registerPushTask(plugin: TIMPushPlugin, sdkAppId: Int, appKey: String, callback: (Any) -> Unit) {
            plugin.pushManager.register(sdkAppId, appKey, object : PushResultCallback.Stub() {
                override fun onSuccess(data: String?) {
                    deliverSuccess(plugin, callback, data)
                }

                override fun onError(code: Int, errMsg: String, data: String?) {
                    deliverResult(plugin, callback, code, errMsg, data)
                }
            })
        }

        private fun unregisterPushTask(plugin: TIMPushPlugin, callback: (Any) -> Unit) {
            plugin.pushManager.unregister(object : PushResultCallback.Stub() {
                override fun onSuccess(data: String?) {
                    deliverSuccess(plugin, callback, data)
                }

                override fun onError(code: Int, errMsg: String, data: String?) {
                    deliverResult(plugin, callback, code, errMsg, data)
                }
            })
        }

        private fun setRegistrationIdTask(plugin: TIMPushPlugin, registrationID: String, callback: (Any) -> Unit) {
            plugin.pushManager.setRegistrationId(registrationID, object : PushResultCallback.Stub() {
                override fun onSuccess(data: String?) {
                    deliverSuccess(plugin, callback, data)
                }

                override fun onError(code: Int, errMsg: String, data: String?) {
                    deliverResult(plugin, callback, code, errMsg, data)
                }
            })
        }

        private fun createNotificationChannelTask(plugin: TIMPushPlugin, params: JSONObject?, callback: (Any) -> Unit) {
            // Null params send an empty string as the channel configuration; otherwise the JSON
            // object's text is sent.
            if (params == null) {
                plugin.pushManager.createNotificationChannel("", object : PushResultCallback.Stub() {
                    override fun onSuccess(data: String?) {
                        deliverSuccess(plugin, callback, data)
                    }

                    override fun onError(code: Int, errMsg: String, data: String?) {
                        deliverResult(plugin, callback, code, errMsg, data)
                    }
                })
                return
            }

            plugin.pushManager.createNotificationChannel(params.toString(), object : PushResultCallback.Stub() {
                override fun onSuccess(data: String?) {
                    deliverSuccess(plugin, callback, data)
                }

                override fun onError(code: Int, errMsg: String, data: String?) {
                    deliverResult(plugin, callback, code, errMsg, data)
                }
            })
        }

        private fun deliverResult(plugin: TIMPushPlugin, callback: (Any) -> Unit, code: Int, errMsg: String, data: String?) {
            plugin.invokeCallback(callback, code, errMsg, data)
        }

        private fun deliverSuccess(plugin: TIMPushPlugin, callback: (Any) -> Unit, data: String?) {
            plugin.invokeSuccess(callback, data)
        }

        /**
         * Called from the service connection before startTaskLoop. A later connection, made when
         * the service is bound again after its process died, brings a manager that has not got
         * the message listener yet, so its registration is queued again.
         */
        fun setPushManager(plugin: TIMPushPlugin, manager: PushManager) {
            // On the first connection this is false, because the constructor has already queued
            // the registration. On any later connection it is true, and one more registration is
            // queued.
            val rebound = plugin::pushManager.isInitialized
            plugin.pushManager = manager
            if (rebound) {
                // The registration goes to the tail, so tasks that waited through the reconnect
                // run before the new manager has the listener.
                plugin.scheduleListenerRegistration()
            }
        }

        /**
         * These accessors give the companion's functions and the anonymous stubs access to the
         * instance's private state.
         */
        private fun getNotificationHandled(plugin: TIMPushPlugin): Boolean = plugin.notificationHandled

        private fun setNotificationHandled(plugin: TIMPushPlugin, handled: Boolean) {
            plugin.notificationHandled = handled
        }

        private fun getPendingNotificationExt(plugin: TIMPushPlugin): String? = plugin.pendingNotificationExt

        private fun getMainHandler(plugin: TIMPushPlugin): Handler = plugin.mainHandler

        private fun setPendingNotificationExt(plugin: TIMPushPlugin, ext: String?) {
            plugin.pendingNotificationExt = ext
        }

        private fun sendEventTo(plugin: TIMPushPlugin, eventName: String, data: Any?) {
            plugin.emitEvent(eventName, data)
        }
    }
}
