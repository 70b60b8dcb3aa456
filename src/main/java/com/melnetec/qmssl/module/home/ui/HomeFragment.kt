/*
 * Runs a vertical, page-per-video feed with a single shared player. initView builds the player and
 * a vertical ViewPager2 backed by VideoAdapter. On each page selection, the one player view is
 * moved into that page's container and started with the entry's URL. Pages of 20 entries are
 * requested by loadData on an IO thread, and showResult appends them and advances page. The
 * lifecycle callbacks pause, resume and release the player.
 */
package com.melnetec.qmssl.module.home.ui

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.net.entity.PageEntity
import app.net.entity.VideoEntity
import app.net.observer.NetObserver
import app.ui.home.HomeVideoItemListener
import app.ui.home.PlayerClickListener
import app.ui.home.VodPlayListener
import app.ui.presenter.ListPresenter
import app.ui.presenter.PresenterNetListener
import app.ui.view.ListResultView
import app.util.VideoListLoader
import com.melnetec.cxldx.R
import com.melnetec.qmssl.App
import com.melnetec.qmssl.databinding.FragmentHomeBinding
import com.melnetec.qmssl.module.base.BaseFragment
import com.melnetec.qmssl.module.home.adapter.VideoAdapter
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * 首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, ListResultView, ListPresenter>(), ListResultView {
    private var playerView: TXCloudVideoView? = null
    var player: TXVodPlayer? = null
    private var videoAdapter: VideoAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Left at 0 until the first result arrives, so until then the pager never asks for a further
     * page.
     */
    var totalCount: Int = NO_VALUE
    var correctStreak: Int = NO_VALUE
    var progressBar: ProgressBar? = null
    var pauseIcon: ImageView? = null
    var coverImage: ImageView? = null
    val videoList = ArrayList<VideoEntity>()
    /**
     * The index of the page most recently selected that had a laid-out view.
     */
    var currentPosition: Int = RecyclerView.NO_POSITION
    /**
     * The next page number to request; it starts at 1 and goes up by one per non-null result.
     */
    private var page: Int = 1

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * A null result changes nothing, so neither page nor totalCount moves.
     */
    override fun showResult(result: PageEntity<VideoEntity>?) {
        if (result == null) {
            return
        }
        totalCount = result.totalCount
        // The next request asks for the page after this one.
        page++
        videoAdapter?.run {
            val newData = result.list
            data.addAll(newData)
            val itemCount = newData.size
            // New rows start after the old ones and any headers; with 20 held, 20 added and no
            // header, data.size is 40, so the range starts at 40 − 20 + 0 = 20 with a count of 20.
            notifyItemRangeInserted(data.size - itemCount + headerLayoutCount, itemCount)
            // True only when the list was empty before this page, and then the whole set is
            // refreshed as well.
            if (data.size == itemCount) {
                notifyDataSetChanged()
            }
        }
    }

    override fun showError() {

    }

    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        // Any exception is printed and swallowed, which can leave player or playerView null;
        // onPageSelected rebuilds the player when it finds it null.
        try {
            playerView = TXCloudVideoView(activity)
            // 播放器视频画面的填充模式
            playerView?.setRenderMode(0)
            playerView?.setRenderRotation(0)
            player = TXVodPlayer(activity)
            val config = TXVodPlayConfig()
            // Uses the app's external files directory when external storage is mounted, otherwise
            // the internal files directory; cached files go into its Download subfolder.
            val cacheDir =
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    App.instance.applicationContext.getExternalFilesDir(null)!!.path
                } else {
                    App.instance.applicationContext.filesDir.path
                }
            config.setCacheFolderPath("$cacheDir/Download")
            config.setCacheMp4ExtName("ssl")
            config.setMaxCacheItems(15)
            config.setProgressInterval(200)
            player?.setConfig(config)
            player?.setAutoPlay(false)
            // 设置view控件，用于显示视频画面
            player?.setPlayerView(playerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createPresenter(): ListPresenter {
        return ListPresenter()
    }

    override fun getViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        initPlayer()
        videoAdapter = VideoAdapter(R.layout.adapter_video, videoList)
        binding.homeVp.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.homeVp.adapter = videoAdapter
        binding.homeVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //此时选中了位置 position
                //获取当前播放位置的条目View
                // A page jumped to from far away is selected before it is laid out: it is passed
                // over.
                val itemView = recyclerView?.layoutManager?.findViewByPosition(
                    position
                ) ?: return
                // Each page layout must provide rl_container, video_progress, iv_cover and
                // video_pause_iv.
                val rlContainer: ViewGroup =
                    itemView.findViewById(R.id.rl_container)
                currentPosition = position
                // An Android view can have only one parent, so the shared player view is taken out
                // of the previous page before it is added here.
                if (playerView?.parent != null) {
                    (playerView?.parent as ViewGroup).removeView(playerView)
                }
                // A failed start left no player: a new one, with a new view, is made before the
                // view is placed.
                if (player == null) {
                    initPlayer()
                    playerView?.setOnClickListener(PlayerClickListener(this@HomeFragment))
                }
                val layoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                // Inserting at child index 1 draws the video above the container's first child and
                // beneath any later ones.
                rlContainer.addView(playerView, 1, layoutParams)
                progressBar = itemView.findViewById(R.id.video_progress)
                coverImage = itemView.findViewById(R.id.iv_cover)
                pauseIcon = itemView.findViewById(R.id.video_pause_iv)
                recyclerView?.overScrollMode =
                    View.OVER_SCROLL_NEVER
                // The URL comes from the adapter's data at the selected position.
                val videoUrl = videoAdapter?.data?.get(currentPosition)?.videoUrl ?: ""

                player?.setVodListener(VodPlayListener(this@HomeFragment))
                player?.startPlay(videoUrl)
                val itemCount = videoAdapter?.itemCount ?: 0
                // Fires only on exactly the third page from the end; with 20 items loaded,
                // selecting position 17 requests more if 20 < totalCount.
                if (position == itemCount - 3) {
                    if (itemCount < totalCount) {
                        loadData()
                    }
                }

                // Selecting any page hides continuousCl.
                binding.continuousCl.visibility = View.GONE
            }
        })
        // Keeps three pages on each side built, so pages next to the current one usually already
        // have a view when they are selected.
        binding.homeVp.offscreenPageLimit = 3
        // ViewPager2's first child is its internal RecyclerView, which onPageSelected uses to find
        // page views; until this line runs, that lookup finds nothing and the callback returns
        // early.
        recyclerView = binding.homeVp.getChildAt(0) as RecyclerView

        videoAdapter?.setOnAnswerListener(HomeVideoItemListener(this))
        playerView?.setOnClickListener(PlayerClickListener(this))
    }

    override fun loadData() {
        // Requests go out only while the presenter has a view attached.
        if (mPresenter.view != null) {
            mPresenter.view?.showLoading()
            // 每页20条，IO线程请求，主线程回调
            Observable.create(VideoListLoader(20, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetObserver(PresenterNetListener(mPresenter)))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release happens only on destroy; onPause and onResume just stop and restart playback and
        // toggle the pause icon.
        player?.stopPlay(true)
        playerView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
        playerView?.onPause()
        // The pause icon affected is the one on the page most recently selected.
        pauseIcon?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        player?.resume()
        playerView?.onResume()
        pauseIcon?.visibility = View.GONE
    }

    companion object {
        const val NO_VALUE = 0
    }
}
