/*
 * Shows a full-screen, swipeable preview of the images and videos passed in the launching Intent,
 * with a "current / total" counter for the pager. The activity reads the item list, the start
 * index and the menu flag, and hands them to MediaAdapter. On each page change it pauses the
 * tracked video, starts the video on the new page and refreshes the counter. The adapter inflates
 * a video or image page for each item and tags it "view<position>" so that it can be found again.
 * It also keeps the primary page's VideoView as shared state, which is used to pause playback and
 * to attach or remove playback controls. When the caller enables the menu, a long press opens a
 * sheet that queues the item with the system DownloadManager.
 */
package com.tencent.mm.plugin.appbrand.jsapi.video.ui

import android.app.DownloadManager
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.tencent.luggage.wxa.SaaA.media.R
import com.tencent.mm.plugin.appbrand.jsapi.video.jsapi.JsApiPreviewMedia
import com.tencent.mm.ui.base.BaseLuggageFullScreenActivity
import com.tencent.mm.ui.base.MMMenu
import com.tencent.mm.ui.widget.dialog.MMBottomSheet

import java.lang.ref.WeakReference

class WxaPreviewMediaActivity : BaseLuggageFullScreenActivity() {
    private val TAG = "Luggage.JsApiPreviewMedia-1"
    private lateinit var viewPager: ViewPager
    private lateinit var pageIndicator: TextView

    /**
     * Pauses the VideoView that the adapter last recorded as primary, then starts the VideoView on
     * the page tagged for this position. If that page is an image or is not currently held by the
     * pager, the start does nothing. It runs from onPageSelected and again when scrolling becomes
     * idle.
     */
    private fun handleMediaPlayback(position: Int) {
        val adapter = viewPager.adapter as MediaAdapter
        adapter.pauseCurrentVideo()
        adapter.playVideoAt(position)
    }

    /**
     * Turns the zero-based pager position into a one-based label, so position 2 of 5 items reads
     * "3 / 5".
     */
    private fun updatePageIndicator(currentPosition: Int, totalItems: Int) {
        pageIndicator.text = "${currentPosition + 1} / $totalItems"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_preview)

        viewPager = findViewById(R.id.viewPager)
        pageIndicator = findViewById(R.id.pageIndicator)

        // 从 Intent 中获取媒体列表和当前项
        val mediaItems = intent.getParcelableArrayListExtra<JsApiPreviewMedia.MediaItem>("mediaItems")
        // If the "current" extra is missing, the preview starts at index 0.
        val current = intent.getIntExtra("current", 0)
        // The flag defaults to false, so the long-press save sheets stay off unless the caller
        // asks for them.
        val showmenu = intent.getBooleanExtra("showmenu", false)

        // 设置 ViewPager 的适配器
        val adapter = MediaAdapter(this, mediaItems ?: listOf(), viewPager, showmenu)
        viewPager.adapter = adapter
        // The counter is set here because the page listener is added only after setCurrentItem, so
        // the first jump to the start index never reaches onPageSelected.
        updatePageIndicator(current, mediaItems?.size ?: 0)

        // 定位到当前媒体项
        viewPager.setCurrentItem(current, false)

