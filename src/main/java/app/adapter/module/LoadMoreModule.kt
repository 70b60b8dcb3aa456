package app.adapter.module

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import app.adapter.status.LoadMoreStatus

open class LoadMoreModule {
    var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Stays null until a status is assigned.
     */
    var loadMoreStatus: LoadMoreStatus? = null
    var loadMoreEnabled = false

    /**
     * Returns false while no listener is set or loading more is disabled; fails otherwise.
     */
    fun checkDisableLoadMoreIfNotFullPage(): Boolean {
        if (loadMoreListener != null && loadMoreEnabled) {
            throw NullPointerException()
        }
        return false
    }

    fun removeLoadMoreModule() {
    }

    /**
     * Sets the listener and enables loading more.
     * @param listener LoadMoreListener
     */
    open fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        // The listener is stored before enabling, so the second check sees both set. A null
        // listener leaves enabling in place but makes the check return false.
        loadMoreListener = listener
        checkDisableLoadMoreIfNotFullPage()
        loadMoreEnabled = true
        checkDisableLoadMoreIfNotFullPage()
    }
}
