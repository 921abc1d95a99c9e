// Stand-in for the push SDK's log helper: the SDK is not served by any registry. It writes to
// android.util.Log.
package com.tencent.qcloud.tim.push.utils

import android.util.Log

object TIMPushLog {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
