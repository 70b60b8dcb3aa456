package app.adapter.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * [LoadMoreModuleProvider]
 * To provide [LoadMoreModule] to the adapter.
 *
 */
interface LoadMoreModuleProvider {
    /**
     * Creates the [LoadMoreModule] for the given adapter.
     *
     * @param adapter BaseQuickAdapter
     * @return LoadMoreModule
     */
    fun create(adapter: BaseQuickAdapter<*, *>): LoadMoreModule
}
