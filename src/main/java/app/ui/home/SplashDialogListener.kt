/*
 * Handles the splash consent dialog. Agreeing while online saves the consent flag, opens the main
 * screen and closes the splash screen. Agreeing while offline only shows a toast and leaves the
 * dialog open, so the user can try again. Declining closes the splash activity.
 */
package app.ui.home

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import app.util.DialogListener
import app.util.KvStore
import app.util.NetworkUtils
import com.melnetec.cxldx.R
import com.melnetec.qmssl.module.home.ui.MainActivity
import com.melnetec.qmssl.module.home.ui.SplashActivity
import common.util.ToastUtils

class SplashDialogListener(private val activity: SplashActivity) : DialogListener {
    override fun onAgree(dialog: Dialog) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(
                activity.getString(R.string.common_network_offline),
                Toast.LENGTH_SHORT,
                Gravity.CENTER_HORIZONTAL
            )
            return
        }
        // KvStore.kv may be null; then the flag is silently not saved, but the app still moves on
        // to the main screen.
        KvStore.kv?.encode("AGREE_PRIVATE_FLAG", true)
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
        dialog.dismiss()
    }

    override fun onDecline() {
        activity.finish()
    }
}
