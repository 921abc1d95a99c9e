/*
 * Handles the result of binding PushService for TIMPushPlugin. On connection it links the
 * plug-in's death recipient to the binder, stores the manager through setPushManager and only then
 * starts the task loop, because the loop reads the manager on every task. Disconnect, dead binding
 * and null binding are only logged.
 */
package com.torridor.timpush

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import com.tencent.qcloud.tim.push.utils.TIMPushLog

class PushServiceConnection(
    private val deathRecipient: IBinder.DeathRecipient,
    private val plugin: TIMPushPlugin
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        TIMPushLog.i("TIMPushPlugin", "connected to push manager in main process")
        service?.linkToDeath(deathRecipient, 0)
        TIMPushPlugin.setPushManager(plugin, PushManager.Stub.asInterface(service))
        plugin.startTaskLoop()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        TIMPushLog.i("TIMPushPlugin", "disconnected from push manager in main process")
    }

    override fun onBindingDied(name: ComponentName?) {
        TIMPushLog.i("TIMPushPlugin", "binding to push manager in main process is dead")
    }

    override fun onNullBinding(name: ComponentName?) {
        TIMPushLog.i("TIMPushPlugin", "binding to push manager in main process is null")
    }
}
