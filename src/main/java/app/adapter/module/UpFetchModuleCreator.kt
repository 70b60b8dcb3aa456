/*
 * Factory contract that builds an UpFetchModule for a given quick adapter.
 */
package app.adapter.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface UpFetchModuleCreator {
    fun create(adapter: BaseQuickAdapter<*, *>): UpFetchModule
}
