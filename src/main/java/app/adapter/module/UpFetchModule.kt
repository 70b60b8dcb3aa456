/*
 * Holds an optional up-fetch listener, stored as given by an overridable setter.
 */
package app.adapter.module

import com.chad.library.adapter.base.listener.OnUpFetchListener

open class UpFetchModule {
    var upFetchListener: OnUpFetchListener? = null
    open fun setOnUpFetchListener(listener: OnUpFetchListener?) {
        upFetchListener = listener
    }
}
