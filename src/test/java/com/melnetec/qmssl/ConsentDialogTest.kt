/*
 * Drives the splash consent dialog under Robolectric: the styled links in its text, agree while
 * online and offline, the one-second tap debounce, decline, and a later launch that skips the
 * dialog. Each test starts with an empty store, so the dialog appears unless a test agrees first.
 * setOnline is called before launchSplash, so the network state is already fixed when the dialog's
 * buttons are tapped.
 */
package com.melnetec.qmssl

import android.app.Dialog
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.KvStore
import com.melnetec.cxldx.R
import com.melnetec.qmssl.module.home.ui.MainActivity
import com.melnetec.qmssl.module.html.ui.HtmlWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConsentDialogTest {
    /**
     * A getter, so each use reads the current application, including after onCreate is run again.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * A flag that was never written reads as false. The !! fails the test if the store was never
     * opened.
     */
    private fun agreed() = KvStore.kv!!.decodeBool("AGREE_PRIVATE_FLAG", false)

    @Test
    fun firstLaunchShowsColouredClickableSpansThatBackAndOutsideTapsDoNotClose() {
        launchSplash()
        // The cast fails unless the text carries spans, which the links need.
        val text = dialog().findViewById<TextView>(R.id.tvPolicyContent).text as Spanned
        val agreement = app.getString(R.string.privacy_policy_dialog_hint_user_agreement)
        val policy = app.getString(R.string.privacy_policy_dialog_hint_policy)
        val colour = ContextCompat.getColor(app, R.color.color_05affc)
        for (part in listOf(agreement, policy)) {
            val start = text.indexOf(part)
            val colours = text.getSpans(start, start + part.length, ForegroundColorSpan::class.java)
            // single() requires exactly one colour span over each phrase, so overlapping or
            // doubled styling fails.
            assertEquals(colour, colours.single().foregroundColor)
            val clickable = text.getSpans(start, start + part.length, ClickableSpan::class.java).single()
            // The clickable span must start and end exactly at the phrase, not cover the text
            // around it.
            assertEquals(start, text.getSpanStart(clickable))
            assertEquals(start + part.length, text.getSpanEnd(clickable))
        }
        // The dialog must stay up after Back. Both cancel routes are off, so only the two buttons
        // close it.
        dialog().onBackPressed()
        assertTrue(dialog().isShowing)
        assertFalse(shadowOf(dialog()).isCancelableOnTouchOutside)
        assertFalse(shadowOf(dialog()).isCancelable)
    }

    @Test
    fun spansOpenTheWebPageWithTheirTitleAndUrl() {
        val splash = launchSplash()
        val view = dialog().findViewById<TextView>(R.id.tvPolicyContent)
        val text = view.text as Spanned
        // Sorted by start so the order matches the text, agreement first and then policy, before
        // pairing with the expected list.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        val expected = listOf(
            "用户协议" to "https://www.company.example/app/protocol/white/user",
            "隐私政策" to "https://www.company.example/app/protocol/white/privacy"
        )
        spans.zip(expected).forEach { (span, page) ->
            span.onClick(view)
            // Popping the next started intent empties the queue, so each loop step sees only the
            // intent from its own span.
            val started = shadowOf(splash).nextStartedActivity
            assertEquals(HtmlWebActivity::class.java.name, started.component!!.className)
            assertEquals(page.first, started.getStringExtra("title"))
            assertEquals(page.second, started.getStringExtra("url"))
        }
    }

    @Test
    fun agreeOnlineStoresTheFlagOpensMainAndFinishesTheSplash() {
        setOnline(true)
        val splash = launchSplash()
        val dialog = dialog()
        dialog.findViewById<TextView>(R.id.tvAgree).performClick()
        // The flag is stored only when agreeing online. The offline test expects it to stay false.
        assertTrue(agreed())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // Agreeing also dismisses the dialog, not just the splash beneath it.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun agreeOfflineShowsTheOfflineToastAndKeepsTheDialog() {
        setOnline(false)
        val splash = launchSplash()
        dialog().findViewById<TextView>(R.id.tvAgree).performClick()
        // Offline, agree only shows this toast: nothing is stored, nothing starts, and the dialog
        // stays.
        assertEquals(app.getString(R.string.common_network_offline), ShadowToast.getTextOfLatestToast())
        assertFalse(agreed())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(dialog().isShowing)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun secondTapOnTheSameViewWithinASecondDoesNothing() {
        // Offline is used so that each accepted tap leaves a toast to count.
        setOnline(false)
        launchSplash()
        val agree = dialog().findViewById<TextView>(R.id.tvAgree)
        agree.performClick()
        agree.performClick()
        // The second tap came within a second on the same view, so it added no toast.
        assertEquals(1, ShadowToast.shownToastCount())
        // Sleeping 1100 ms passes the one-second window, so the third tap counts again.
        Thread.sleep(1100)
        agree.performClick()
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun declineClosesTheDialogAndFinishesTheSplash() {
        val splash = launchSplash()
        val dialog = dialog()
        dialog.findViewById<TextView>(R.id.tvNotAgree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(splash.isFinishing)
        assertFalse(agreed())
    }

    @Test
    fun returningUserSkipsTheDialogAndOpensMainAfterOneSecond() {
        setOnline(true)
        val first = launchSplash()
        dialog().findViewById<TextView>(R.id.tvAgree).performClick()
        // Takes the first splash's intent for MainActivity off the queue before the simulated
        // restart.
        shadowOf(first).nextStartedActivity
        // A new process: the app starts again and reads the flag back from the store's file.
        ShadowDialog.reset()
        // Runs the application's onCreate again, so the flag is read back from the store rather
        // than from memory.
        app.onCreate()
        val splash = launchSplash()
        assertNull(ShadowDialog.getLatestDialog())
        // At 900 ms nothing has started. After 200 ms more, 1100 ms in all, MainActivity has
        // started, so the delay is over 900 ms and at most 1100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
