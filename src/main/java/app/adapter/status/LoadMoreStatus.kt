/*
 * Lists the four load-more states: Complete, Loading, Fail and End.
 */
package app.adapter.status

enum class LoadMoreStatus {
    Complete, Loading, Fail, End
}
