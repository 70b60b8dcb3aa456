package app.ui.presenter

import app.net.observer.EmptyResult
import app.ui.view.ListResultView
import com.melnetec.qmssl.module.base.BasePresenter

/**
 * Exposes its attached view so PresenterNetListener can report page results to it.
 */
class ListPresenter : BasePresenter<ListResultView>() {

    val model = EmptyResult()

    // Lets the net listener reach the attached view
    val currentView: ListResultView?
        get() = view

}
