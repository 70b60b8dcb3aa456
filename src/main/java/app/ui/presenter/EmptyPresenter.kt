package app.ui.presenter

import com.melnetec.qmssl.module.base.BasePresenter
import com.melnetec.qmssl.module.base.BaseView

/**
 * Adds nothing to BasePresenter; any BaseView can be attached.
 */
class EmptyPresenter: BasePresenter<BaseView>() {

}
