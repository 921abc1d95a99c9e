package com.torridor.timpush

import android.app.Application

/**
 * The process's Application, read from the framework's current ActivityThread, so nothing has to
 * hand it over first.
 */
object AppContext {
    fun application(): Application =
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application
}
