/*
 * Shows each answer string in the row's answer_tv text view; VideoAdapter builds one of these per
 * video page from that entry's topics.
 */
package com.melnetec.qmssl.module.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnetec.cxldx.R

class AnswerAdapter(layoutResId: Int, data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.answer_tv, item)
    }
}
