package app.ui.presenter

import com.melnetec.qmssl.module.base.BasePresenter

/**
 * Adds nothing to BasePresenter; its view type is Any, so any object can be attached.
 */
class EmptyPresenter: BasePresenter<Any>() {

}
