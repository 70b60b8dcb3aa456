/*
 * Gives SmartRefreshLayout its header, one new ClassicsHeader per request.
 */
package app

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/**
 * SmartRefreshLayout's default header: the classic one, built in the refresh layout's context.
 */
class RefreshHeaderCreator(context: Context) : DefaultRefreshHeaderCreator {
    /**
     * The layout asks once for each header it needs, and each call returns a new view, so layouts
     * never share a header.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return ClassicsHeader(context)
    }
}
