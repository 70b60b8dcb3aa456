/*
 * Moves a returning user on from the splash screen to the main screen.
 */
package com.app.core.module.home.ui

import android.content.Intent
import com.melnetec.qmssl.module.home.ui.MainActivity
import com.melnetec.qmssl.module.home.ui.SplashActivity

/**
 * Posted by the splash for a returning user: opens MainActivity and finishes the splash.
 */
class HomeRunnable(private val activity: SplashActivity) : Runnable {
    override fun run() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // The splash is finished only after the new activity is started, so Back from MainActivity
        // does not return to it.
        activity.finish()
    }
}
