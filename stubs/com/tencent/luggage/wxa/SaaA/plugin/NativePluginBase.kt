// Stand-in for the mini-program runtime's plug-in base class. The runtime is the maker's host
// program and is not served by any registry; here an event goes to the log, where a run reads it.
package com.tencent.luggage.wxa.SaaA.plugin

import android.util.Log

import org.json.JSONObject

open class NativePluginBase {
    /** Hands an event to the mini program; the stand-in logs it as one JSON line under [TAG]. */
    fun sendMiniPluginEvent(event: HashMap<String, Any?>) {
        Log.i(TAG, JSONObject(event as Map<*, *>).toString())
    }

    companion object {
        const val TAG = "MiniPluginEvent"
    }
}
