/*
 * Callbacks a presenter uses to show loading, hide loading and show errors.
 */
package com.melnetec.qmssl.module.base

interface BaseView {
    /**
     * 显示Loading对话框
     */
    fun showLoading()

    /**
     * 隐藏Loading对话框
     */
    fun hideLoading()

    /**
     * 显示错误提示
     */
    fun showError()
}
