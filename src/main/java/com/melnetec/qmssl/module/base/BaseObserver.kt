/*
 * RxJava observer that refuses to run requests while offline and turns errors into log lines and
 * toasts. onNext and onComplete do nothing, so subclasses override them to use results.
 */
package com.melnetec.qmssl.module.base

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import app.net.error.ApiException
import app.util.DevLog
import app.util.NetworkUtils
import com.melnetec.cxldx.R
import com.melnetec.qmssl.App
import common.util.ToastUtils
import retrofit2.HttpException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException

open class BaseObserver<T> : Observer<T> {

    private var mContext: Context? = null

    override fun onSubscribe(d: Disposable) {
        // The offline check happens at subscribe time: it cancels the request and sends an
        // ApiException with code "11" into onError.
        if (!NetworkUtils.isNetworkAvailable()) {
            d.dispose()
            onError(ApiException("11", App.instance.getString(R.string.common_network_offline), null))
        }
    }

    /**
     * Every non-null message is first logged at error level. HTTP and IO failures are only logged;
     * for an ApiException, its code decides whether the user sees a toast.
     */
    override fun onError(e: Throwable) {
        val message = e.message
        if (message != null) {
            DevLog.log(Log.ERROR, null, message)
        }
        if (e is HttpException) {
            e.message?.let { DevLog.info(it) }
        } else if (e is IOException) {
            e.message?.let { DevLog.info(it) }
        } else if (e is ApiException) {
            DevLog.info("Api接口返回错误")
            // D3002 stays silent and 10000 is only logged. Any other code shows msg, or the
            // generic network error text when msg is null, as a short toast. For example, the
            // offline exception from onSubscribe has code 11, lands in the else branch and shows
            // the offline message.
            when (e.errorCode) {
                "D3002" -> {}
                "10000" -> {
                    DevLog.info("Api接口返回数据为空")
                }
                else -> {
                    ToastUtils.showToast(e.msg ?: App.instance.getString(R.string.common_network_error), Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL)
                }
            }
        }
    }

    override fun onNext(t: T) {
    }

    override fun onComplete() {
    }
}
