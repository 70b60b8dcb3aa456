/*
 * Passes the callbacks of a video-page request to the presenter's attached view, and does nothing
 * when no view is attached. Failure and error both call showError, and the failure message is
 * dropped.
 */
package app.ui.presenter

import app.net.entity.PageEntity
import app.net.entity.VideoEntity
import com.melnetec.qmssl.module.base.BaseNetListener

class PresenterNetListener(
        private val presenter: ListPresenter
) : BaseNetListener<PageEntity<VideoEntity>> {

    override fun onComplete() {
        presenter.currentView?.hideLoading()
    }

    override fun onSuccess(result: PageEntity<VideoEntity>) {
        presenter.currentView?.showResult(result)
    }

    override fun onFailure(msg: String) {
        presenter.currentView?.showError()
    }

    override fun onError() {
        presenter.currentView?.showError()
    }

}
