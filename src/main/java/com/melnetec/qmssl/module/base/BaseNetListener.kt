/*
 * Callbacks for a request's result, failure message, error and completion.
 */
package com.melnetec.qmssl.module.base

interface BaseNetListener<in T> {
    fun onSuccess(result: T)
    fun onFailure(msg: String)
    fun onError()
    fun onComplete()
}
