/*
 * Forwards a page-of-videos stream to a listener: each emitted page goes to onSuccess, completion
 * goes to onComplete, and errors go to onError after the base observer's onError runs.
 */
package app.net.observer

import app.net.entity.PageEntity
import app.net.entity.VideoEntity
import com.melnetec.qmssl.module.base.BaseNetListener
import com.melnetec.qmssl.module.base.BaseObserver

class NetObserver(val listener: BaseNetListener<PageEntity<VideoEntity>>) : BaseObserver<PageEntity<VideoEntity>>() {
    override fun onComplete() {
        listener.onComplete()
    }
    override fun onError(e: Throwable) {
        super.onError(e)
        listener.onError()
    }
    override fun onNext(t: PageEntity<VideoEntity>) {
        listener.onSuccess(t)
    }
}
