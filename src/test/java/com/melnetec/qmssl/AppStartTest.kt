/*
 * Checks under Robolectric that starting the app sets up the application object and the key-value
 * store, launches the splash, and shows the consent dialog with its agreement text.
 */
package com.melnetec.qmssl

import android.widget.TextView
import com.melnetec.cxldx.R
import com.melnetec.qmssl.module.home.ui.SplashActivity
import app.util.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherActivityStartsAndShowsConsentDialog() {
        val app = RuntimeEnvironment.getApplication()
        // The runner built the App declared for the app and ran its onCreate, which is what sets
        // instance and the store checked next.
        assertTrue(app is App)
        assertEquals(app, App.instance)
        assertNotNull(KvStore.kv)
        assertEquals(SplashActivity::class.java, launchSplash().javaClass)
        // The most recently created dialog. In a fresh test the consent flag has never been
        // stored, so the splash shows it.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val text = dialog.findViewById<TextView>(R.id.tvPolicyContent).text.toString()
        // Only the presence of the agreement phrase is checked here. Its colour and click
        // behaviour are covered in ConsentDialogTest.
        assertTrue(text.contains(app.getString(R.string.privacy_policy_dialog_hint_user_agreement)))
    }
}
