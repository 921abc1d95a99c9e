/*
 * Bound service that exposes a push SDK client through the PushManager stub. Each bind creates a
 * client whose three events are forwarded to the caller's listener. Notification posting is set as
 * the inverse of the disable flag. Every request-style call goes through answer, which turns the
 * SDK's result or PushException into a single callback.
 */
package com.torridor.timpush

import android.app.Service
import android.content.Intent
import android.os.IBinder

import pushsdk.PushClient

/**
 * The push manager in the app's main process. Every call does its work through the push SDK and
 * answers through the caller's callback; SDK errors come back as onError with no data.
 */
class PushService : Service() {

    /**
     * Each onBind call creates its own PushClient, captured by the stub it returns.
     */
    override fun onBind(intent: Intent?): IBinder {
        val client = PushClient(this)
        return object : PushManager.Stub() {
            override fun setMessageListener(listener: MessageListener) {
                // Each SDK event is passed on unchanged to the matching listener method: message
                // text, revoked message id, click extras.
                client.setListener(object : PushClient.Listener {
                    override fun onMessage(message: String) {
                        listener.onMessageReceived(message)
                    }

                    override fun onRevoke(msgId: String) {
                        listener.onMessageRevoked(msgId)
                    }

                    override fun onClick(ext: String) {
                        listener.onNotificationClicked(ext)
                    }
                })
            }

            override fun setDisablePostNotification(disable: Boolean) {
                // Inverted: disable = true turns posting off.
                client.setPostNotifications(!disable)
            }

            override fun getRegistrationId(callback: PushResultCallback) {
                answer(callback) { client.registrationId() }
            }

            override fun register(sdkAppId: Int, appKey: String, callback: PushResultCallback) {
                answer(callback) { client.register(sdkAppId, appKey) }
            }

            override fun unregister(callback: PushResultCallback) {
                // Calls with nothing to return report success with null data.
                answer(callback) { client.unregister(); null }
            }

            override fun setRegistrationId(registrationId: String, callback: PushResultCallback) {
                answer(callback) { client.setRegistrationId(registrationId); null }
            }

            override fun createNotificationChannel(channelJson: String, callback: PushResultCallback) {
                answer(callback) { client.createChannel(channelJson); null }
            }
        }
    }

    /**
     * Runs work, then reports once. A PushException becomes onError with its code, its message or
     * "", and null data, and returns before onSuccess. Other exceptions are not caught here.
     * Success data may be null.
     */
    private fun answer(callback: PushResultCallback, work: () -> String?) {
        val data = try {
            work()
        } catch (e: PushClient.PushException) {
            callback.onError(e.code, e.message ?: "", null)
            return
        }
        callback.onSuccess(data)
    }
}
