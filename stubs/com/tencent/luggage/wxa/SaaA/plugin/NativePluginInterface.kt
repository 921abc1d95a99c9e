// Stand-in for the mini-program runtime's plug-in interface (the maker's host program, not served
// by any registry): the runtime knows a plug-in by its id.
package com.tencent.luggage.wxa.SaaA.plugin

interface NativePluginInterface {
    fun getPluginID(): String
}
