/*
 * Callbacks for a consent dialog: agree receives the dialog, decline receives nothing.
 */
package app.util

import android.app.Dialog

interface DialogListener {
    fun onAgree(dialog: Dialog)
    fun onDecline()
}
