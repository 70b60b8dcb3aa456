/*
 * Function object that, when invoked, passes its dialog to the listener's onAgree.
 */
package app.util

import androidx.appcompat.app.AlertDialog

class AgreeAction(
        private val listener: DialogListener,
        private val dialog: AlertDialog
): () -> Unit {
    override fun invoke() {
        listener.onAgree(dialog)
    }
}
