/*
 * Function object that dismisses its dialog first, then calls the listener's onDecline.
 */
package app.util

import androidx.appcompat.app.AlertDialog

class DeclineAction(private val dialog: AlertDialog, private val listener: DialogListener) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        listener.onDecline()
    }
}
