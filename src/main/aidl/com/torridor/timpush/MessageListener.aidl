package com.torridor.timpush;

// Pushed messages, revocations and notification clicks, handed from the push manager to the plug-in.
interface MessageListener {
    void onMessageRevoked(String msgID);
    void onMessageReceived(String message);
    void onNotificationClicked(String ext);
}
