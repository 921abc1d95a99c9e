package com.torridor.timpush;

import com.torridor.timpush.MessageListener;
import com.torridor.timpush.PushResultCallback;

// The push manager in the app's main process, reached by the plug-in over a bound service.
interface PushManager {
    void setMessageListener(MessageListener listener);
    void setDisablePostNotification(boolean disable);
    void getRegistrationId(PushResultCallback callback);
    void register(int sdkAppId, String appKey, PushResultCallback callback);
    void unregister(PushResultCallback callback);
    void setRegistrationId(String registrationId, PushResultCallback callback);
    void createNotificationChannel(String channelJson, PushResultCallback callback);
}
