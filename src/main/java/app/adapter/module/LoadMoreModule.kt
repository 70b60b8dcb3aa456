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
     * No RecyclerView is held here to measure, so no page is found short of full and loading more
     * is never disabled: returns false.
     */
    fun checkDisableLoadMoreIfNotFullPage(): Boolean {
        return false
    }

    fun removeLoadMoreModule() {
    }

    /**
     * Sets the listener and enables loading more.
     * @param listener LoadMoreListener
     */
    open fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        // The listener is stored before enabling, so the second check sees both set.
        loadMoreListener = listener
        checkDisableLoadMoreIfNotFullPage()
        loadMoreEnabled = true
        checkDisableLoadMoreIfNotFullPage()
    }
}
