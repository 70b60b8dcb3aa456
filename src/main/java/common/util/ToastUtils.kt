/*
 * Two UI helpers: toasts shown over the application context, and click listeners wrapped in
 * DebouncedClickListener.
 */
package common.util

import android.view.View
import android.widget.Toast
import app.util.DebouncedClickListener
import com.melnetec.qmssl.App

object ToastUtils {

    /**
     * Shows [msg] in a toast over the application; [gravity] other than 0 places it, with no offset.
     */
    fun showToast(msg: String, duration: Int = Toast.LENGTH_SHORT, gravity: Int = 0) {
        // Using the application as context keeps the toast independent of any activity's lifetime.
        val toast = Toast.makeText(App.instance, msg, duration)
        // Zero is Gravity.NO_GRAVITY, so the default leaves the platform's usual placement alone.
        if (gravity != 0) {
            toast.setGravity(gravity, 0, 0)
        }
        toast.show()
    }

    /**
     * Runs [action] on a click of [view], ignoring a second click on the same view within a second.
     */
    fun onClick(view: View, action: () -> Unit) {
        // A view holds a single click listener, so this replaces any earlier one.
        view.setOnClickListener(DebouncedClickListener(view, action))
    }
}
