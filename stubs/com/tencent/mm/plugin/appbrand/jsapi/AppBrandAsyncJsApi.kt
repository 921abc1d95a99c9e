// Stands in for the mini-program runtime's base class of asynchronous JS APIs. The runtime is the
// maker's host program, which no registry serves; this keeps only what the APIs here call.
package com.tencent.mm.plugin.appbrand.jsapi

import org.json.JSONObject

abstract class AppBrandAsyncJsApi<C : AppBrandComponent> {

    /** The runtime calls this with the page's component, the call's data and the id to answer to. */
    abstract fun invoke(env: C, data: JSONObject?, callbackId: Int)

    /** The result text handed back to the mini program: a JSON object whose errMsg is the reason. */
    fun makeReturnJson(reason: String): String = JSONObject().put("errMsg", reason).toString()
}
