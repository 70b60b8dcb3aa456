/*
 * Gives SmartRefreshLayout its footer, building a new ClassicsFooter in the context each call is
 * given.
 */
package app

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

/**
 * SmartRefreshLayout's default footer: the classic one.
 */
object RefreshFooterCreator : DefaultRefreshFooterCreator {
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        // Each call makes a new view, so two refresh layouts never share one footer.
        return ClassicsFooter(context)
    }
}
