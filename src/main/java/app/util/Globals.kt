/*
 * Two mutable process-wide values, both starting at zero, shared by any caller.
 */
package app.util

object Globals {

    var lastTime = 0L
    var retryCount = 0

}
