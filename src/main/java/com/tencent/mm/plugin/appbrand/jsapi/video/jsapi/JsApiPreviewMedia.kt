/*
 * Handles a request to preview a list of media: invoke checks the "sources" array, turns each
 * entry into a MediaItem and passes the list, start index and menu flag to previewMedia, which
 * starts the preview activity. The caller learns the outcome only through env.callback, as "ok" or
 * a "fail:" text. MediaItem is Parcelable so the list can travel in the Intent extras.
 */
package com.tencent.mm.plugin.appbrand.jsapi.video.jsapi

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandAsyncJsApi
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponent
import com.tencent.mm.plugin.appbrand.jsapi.video.ui.WxaPreviewMediaActivity
import org.json.JSONArray
import org.json.JSONObject

class JsApiPreviewMedia : AppBrandAsyncJsApi<AppBrandComponent>() {

    override fun invoke(env: AppBrandComponent, data: JSONObject?, callbackId: Int) {
        // A null payload and a missing or non-array "sources" field both end here with the same
        // failure.
        val sources: JSONArray = data?.optJSONArray("sources") ?: run {
            env.callback(callbackId, makeReturnJson("fail:invalid data"))
            return
        }

        // Absent keys fall back to 0 and false; current is not checked against the list size.
        val current: Int = data.optInt("current")
        val showMenu: Boolean = data.optBoolean("showmenu")

        if (sources.length() == 0) {
            env.callback(callbackId, makeReturnJson("fail:invalid data"))
            return
        }

        try {
            val mediaItems: MutableList<MediaItem> = mutableListOf()
            for (index in 0 until sources.length()) {
                // A non-object entry makes getJSONObject throw, which the catch below reports as a
                // failure.
                val obj: JSONObject = sources.getJSONObject(index)
                val url: String = obj.optString("url")
                val type: String = obj.optString("type")
                val poster: String = obj.optString("poster", "")
                // One bad entry fails the whole call before anything is launched; poster alone may
                // be empty.
                if (url.isNullOrEmpty() || type.isNullOrEmpty()) {
                    env.callback(callbackId, makeReturnJson("fail:invalid data"))
                    return
                }

                mediaItems += MediaItem(url, type, poster)
            }
            previewMedia(env, mediaItems, current, showMenu)
            // Reached only after startActivity returns, so a launch exception is reported as a
            // failure instead.
            env.callback(callbackId, makeReturnJson("ok"))
        } catch (e: Exception) {
            // The exception message, after the fail prefix, becomes the result text.
            env.callback(callbackId, makeReturnJson("fail:${e.message}"))
        }
    }

    private fun previewMedia(env: AppBrandComponent, mediaItems: List<MediaItem>, current: Int, showMenu: Boolean) {
        val intent = Intent(env.context, WxaPreviewMediaActivity::class.java)
        // The extra needs an ArrayList, so the list is copied into one.
        intent.putParcelableArrayListExtra("mediaItems", ArrayList(mediaItems))
        intent.putExtra("current", current)
        intent.putExtra("showmenu", showMenu)
        env.context.startActivity(intent)
    }

    companion object {
        const val NAME: String = "previewMedia"
        const val CTRL_INDEX: Int = -2
        private const val TAG: String = "Luggage.JsApiPreviewMedia"
    }

    data class MediaItem(
        val url: String,
        val type: String,
        val poster: String
    ) : Parcelable {

        /**
         * Reads the three strings in the same order writeToParcel writes them; the two orders must
         * match.
         */
        constructor(parcel: Parcel) : this(
            "${parcel.readString()}",
            "${parcel.readString()}",
            "${parcel.readString()}"
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(type)
            parcel.writeString(poster)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes the static field Android looks up to rebuild items.
         */
        companion object CREATOR : Parcelable.Creator<MediaItem> {
            override fun createFromParcel(parcel: Parcel): MediaItem {
                return MediaItem(parcel)
            }

            override fun newArray(size: Int): Array<MediaItem?> {
                return arrayOfNulls(size)
            }
        }

    }
}
