/*
 * Both callbacks have empty default bodies, so an implementer overrides only the ones it needs.
 */
package com.torridor.timpush

interface PushListener {
    fun onPushManagerReady() {}
    fun onPushManagerStopped() {}
}
