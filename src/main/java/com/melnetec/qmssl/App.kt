/*
 * Runs once at process start: keeps a global handle to the Application, hands MMKV's default store
 * to KvStore, and installs default header and footer creators for every SmartRefreshLayout.
 */
package com.melnetec.qmssl

import android.app.Application
import app.RefreshFooterCreator
import app.RefreshHeaderCreator
import app.util.KvStore
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import kotlin.properties.Delegates

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // MMKV must be initialized before defaultMMKV() is called on the next line.
        MMKV.initialize(this)
        KvStore.kv = MMKV.defaultMMKV()
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator(this))
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterCreator)
    }

    companion object {
        var instance by Delegates.notNull<App>()
    }

}
