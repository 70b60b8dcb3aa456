/*
 * Binds each VideoEntity to one full page: a cover image loaded with Glide, a question text built
 * from a format string and rendered as HTML, and a nested list of answer options taken from the
 * entry's topics. Clicks on an answer go to an AnswerClickListener built for that page, and
 * answerListener, set through setOnAnswerListener, is the hook typed by OnAnswerListener.
 */
package com.melnetec.qmssl.module.home.adapter

import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnetec.cxldx.R
import com.melnetec.qmssl.App
import app.net.entity.VideoEntity
import app.client.core.module.home.answer.AnswerClickListener

class VideoAdapter(layoutResId: Int, data: ArrayList<VideoEntity>) :
    BaseQuickAdapter<VideoEntity, BaseViewHolder>(layoutResId, data) {

    /**
     * Stays null until setOnAnswerListener is called.
     */
    var answerListener: OnAnswerListener? = null

    override fun convert(holder: BaseViewHolder, item: VideoEntity) {
       Glide.with(holder.getView<ImageView>(R.id.iv_cover).context).asDrawable()
           .load(item.coverUrl).into(holder.getView<ImageView>(R.id.iv_cover))
        // The question is placed into the resource format string by String.format, then parsed as
        // HTML in legacy mode, so markup from either part is rendered.
        val format = App.instance.resources.getString(R.string.home_question_text)
        holder.setText(
            R.id.question_tv,
            HtmlCompat.fromHtml(String.format(format, item.question), HtmlCompat.FROM_HTML_MODE_LEGACY)
        )
        // Refusing vertical scrolling, together with nested scrolling turned off below, leaves
        // vertical drags to the enclosing vertical pager.
        val layoutManager = object : LinearLayoutManager(holder.itemView.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.answer_rv)
        // A new inner adapter is made on every bind, so a recycled holder never keeps the previous
        // entry's answers.
        val answerAdapter = AnswerAdapter(R.layout.adapter_answer, item.topics)
        recyclerView.adapter = answerAdapter
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
        // The listener receives the inner adapter, the entry, the holder and this outer adapter.
        answerAdapter.setOnItemClickListener(AnswerClickListener(answerAdapter, item, holder, this))
    }

    fun setOnAnswerListener(listener: OnAnswerListener) {
        this.answerListener = listener
    }

    /**
     * 答题结果监听
     */
    interface OnAnswerListener {

        /**
         * 选择答案
         */
        fun onAnswerSelected(position: Int, isCorrect: Boolean)

    }


}
