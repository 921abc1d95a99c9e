package com.torridor.timpush

import org.json.JSONException
import org.json.JSONTokener

/**
 * Texts from the push manager may or may not be JSON; a text that is not one whole JSON value is
 * kept as the text itself.
 */
object JsonHelper {
    fun parse(text: String): Any {
        return try {
            val tokener = JSONTokener(text)
            val value = tokener.nextValue()
            // Anything left after the first value means the text as a whole is not JSON.
            if (tokener.nextClean() == '\u0000') value else text
        } catch (e: JSONException) {
            text
        }
    }
}