        // 注册页面变化监听器
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                handleMediaPlayback(position)
                updatePageIndicator(position, mediaItems?.size ?: 0)

            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // Once scrolling stops, playback is synced again to the settled page, and a
                    // new MediaController anchored to its VideoView replaces the one set in
                    // instantiateItem. getCurrentVideoView returns whatever setPrimaryItem last
                    // stored, which is null on image pages, so nothing is attached there.
                    // findViewById called on the VideoView returns the view itself because its id
                    // matches.
                    ViewPager.SCROLL_STATE_IDLE -> { // 滚动结束
                        handleMediaPlayback(viewPager.currentItem)
                        // 动态添加播放控件
                        val videoAdapter = viewPager.adapter as MediaAdapter
                        videoAdapter.getCurrentVideoView()?.let { videoView ->
                            videoView.findViewById<VideoView>(R.id.video_view)?.let { vv ->
                                vv.setMediaController(MediaController(videoView.context).apply {
                                    setAnchorView(vv)
                                })
                            }
                        }
                    }
                    // While the pager is dragging or settling, the primary video's controller is
                    // removed. It is attached again when the state returns to idle.
                    ViewPager.SCROLL_STATE_DRAGGING,
                    ViewPager.SCROLL_STATE_SETTLING -> {
                        // 移除播放控制条
                        val videoAdapter = viewPager.adapter as MediaAdapter
                        videoAdapter.getCurrentVideoView()?.let { videoView ->
                            videoView.findViewById<VideoView>(R.id.video_view)?.let { vv ->
                                vv.setMediaController(null) // 完全移除控件
                            }
                        }
                    }
                }
            }
        })
    }


    /**
     * Builds one page for each MediaItem. The context is held weakly, so a page created after the
     * context is gone is an empty placeholder View. currentVideoView follows the page most
     * recently made primary.
     */
    class MediaAdapter(context: Context, private val mediaItems: List<JsApiPreviewMedia.MediaItem>, private val viewPager: ViewPager, private val showmenu: Boolean) : PagerAdapter() {
        private val logTag = "Luggage.JsApiPreviewMedia-2"
        private val contextRef = WeakReference(context)
        /**
         * Written only through setCurrentVideoView. It is null while an image page is primary.
         */
        private var currentVideoView: VideoView? = null

        fun getCurrentVideoView(): VideoView? {
            return currentVideoView
        }

        fun setCurrentVideoView(videoView: VideoView?) {
            currentVideoView = videoView
        }

        /**
         * Finds the page by the tag that instantiateItem sets. Only pages the pager currently
         * holds can be found, so a position that has not been created does nothing.
         */
        fun playVideoAt(position: Int) {
            viewPager.findViewWithTag<View>("view$position")?.let { view ->
                view.findViewById<VideoView>(R.id.video_view)?.let { videoView ->
                    videoView.start() // 开始播放
                }
            }
        }

        // 动态添加播放控制条
        fun attachMediaController(videoView: VideoView, context: Context) {
            // Called once for each video page at creation time. The idle scroll handler later
            // swaps in a fresh controller.
            val mediaController = MediaController(context).apply {
                setAnchorView(videoView) // 锚定到 VideoView
            }
            videoView.setMediaController(mediaController)
        }

        /**
         * Only the tracked primary video is paused here. Videos on other pages are stopped when
         * destroyItem removes them.
         */
        fun pauseCurrentVideo() {
            currentVideoView?.pause()
        }

        /**
         * The pager can call this many times for the same page. In that case the identity check
         * skips the pause, and start() is called again on a video that is already the current one.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            // 当用户滑动到该项时，自动播放视频
            val view = `object` as View
            val videoView = view.findViewById<VideoView>(R.id.video_view)
            // The video tracked until now is paused once another page is primary, since a page
            // change by key or accessibility reaches here before onPageSelected. Image pages have
            // no VideoView, so this stores null and a later pauseCurrentVideo does nothing.
            if (videoView !== currentVideoView) {
                pauseCurrentVideo()
            }
            setCurrentVideoView(videoView)
            videoView?.start()
        }

        /**
         * The inflated page itself is returned as the key object, and isViewFromObject matches it
         * by equality. The position indexes mediaItems directly.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = contextRef.get() ?: return View(container.context)
            val item = mediaItems[position]
            // Only the exact type "video" gets a player. Any other type is shown as an image.
            if (item.type == "video") {
                val view = LayoutInflater.from(context).inflate(R.layout.item_video, container, false)
                val videoView = view.findViewById<VideoView>(R.id.video_view)
                val coverImage = view.findViewById<ImageView>(R.id.video_cover)
                val videoContainer = view.findViewById<FrameLayout>(R.id.video_container)

                // The controller uses the container's context, while inflation and Glide use the
                // weakly held context.
                attachMediaController(videoView, container.context)
                videoView.setVideoURI(Uri.parse(item.url))
                // The poster acts as a cover until the video is prepared.
                if (!item.poster.isNullOrEmpty()) {
                    Glide.with(context).load(item.poster).into(coverImage)
                    coverImage.visibility = View.VISIBLE
                } else {
                    coverImage.visibility = View.GONE
                }

                // 监听视频准备完成
                videoView.setOnPreparedListener { mp: MediaPlayer ->
                    // "H," makes the height follow from the width at the video's ratio. A
                    // 1920x1080 video gives "H,1920:1080", so a 1080px-wide container becomes
                    // 607px tall.
                    // 按视频宽高比调整容器
                    videoContainer.layoutParams = (videoContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                        dimensionRatio = "H,${mp.videoWidth}:${mp.videoHeight}"
                    }
                    // Once the player is prepared, the cover is hidden and playback starts,
                    // whether or not setPrimaryItem has run for this page.
                    coverImage.visibility = View.GONE
                    mp.start() // 自动播放
                }

                // Returning false when the menu is off leaves the long press unconsumed.
                videoView.setOnLongClickListener {
                    // The save sheet is offered only when the caller asked for a menu.
                    if (!showmenu) return@setOnLongClickListener false
                    // The single menu entry has id 1, which is the id the selection listener
                    // checks for.
                    val actionSheet = MMBottomSheet(context, 1, false)
                    actionSheet.setOnCreateMenuListener { menu: MMMenu ->
                        menu.add(1, "保存视频")
                    }
                    actionSheet.setOnMenuSelectedListener { menuItem: MenuItem, _: Int ->
                        if (menuItem.itemId == 1) {
                            saveMediaItem(item)
                        }
                    }
                    actionSheet.tryShow()
                    true
                }
                // This tag is what playVideoAt searches for, so it must match the "view$position"
                // format used there.
                view.tag = "view$position"
                container.addView(view)
                return view
            } else {
                // Image pages contain no VideoView, so setPrimaryItem and destroyItem find null
                // and skip all video handling.
                val view = LayoutInflater.from(context).inflate(R.layout.item_image, container, false)
                val imageView = view.findViewById<ImageView>(R.id.image_view)
                Glide.with(context).load(item.url).into(imageView)
                imageView.setOnLongClickListener {
                    if (!showmenu) return@setOnLongClickListener false
                    val actionSheet = MMBottomSheet(context, 1, false)
                    actionSheet.setOnCreateMenuListener { menu: MMMenu ->
                        menu.add(1, "保存图片")
                    }
                    actionSheet.setOnMenuSelectedListener { menuItem: MenuItem, _: Int ->
                        if (menuItem.itemId == 1) {
                            saveMediaItem(item)
                        }
                    }
                    actionSheet.tryShow()
                    true
                }
                view.tag = "view$position"
                container.addView(view)
                return view
            }
        }

        /**
         * Stops the video before the page leaves the container. Image pages are only removed.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            val videoView = view.findViewById<VideoView>(R.id.video_view)
            if (videoView != null) {
                videoView.stopPlayback() // 停止播放视频
            }
            container.removeView(view)
        }

        override fun getCount(): Int {
            return mediaItems.size
        }

        /**
         * Equality works here because instantiateItem returns the page view as its key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Offers the action_download entry from the inflated menu resource, and only when showmenu
         * is set. The !! means a cleared context throws instead of returning quietly.
         */
        private fun showLongPressMenu(view: View, item: JsApiPreviewMedia.MediaItem) {
            if (showmenu) {
                val context = contextRef.get()!!
                val popupMenu = PopupMenu(context, view)
                val menuInflater = popupMenu.menuInflater
                menuInflater.inflate(R.menu.media_long_press_menu, popupMenu.menu)

                popupMenu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.action_download -> {
                            saveMediaItem(item)
                            true
                        }
                        else -> false
                    }
                }

                popupMenu.show()
            }
        }

        private fun saveMediaItem(item: JsApiPreviewMedia.MediaItem) {
            // The service lookup is nullable, so if the context has been collected the request is
            // still built but never enqueued.
            val downloadManager = contextRef.get()?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            // DownloadManager takes only http and https URLs; a local or custom-scheme item is
            // not downloaded.
            val request = try {
                DownloadManager.Request(Uri.parse(item.url))
            } catch (e: IllegalArgumentException) {
                Log.w(logTag, "cannot download ${item.url}: ${e.message}")
                return
            }
            // The notification stays visible during the download and after it finishes, and the
            // download may use metered and roaming networks.
            request.setTitle("Download file")
                .setDescription("Downloading ${item.url}")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
            downloadManager?.enqueue(request)
        }
    }
}
