/*
 * Holds the page through a weak reference, so the presenter never keeps it from being collected.
 * view is null before onAttach, after onDetach, or once the page is collected, so callers must
 * null-check it.
 */
package com.melnetec.qmssl.module.base

import java.lang.ref.WeakReference

open class BasePresenter<V : BaseView> {
    /**
     * 当前页面的View对象
     */
    private var mViewRef: WeakReference<V>? = null

    /**
     * 启动绑定，将View与P绑定在一起
     */
    fun onAttach(view: V) {
        mViewRef = WeakReference(view)
    }

    /**
     * 获取view
     */
    val view: V? get() {
        return if (isViewAttached) {
            mViewRef?.get()
        } else null
    }

    private val isViewAttached: Boolean
        private get() = mViewRef != null && mViewRef?.get() != null

    /**
     * 关闭绑定，释放资源
     */
    fun onDetach() {
        if (mViewRef != null) {
            mViewRef?.clear()
            mViewRef = null
        }
    }
}
