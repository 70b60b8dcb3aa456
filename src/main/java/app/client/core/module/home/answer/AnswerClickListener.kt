/*
 * Turns a tap on one answer row into a right-or-wrong verdict for the video row that holds the
 * answers, reported through the video adapter's listener.
 */
package app.client.core.module.home.answer

import android.view.View
import app.net.entity.VideoEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnetec.qmssl.module.home.adapter.AnswerAdapter
import com.melnetec.qmssl.module.home.adapter.VideoAdapter

/**
 * A tap on an answer row: the answer is right when the row's position is the video's answer index.
 * The result goes to the VideoAdapter's answerListener with the video's position.
 */
class AnswerClickListener(
    private val answerAdapter: AnswerAdapter,
    private val item: VideoEntity,
    private val holder: BaseViewHolder,
    private val videoAdapter: VideoAdapter
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The video position is read when the tap happens rather than when the row is bound, so a
        // recycled or moved row still reports where it is now. For example, with answer 2, a tap
        // on the third row gives true. With no listener set, the tap is dropped.
        videoAdapter.answerListener?.onAnswerSelected(holder.bindingAdapterPosition, position == item.answer)
    }
}
