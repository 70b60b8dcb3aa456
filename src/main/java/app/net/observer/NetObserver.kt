package app.net.observer

import app.net.entity.PageEntity
import app.net.entity.VideoEntity
import com.melnetec.qmssl.module.base.BaseNetListener
import com.melnetec.qmssl.module.base.BaseObserver

class NetObserver(val listener: BaseNetListener<PageEntity<VideoEntity>>) : BaseObserver<Any>() {
    override fun onComplete() {
        listener.onComplete()
    }
    override fun onError(e: Throwable) {
        // The base handling runs before the listener is told.
        super.onError(e)
        listener.onError()
    }
    /**
     * A null value is skipped. A non-PageEntity value throws ClassCastException. List elements are
     * not type-checked.
     */
    override fun onNext(o: Any) {
        @Suppress("UNCHECKED_CAST")
        (o as PageEntity<VideoEntity>?)?.let {
            listener.onSuccess(it)
        }
    }
}
