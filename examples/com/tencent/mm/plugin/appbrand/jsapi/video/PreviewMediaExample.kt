/*
 * Drives the previewMedia JS API end to end under Robolectric. It reads the request JSON from the
 * file named by the input property and invokes the API against a component whose context is a real
 * activity and whose callbacks are printed. It then builds the viewer activity from the intent the
 * API started and waits for image loads to settle. Finally it prints the page indicator and one
 * line per media item: whether its page exists, and for a video its URI, play state and poster, or
 * for an image its load outcome.
 */
package com.tencent.mm.plugin.appbrand.jsapi.video

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.Request
import com.tencent.luggage.wxa.SaaA.media.R
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponent
import com.tencent.mm.plugin.appbrand.jsapi.video.jsapi.JsApiPreviewMedia
import com.tencent.mm.plugin.appbrand.jsapi.video.ui.WxaPreviewMediaActivity
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView
import java.io.File

/**
 * Plays the runtime (a component over an activity, printing each callback) and Android (starting the
 * viewer from the intent the API started), then prints what the viewer shows.
 * Run: mvn -B -q test -Dtest=PreviewMediaExample -Dinput=FILE, FILE holding the previewMedia data.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewMediaExample {

    @Test
    fun run() {
        val data = JSONObject(File(System.getProperty("input")).readText())
        // setup() takes the activity through its lifecycle to resumed, so the API gets a live
        // activity to start the viewer from.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val env = object : AppBrandComponent {
            override val context: Context get() = host
            override fun callback(callbackId: Int, result: String) = println("callback $callbackId: $result")
        }
        // The callback id passed here is the 1 that appears in the printed "callback 1:" lines.
        JsApiPreviewMedia().invoke(env, data, 1)

        // Robolectric records started activities instead of launching them, so the viewer is only
        // built here, from the recorded intent; with none recorded the run ends after one line.
        val intent = shadowOf(host).nextStartedActivity ?: return println("no viewer started")
        val viewer = Robolectric.buildActivity(WxaPreviewMediaActivity::class.java, intent).setup().get()
        val pager = viewer.findViewById<ViewPager>(R.id.viewPager)
        // Only pages already attached to the pager are checked, and mapNotNull skips children that
        // have no image_view.
        val images = (0 until pager.childCount).mapNotNull { pager.getChildAt(it).findViewById<ImageView>(R.id.image_view) }
        // Glide loads on its own threads and delivers on the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        // Each image's Glide request sits in the view's tag; while any is still running, the main
        // looper is idled so results get delivered, for at most 10 seconds.
        while (images.any { (it.tag as? Request)?.isRunning == true } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        println("indicator: ${viewer.findViewById<TextView>(R.id.pageIndicator).text}")
        // The same items the viewer was started with, used for each page's url or poster; !!
        // throws if the extra is missing.
        val items = intent.getParcelableArrayListExtra<JsApiPreviewMedia.MediaItem>("mediaItems")!!
        for (position in items.indices) {
            // Pages are found by the tag "view" plus position. The pager keeps only pages near the
            // current one, so a null page is printed as not made.
            val page = pager.findViewWithTag<View>("view$position")
            val shown = if (position == pager.currentItem) " (shown)" else ""
            val video = page?.findViewById<VideoView>(R.id.video_view)
            val image = page?.findViewById<ImageView>(R.id.image_view)
            println("page $position$shown: " + when {
                page == null -> "not made (more than one page away)"
                video != null -> {
                    val playing = if (shadowOf(video).currentVideoState == ShadowVideoView.START) "playing" else "not playing"
                    val poster = page.findViewById<View>(R.id.video_cover).visibility == View.VISIBLE
                    "video ${shadowOf(video).videoURIString} ($playing)" +
                        if (poster) ", poster ${items[position].poster} shown" else ", no poster"
                }
                else -> {
                    // A drawable on the view counts as loaded and prints its intrinsic size.
                    // Otherwise the request's failure flag separates failed from still pending.
                    val loaded = image!!.drawable?.let { "loaded ${it.intrinsicWidth}x${it.intrinsicHeight}" }
                    val failed = (image.tag as? Request)?.isFailed == true
                    "image ${items[position].url}, Glide: ${loaded ?: if (failed) "failed" else "not loaded"}"
                }
            })
        }
    }
}
