package app.ui.home

import android.view.View
import com.melnetec.qmssl.module.home.adapter.VideoAdapter
import com.melnetec.qmssl.module.home.ui.HomeFragment

class HomeVideoItemListener(private val fragment: HomeFragment) : VideoAdapter.OnAnswerListener {

    override fun onAnswerSelected(position: Int, isCorrect: Boolean) {
        // The result area is shown for both outcomes; only its contents switch.
        fragment.binding.answerResult.visibility = View.VISIBLE
        // correctStreak counts consecutive correct answers: three right in a row shows 3, and one
        // wrong answer resets it to 0.
        if (isCorrect) {
            // 答案正确
            fragment.correctStreak++
            fragment.binding.correctCount.text = "${fragment.correctStreak}"
            fragment.binding.correctCount.visibility = View.VISIBLE
            fragment.binding.wrongAnswer.visibility = View.GONE
        } else {
            // 答案错误
            fragment.correctStreak = 0
            fragment.binding.correctCount.visibility = View.GONE
            fragment.binding.wrongAnswer.visibility = View.VISIBLE
        }
    }

}
