/*
 * Event names that TIMPushPlugin puts under eventName when it emits events to the mini program.
 */
package com.torridor.timpush

object PushEventNames {
    const val MESSAGE_REVOKED = "message_revoked"
    const val MESSAGE_RECEIVED = "message_received"
    const val NOTIFICATION_CLICKED = "notification_clicked"
}
