package com.torridor.timpush;

// The answer to one push manager call.
interface PushResultCallback {
    void onSuccess(String data);
    void onError(int code, String errMsg, String data);
}
