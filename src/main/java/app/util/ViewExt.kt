/*
 * Two plain mutable globals without synchronisation, both starting at zero.
 */
package app.util

/**
 * The last click that DebouncedClickListener let through, shared by every instance.
 */
object ViewExt {
    @JvmField
    var lastClickViewHash = 0

    @JvmField
    var lastClickTime = 0L
}
