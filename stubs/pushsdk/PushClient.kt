// Stand-in for the push SDK and its server, which can't be had here. It has its own small API,
// only what PushService calls: register, read, replace and drop a registration id, create a
// notification channel, switch message notifications off and on, and hand pushed messages,
// revocations and notification clicks to the app's listener. The server's side is played by
// receive(), revoke() and click(). The registration id and the posting switch are kept in the
// app's SharedPreferences, as an SDK keeps its state with the app's data.
package pushsdk

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONException
import org.json.JSONObject

class PushClient(context: Context) {

    class PushException(val code: Int, message: String) : Exception(message)

    interface Listener {
        fun onMessage(message: String)
        fun onRevoke(msgId: String)
        fun onClick(ext: String)
    }

    private val context = context.applicationContext
    private val prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Registers the app and returns a new registration id, which replaces any earlier one. */
    fun register(sdkAppId: Int, appKey: String): String {
        if (sdkAppId <= 0) throw PushException(ERR_INVALID_APP_ID, "invalid sdkAppID: $sdkAppId")
        if (appKey.isEmpty()) throw PushException(ERR_INVALID_APP_KEY, "appKey is empty")
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(KEY_REGISTRATION_ID, id).apply()
        return id
    }

    fun registrationId(): String =
        prefs.getString(KEY_REGISTRATION_ID, null)
            ?: throw PushException(ERR_NOT_REGISTERED, "no registration id")

    fun setRegistrationId(id: String) {
        prefs.edit().putString(KEY_REGISTRATION_ID, id).apply()
    }

    fun unregister() {
        prefs.edit().remove(KEY_REGISTRATION_ID).apply()
    }

    /** Creates the Android channel described by {channelID, channelName, channelDesc?}. */
    fun createChannel(channelJson: String) {
        val channel = try {
            val json = JSONObject(channelJson)
            NotificationChannel(
                json.getString("channelID"),
                json.getString("channelName"),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply { description = json.optString("channelDesc", null) }
        } catch (e: JSONException) {
            throw PushException(ERR_INVALID_CHANNEL, "invalid channel: ${e.message}")
        }
        notificationManager().createNotificationChannel(channel)
    }

    fun setPostNotifications(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_POST_NOTIFICATIONS, enabled).apply()
    }

    fun setListener(listener: Listener) {
        Companion.listener = listener
    }

    // The server's side.

    /** A pushed message: posted as a system notification unless switched off, then handed on. */
    fun receive(message: String) {
        if (prefs.getBoolean(KEY_POST_NOTIFICATIONS, true)) {
            postNotification(message)
        }
        listener?.onMessage(message)
    }

    fun revoke(msgId: String) {
        listener?.onRevoke(msgId)
    }

    /** The user tapped a pushed notification carrying ext. */
    fun click(ext: String) {
        listener?.onClick(ext)
    }

    private fun postNotification(message: String) {
        val manager = notificationManager()
        if (manager.getNotificationChannel(MESSAGE_CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(MESSAGE_CHANNEL_ID, "Push messages", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = Notification.Builder(context, MESSAGE_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentText(message)
            .build()
        manager.notify(nextNotificationId.incrementAndGet(), notification)
    }

    private fun notificationManager(): NotificationManager =
        context.getSystemService(NotificationManager::class.java)

    companion object {
        const val ERR_INVALID_APP_ID = 1001
        const val ERR_INVALID_APP_KEY = 1002
        const val ERR_NOT_REGISTERED = 1003
        const val ERR_INVALID_CHANNEL = 1004

        private const val PREFS = "push_client"
        private const val KEY_REGISTRATION_ID = "registration_id"
        private const val KEY_POST_NOTIFICATIONS = "post_notifications"
        private const val MESSAGE_CHANNEL_ID = "push_messages"

        @Volatile
        private var listener: Listener? = null
        private val nextNotificationId = AtomicInteger()
    }
}
