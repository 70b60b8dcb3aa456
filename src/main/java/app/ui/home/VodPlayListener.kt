/*
 * Drives the home fragment's video UI from player events. It turns progress into a 0–100 bar
 * value, loops the video from the start when it ends, and hides the cover on resume. Other events
 * and network status are ignored.
 */
package app.ui.home

import android.os.Bundle
import android.view.View
import com.melnetec.qmssl.module.home.ui.HomeFragment
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer

class VodPlayListener(private val fragment: HomeFragment) : ITXVodPlayListener {
    override fun onPlayEvent(txVodPlayer: TXVodPlayer?, eventID: Int, bundle: Bundle) {
        when (eventID) {
            2005 -> {
                // 更新播放进度 进度条
                val progress = bundle.getInt("EVT_PLAY_PROGRESS_MS")
                val duration = bundle.getInt("EVT_PLAY_DURATION_MS")
                // The float division keeps the fraction: 1500 ms of 6000 ms gives 0.25 × 100 = 25,
                // where integer division would give 0.
                val currentProgress = (progress / duration.toFloat()) * 100
                fragment.progressBar?.progress = currentProgress.toInt()
            }
            2006 -> {
                // 视频播放结束, 从头继续播放
                fragment.player?.seek(0)
                fragment.player?.resume()
            }
            2013 -> {
                // 恢复播放状态
                fragment.player?.resume()
                fragment.coverImage?.visibility = View.GONE
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {

    }

}
