/*
 * Toggles the home fragment's player between playing and paused on a tap, and keeps the pause icon
 * in step with it.
 */
package app.ui.home

import android.view.View
import com.melnetec.qmssl.module.home.ui.HomeFragment

/**
 * A tap on the video pauses a playing one and shows the pause icon, or resumes it and hides the icon.
 */
class PlayerClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Until the fragment has a player, taps do nothing.
        val player = fragment.player ?: return
        if (player.isPlaying) {
            player.pause()
            // With no pause icon, only the playback state changes.
            fragment.pauseIcon?.visibility = View.VISIBLE
        } else {
            player.resume()
            fragment.pauseIcon?.visibility = View.GONE
        }
    }
}
