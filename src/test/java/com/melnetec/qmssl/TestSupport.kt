/*
 * Drives the app in Robolectric along the path a device takes at launch. launchSplash builds the
 * manifest's launcher activity, and launchMain accepts the splash dialog, then builds MainActivity
 * from the intent the splash started. setOnline changes the connectivity state between those
 * steps. waitFor lets asynchronous results land by advancing the main looper between real sleeps.
 */
package com.melnetec.qmssl

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.melnetec.cxldx.R
import com.melnetec.qmssl.module.home.ui.MainActivity
import com.melnetec.qmssl.module.home.ui.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Sets the host's network state as NetworkUtils reads it: an active network with internet, or none. */
fun setOnline(online: Boolean) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Online marks the current active network as having the internet capability; offline sets the
    // active network info to null instead.
    if (online) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    } else {
        shadowOf(manager).setActiveNetworkInfo(null)
    }
}

/** Starts the launcher activity the way Android does, from the manifest's launch intent. */
fun launchSplash(): SplashActivity {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(launch.component!!.className) as Class<Activity>
    // setup() takes the activity through create, start and resume; the cast fails if the launcher
    // is not SplashActivity.
    return Robolectric.buildActivity(type, launch).setup().get() as SplashActivity
}

/**
 * Starts the app, agrees online and starts MainActivity from the intent that the splash sends, with
 * the network then [online] or not.
 */
fun launchMain(online: Boolean = true): MainActivity {
    // The splash step always runs online; the requested state applies only from the creation of
    // MainActivity on.
    setOnline(true)
    val splash = launchSplash()
    // Requires the splash to have shown a dialog holding tvAgree; otherwise this line throws.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAgree).performClick()
    val intent = shadowOf(splash).nextStartedActivity
    setOnline(online)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** Runs the main looper, giving background work time, until [done] holds or five seconds pass. */
fun waitFor(done: () -> Boolean) {
    // Each round gives 20 ms of looper time and 30 ms of real sleep, so 100 × (20 + 30) = 5000 ms,
    // the five seconds.
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(30)
    }
    throw AssertionError("condition not met in time")
}
