package app.ui.presenter

import app.net.entity.PageEntity
import app.net.entity.VideoEntity
import com.melnetec.qmssl.module.base.BaseNetListener

class PresenterNetListener(
        private val presenter: ListPresenter
) : BaseNetListener<PageEntity<VideoEntity>> {

    override fun onComplete() {
        // currentView is null once the view detaches, so late callbacks are silently skipped.
        presenter.currentView?.hideLoading()
    }

    override fun onSuccess(data: PageEntity<VideoEntity>) {
        presenter.currentView?.showResult(data)
    }

    override fun onFailure(msgString: String) {
        presenter.currentView?.showError()
    }

    override fun onError() {
        presenter.currentView?.showError()
    }

}
