/*
 * Robolectric tests drive the preview-media JS API from JSON input through to the viewer activity
 * it launches. invoke calls the API with a fake component that records the errMsg of each callback
 * in results, and open turns the intent the API started into a running viewer. Helpers find pages
 * by their "view<position>" tag and read VideoView state through shadows. swipe drags the pager
 * and settle idles the main looper and finishes the scroll by hand. The tests cover input checks,
 * playback following the selected page, the long-press save sheet, layout of a prepared video and
 * parceling of MediaItem.
 */
package com.tencent.mm.plugin.appbrand.jsapi.video

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.tencent.luggage.wxa.SaaA.media.R
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponent
import com.tencent.mm.plugin.appbrand.jsapi.video.jsapi.JsApiPreviewMedia
import com.tencent.mm.plugin.appbrand.jsapi.video.ui.WxaPreviewMediaActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JsApiPreviewMediaTest {
    /**
     * Each test gets a fresh directory for the generated PNG, and the directory is removed after
     * the test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Holds the errMsg of every callback in call order. Tests compare the whole list, so each
     * invoke is expected to answer exactly once.
     */
    private val results = mutableListOf<String>()
    /**
     * A plain activity, run through setup(), that only serves as the host context handed to the
     * API.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Stands in for the component the API is invoked on. The callback id is ignored, and each JSON
     * result is reduced to its errMsg.
     */
    private val env = object : AppBrandComponent {
        override val context: Context get() = host
        override fun callback(callbackId: Int, result: String) {
            results += JSONObject(result).getString("errMsg")
        }
    }

    /**
     * Null data reaches the API as a null JSONObject, which the input test expects to be answered
     * as invalid data. The callback id is always 1.
     */
    private fun invoke(data: String?) = JsApiPreviewMedia().invoke(env, data?.let { JSONObject(it) }, 1)

    /** Calls the API, then starts the viewer from the intent it started, as Android would. */
    private fun open(data: String): WxaPreviewMediaActivity {
        invoke(data)
        // Pops the intent the API started from the shadow application's record. Each call consumes
        // one intent, so repeated opens each get their own.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // setup() runs create, start and resume, so the pager has built its pages before any test
        // looks at them.
        return Robolectric.buildActivity(WxaPreviewMediaActivity::class.java, intent).setup().get()
    }

    private val WxaPreviewMediaActivity.pager get() = findViewById<ViewPager>(R.id.viewPager)
    private val WxaPreviewMediaActivity.indicator
        get() = findViewById<TextView>(R.id.pageIndicator).text.toString()

    /**
     * Relies on each page carrying the tag "view" followed by its position.
     */
    private fun WxaPreviewMediaActivity.page(position: Int): View = pager.findViewWithTag("view$position")
    private fun WxaPreviewMediaActivity.video(position: Int): VideoView = page(position).findViewById(R.id.video_view)
    /**
     * Reads the state the shadow last recorded, such as START or PAUSE, not real playback.
     */
    private fun state(video: VideoView) = shadowOf(video).currentVideoState
    /**
     * Reads VideoView's private mMediaController field by reflection. Null means no controller is
     * attached to that video.
     */
    private fun controller(video: VideoView): Any? = ReflectionHelpers.getField(video, "mMediaController")

    /**
     * Drags the pager by dx (0.7 of its width: negative moves on, positive back), runs check while it
     * is dragged, then lets it settle: Robolectric draws nothing, so the scroll is finished by hand.
     */
    private fun swipe(pager: ViewPager, dx: Float, check: () -> Unit = {}) {
        pager.beginFakeDrag()
        // The offset is in pixels. For example, a 320-pixel-wide pager with dx = -0.7 is dragged
        // 224 pixels to the left, well past halfway, so it settles on the next page.
        pager.fakeDragBy(dx * pager.width)
        check()
        pager.endFakeDrag()
        settle(pager)
    }

    private fun settle(pager: ViewPager) {
        val main = shadowOf(Looper.getMainLooper())
        // Advancing the clock by a second lets the scroller's animation time run out.
        main.idleFor(Duration.ofSeconds(1))
        // The first call moves to the scroller's end position. The second finds the scroller
        // finished and completes the scroll, which is when the pager reports the selected page.
        pager.computeScroll()
        pager.computeScroll()
        // Runs whatever the completed scroll queued on the main looper.
        main.idleFor(Duration.ofMillis(100))
    }

    private fun imageUrl(): String {
        // newFile fails if the name already exists, so each test calls this at most once and
        // reuses the URL.
        val file = tmp.newFile("image.png")
        // An 8x8 ARGB bitmap is written as PNG so the viewer has a real local image to decode,
        // with no network involved.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file).toString()
    }

    /** Glide decodes on its own threads and delivers on the main looper. */
    private fun awaitDrawable(view: ImageView) {
        // Polls for up to ten seconds. Each round idles the main looper so that a delivered result
        // can set the drawable. The final assert fails if none arrived in time.
        val deadline = System.currentTimeMillis() + 10_000
        while (view.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertNotNull(view.drawable)
    }

    @Test
    fun validSourcesAnswerOkAndStartTheViewerWithThem() {
        // org.json accepts the unquoted keys. current 1 points at the second item.
        invoke("""{sources:[{url:"a.png",type:"image"},{url:"b.mp4",type:"video",poster:"b.jpg"}],current:1,showmenu:true}""")
        assertEquals(listOf("ok"), results)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WxaPreviewMediaActivity::class.java.name, intent.component!!.className)
        // Items travel in the intent as a parcelable list in source order. An item with no poster
        // is expected to carry an empty poster string.
        assertEquals(
            listOf(JsApiPreviewMedia.MediaItem("a.png", "image", ""), JsApiPreviewMedia.MediaItem("b.mp4", "video", "b.jpg")),
            intent.getParcelableArrayListExtra<JsApiPreviewMedia.MediaItem>("mediaItems")
        )
        assertEquals(1, intent.getIntExtra("current", -1))
        assertTrue(intent.getBooleanExtra("showmenu", false))
    }

    @Test
    fun badDataFailsAndStartsNothing() {
        // These five inputs are null data, no sources key, an empty list, an entry without url,
        // and an entry without type. Each is expected to answer with the same invalid-data
        // message.
        invoke(null)
        invoke("{}")
        invoke("{sources:[]}")
        invoke("""{sources:[{url:"a.png",type:"image"},{type:"image"}]}""")
        invoke("""{sources:[{url:"a.png"}]}""")
        assertEquals(List(5) { "fail:invalid data" }, results)
        results.clear()
        // An entry that is not an object makes org.json throw. The API is expected to pass the
        // exception text on after "fail:".
        invoke("""{sources:[5]}""")
        assertEquals(listOf("fail:Value 5 at 0 of type java.lang.Integer cannot be converted to JSONObject"), results)
        // None of the six bad calls may start the viewer.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun viewerOpensAtCurrentWithOnePagePerItem() {
        val image = imageUrl()
        val viewer = open("""{sources:[{url:"$image",type:"image"},{url:"https://h/v.mp4",type:"video",poster:"$image"},
            {url:"$image",type:"image"}],current:1}""")
        assertEquals(1, viewer.pager.currentItem)
        // Set in onCreate: opening at current reports no page selection to the listener.
        assertEquals("2 / 3", viewer.indicator)
        // The opening page and its neighbours on both sides are built, so all three pages exist.
        assertEquals(3, viewer.pager.childCount)
        awaitDrawable(viewer.page(0).findViewById(R.id.image_view))
        awaitDrawable(viewer.page(2).findViewById(R.id.image_view))
        assertEquals("https://h/v.mp4", shadowOf(viewer.video(1)).videoURIString)
        val poster = viewer.page(1).findViewById<ImageView>(R.id.video_cover)
        assertEquals(View.VISIBLE, poster.visibility)
        awaitDrawable(poster)
        // Only the page the viewer opens on is expected to start playing right away.
        assertEquals(ShadowVideoView.START, state(viewer.video(1)))
    }

    @Test
    fun pageChangeMovesPlaybackIndicatorAndController() {
        val viewer = open("""{sources:[{url:"a.mp4",type:"video"},{url:"b.mp4",type:"video"}]}""")
        val first = viewer.video(0)
        val second = viewer.video(1)
        assertEquals("1 / 2", viewer.indicator)
        assertEquals(ShadowVideoView.START, state(first))
        // The check runs mid-drag: the outgoing video must already have lost its controller.
        swipe(viewer.pager, -0.7f) { assertNull(controller(first)) }
        assertEquals(1, viewer.pager.currentItem)
        assertEquals("2 / 2", viewer.indicator)
        // After settling, the old page's video is paused, the new page's video is started and the
        // new video gets the controller.
        assertEquals(ShadowVideoView.PAUSE, state(first))
        assertEquals(ShadowVideoView.START, state(second))
        assertNotNull(controller(second))

        // A D-pad press moves back: the pager reports the new primary page before selecting it.
        assertTrue(viewer.pager.executeKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)))
        // The key press starts a smooth scroll, and settle finishes it like a swipe.
        settle(viewer.pager)
        assertEquals("1 / 2", viewer.indicator)
        assertEquals(ShadowVideoView.PAUSE, state(second))
        assertEquals(ShadowVideoView.START, state(first))
    }

    @Test
    fun imagePagesHaveNoVideoToPause() {
        val viewer = open("""{sources:[{url:"a.png",type:"image"},{url:"b.mp4",type:"video"}]}""")
        val video = viewer.video(1)
        // Leaving the image page must start the video without trying to pause anything on page 0.
        swipe(viewer.pager, -0.7f)
        assertEquals(ShadowVideoView.START, state(video))
        swipe(viewer.pager, 0.7f)
        assertEquals("1 / 2", viewer.indicator)
        // Going back to the image page pauses the video.
        assertEquals(ShadowVideoView.PAUSE, state(video))
    }

    @Test
    fun longPressOffersSavingAndEnqueuesADownload() {
        val viewer = open("""{sources:[{url:"https://h/a.png",type:"image"},{url:"https://h/b.mp4",type:"video"},
            {url:"c.png",type:"image"}],current:1,showmenu:true}""")
        // The shadow DownloadManager counts enqueued requests and hands out ids in enqueue order,
        // starting at 0, so position doubles as the request id here.
        val downloads = shadowOf(viewer.getSystemService(DownloadManager::class.java))
        for ((position, view, title) in listOf(
            Triple(0, viewer.page(0).findViewById<View>(R.id.image_view), "保存图片"),
            Triple(1, viewer.video(1), "保存视频")
        )) {
            // The long click must be handled, which opens a sheet with exactly one item whose text
            // depends on whether the page is an image or a video.
            assertTrue(view.performLongClick())
            val sheet = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(listOf(title), shadowOf(sheet).items.map { it.toString() })
            // Picking that item enqueues a download of the page's own URL.
            shadowOf(sheet).clickOnItem(0)
            assertEquals(position + 1, downloads.requestCount)
            val request = downloads.getRequest(position.toLong())
            assertEquals(listOf("https://h/a.png", "https://h/b.mp4")[position], shadowOf(request).uri.toString())
        }
        // A local file is not something DownloadManager fetches: nothing is enqueued, and the viewer stays.
        assertTrue(viewer.page(2).findViewById<View>(R.id.image_view).performLongClick())
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertEquals(2, downloads.requestCount)

        // Without showmenu a long press offers nothing.
        ShadowAlertDialog.reset()
        val plain = open("""{sources:[{url:"https://h/a.png",type:"image"},{url:"https://h/b.mp4",type:"video"}]}""")
        // Without showmenu the long clicks are not handled and no dialog appears.
        assertFalse(plain.page(0).findViewById<View>(R.id.image_view).performLongClick())
        assertFalse(plain.video(1).performLongClick())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun preparedVideoTakesItsRatioHidesThePosterAndPlays() {
        val viewer = open("""{sources:[{url:"a.mp4",type:"video",poster:"${imageUrl()}"}]}""")
        // The shadow player reports no video size, so this subclass supplies 1920x1080.
        val player = object : MediaPlayer() {
            override fun getVideoWidth() = 1920
            override fun getVideoHeight() = 1080
        }
        // Registers a 1000 ms duration and a zero preparation delay for "a.mp4", so setDataSource
        // and prepare succeed under the shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("a.mp4"), ShadowMediaPlayer.MediaInfo(1000, 0))
        player.setDataSource("a.mp4")
        player.prepare()
        // Calls the VideoView's prepared listener directly, as if its own player had just
        // prepared.
        shadowOf(viewer.video(0)).onPreparedListener.onPrepared(player)
        val container = viewer.page(0).findViewById<FrameLayout>(R.id.video_container)
        // The ratio is "H," plus width:height, so ConstraintLayout derives the height from the
        // width.
        assertEquals("H,1920:1080", (container.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(320, container.width)
        // 320 × 1080 / 1920 = 180.
        assertEquals(180, container.height)
        assertEquals(145, container.top)
        assertEquals(View.GONE, viewer.page(0).findViewById<View>(R.id.video_cover).visibility)
        assertTrue(player.isPlaying)
    }

    @Test
    fun mediaItemSurvivesTheParcelAndReadsNullAsText() {
        val parcel = Parcel.obtain()
        // Reading the hand-written strings back below shows the field order: url, type, poster.
        JsApiPreviewMedia.MediaItem("u", "video", "p").writeToParcel(parcel, 0)
        parcel.writeString("v")
        // A null type is expected to come back as the text "null", not as null.
        parcel.writeString(null)
        parcel.writeString("")
        // Rewinds the parcel so both items are read from the start.
        parcel.setDataPosition(0)
        assertEquals(JsApiPreviewMedia.MediaItem("u", "video", "p"), JsApiPreviewMedia.MediaItem.createFromParcel(parcel))
        assertEquals(JsApiPreviewMedia.MediaItem("v", "null", ""), JsApiPreviewMedia.MediaItem.createFromParcel(parcel))
        parcel.recycle()
    }
}
