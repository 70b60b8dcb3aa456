package app.adapter.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Factory that builds a BaseLoadMoreModule for the given adapter.
 */
interface BaseLoadMoreModuleExt {
    fun create(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule
}
