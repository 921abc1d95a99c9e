// Stands in for what the mini-program runtime (the maker's host program, not served by any
// registry) hands to a JS API: the Android context it runs in and the way back to the caller.
package com.tencent.mm.plugin.appbrand.jsapi

import android.content.Context

interface AppBrandComponent {

    val context: Context

    /** Delivers the result text of the call numbered callbackId to the mini program. */
    fun callback(callbackId: Int, result: String)
}
