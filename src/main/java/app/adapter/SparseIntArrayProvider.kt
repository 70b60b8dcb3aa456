/*
 * Supplies a new, empty SparseIntArray each time it is invoked.
 */
package app.adapter

import android.util.SparseIntArray

internal object SparseIntArrayProvider : () -> SparseIntArray {
    override fun invoke(): SparseIntArray {
        return SparseIntArray()
    }
}
