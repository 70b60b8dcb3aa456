package app.adapter.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Factory that builds a LoadMoreModule for the given adapter.
 */
interface BaseLoadMoreModuleExt {
    fun create(adapter: BaseQuickAdapter<*, *>): LoadMoreModule
}
