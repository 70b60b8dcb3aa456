/*
 * Launches the app through launchSplash and prints, indented, each non-empty text in the visible
 * view tree of the launcher activity. It then does the same for the most recent dialog, if that
 * dialog is still showing.
 */
package com.melnetec.qmssl

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app in its host, as Android would: the manifest's application, then its launcher
 * activity; prints the texts the screen shows. Not part of the default test run:
 * `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val activity = launchSplash()
        println("application: ${app.javaClass.name}")
        println("activity: ${activity.javaClass.name}")
        printTexts(activity.window.decorView)
        // Only the latest dialog is checked, so earlier dialogs still on screen are not printed.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("dialog:")
            printTexts(it.window!!.decorView)
        }
    }

    private fun printTexts(view: View) {
        // A view that is not VISIBLE hides its whole subtree, so children of an invisible or gone
        // parent are never printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
