// Stand-in for the mini-program runtime's mark of an asynchronous JS API, one answered through a
// callback (the maker's host program, not served by any registry). Kept at run time: the runtime
// finds the method by methodName.
package com.tencent.luggage.wxa.SaaA.plugin

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class AsyncJsApi(val methodName: String)
