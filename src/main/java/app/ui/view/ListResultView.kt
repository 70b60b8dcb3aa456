/*
 * View contract that receives a page of video entities, which may be null.
 */
package app.ui.view

import app.net.entity.PageEntity
import app.net.entity.VideoEntity
import com.melnetec.qmssl.module.base.BaseView

interface ListResultView : BaseView {
    fun showResult(result: PageEntity<VideoEntity>?)
}
