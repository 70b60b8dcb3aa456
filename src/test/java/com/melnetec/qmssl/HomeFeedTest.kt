/*
 * Drives the home feed inside a launched MainActivity. It covers the first page of 20 videos,
 * answer rows and the right-answer streak, the player moving to the selected page, and loading
 * more near the end. Pages are found through ViewPager2's inner RecyclerView, so each check waits
 * until the page is laid out.
 */
package com.melnetec.qmssl

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.net.entity.PageEntity
import app.net.entity.VideoEntity
import app.ui.view.ListResultView
import com.melnetec.cxldx.R
import com.melnetec.qmssl.module.home.ui.HomeFragment
import com.melnetec.qmssl.module.home.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment
    private lateinit var pager: ViewPager2

    /**
     * Ready means the first load has filled 20 videos and page 0 exists as a view.
     */
    private fun start() {
        main = launchMain()
        home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        pager = main.findViewById(R.id.homeVp)
        waitFor { home.videoList.size == 20 && page(0) != null }
    }

    /**
     * ViewPager2's first child is its RecyclerView. findViewByPosition is null until that position
     * is laid out.
     */
    private fun page(position: Int): View? =
        (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(position)

    private fun select(position: Int) {
        // Passing false jumps straight to the page without scrolling, and the wait that follows
        // covers the layout.
        pager.setCurrentItem(position, false)
        waitFor { page(position) != null }
    }

    @Test
    fun firstResumeShowsTwentyVideosWithQuestionAndAnswerRows() {
        start()
        assertEquals(20, pager.adapter!!.itemCount)
        val video = home.videoList[0]
        val format = RuntimeEnvironment.getApplication().getString(R.string.home_question_text)
        val question = HtmlCompat.fromHtml(String.format(format, video.question), HtmlCompat.FROM_HTML_MODE_LEGACY)
        assertEquals(question.toString(), page(0)!!.findViewById<TextView>(R.id.question_tv).text.toString())
        val answers = page(0)!!.findViewById<RecyclerView>(R.id.answer_rv)
        // Every answer row is laid out, so the child count equals the number of topics.
        assertEquals(video.topics.size, answers.childCount)
        assertEquals(video.topics[1], answers.getChildAt(1).findViewById<TextView>(R.id.answer_tv).text.toString())
    }

    @Test
    fun rightAnswersRaiseTheStreakAndAWrongOneResetsIt() {
        start()
        val correct = main.findViewById<TextView>(R.id.correctCount)
        val wrong = main.findViewById<View>(R.id.wrongAnswer)
        for (streak in 1..2) {
            val answers = page(0)!!.findViewById<RecyclerView>(R.id.answer_rv)
            // Tapping the row at the answer index counts as right. Two taps raise the streak to 1
            // and then 2.
            answers.getChildAt(home.videoList[0].answer).performClick()
            assertEquals("$streak", correct.text.toString())
            assertTrue(correct.isShown)
            assertFalse(wrong.isShown)
        }
        val answers = page(0)!!.findViewById<RecyclerView>(R.id.answer_rv)
        // The next row wraps around so that it is always wrong. With answer 3 of 4 topics, row 0
        // is tapped.
        answers.getChildAt((home.videoList[0].answer + 1) % home.videoList[0].topics.size).performClick()
        assertEquals(0, home.correctStreak)
        assertFalse(correct.isShown)
        assertTrue(wrong.isShown)
    }

    @Test
    fun selectedPageHoldsThePlayerWhichReportsProgressLoopsAndPauses() {
        start()
        select(1)
        val player = home.player!!
        val container = page(1)!!.findViewById<ViewGroup>(R.id.rl_container)
        // The player's view is added to the selected page's container as its second child, above
        // the first.
        assertSame(container, player.playerView.parent)
        assertSame(player.playerView, container.getChildAt(1))
        assertEquals(home.videoList[1].videoUrl, player.url)
        waitFor { player.isPlaying }
        assertEquals(View.GONE, page(1)!!.findViewById<ImageView>(R.id.iv_cover).visibility)

        val progress = Bundle()
        progress.putInt("EVT_PLAY_PROGRESS_MS", 1500)
        progress.putInt("EVT_PLAY_DURATION_MS", 6000)
        // Event 2005 carries progress: 1500 of 6000 ms makes the bar 25.
        player.listener.onPlayEvent(player, 2005, progress)
        assertEquals(25, page(1)!!.findViewById<ProgressBar>(R.id.video_progress).progress)
        // A seek and a pause followed by event 2006 leave seekSeconds at 0 and the player playing
        // again, so the video loops from the start.
        player.seek(4)
        player.pause()
        player.listener.onPlayEvent(player, 2006, Bundle())
        assertEquals(0, player.seekSeconds)
        assertTrue(player.isPlaying)

        val pause = page(1)!!.findViewById<View>(R.id.video_pause_iv)
        // Taps on the player view toggle pause and resume, and show or hide the pause icon, just
        // as PlayerClickListener does.
        player.playerView.performClick()
        assertFalse(player.isPlaying)
        assertEquals(View.VISIBLE, pause.visibility)
        player.playerView.performClick()
        assertTrue(player.isPlaying)
        assertEquals(View.GONE, pause.visibility)

        // Leaving the home tab pauses the player and shows the icon. Coming back resumes it.
        main.findViewById<View>(R.id.mineTabCl).performClick()
        waitFor { !home.isResumed }
        assertFalse(player.isPlaying)
        assertEquals(View.VISIBLE, pause.visibility)
        main.findViewById<View>(R.id.homeTabCl).performClick()
        waitFor { home.isResumed }
        assertTrue(player.isPlaying)
        assertEquals(View.GONE, pause.visibility)
    }

    @Test
    fun aPageJumpedToBeforeItIsLaidOutIsPassedOverAndTheNextOnePlays() {
        start()
        // Page 10 is jumped to before it can be laid out, so the player must skip it. Page 11 then
        // gets the player.
        select(10)
        select(11)
        assertSame(page(11)!!.findViewById<ViewGroup>(R.id.rl_container), home.player!!.playerView.parent)
    }

    @Test
    fun thirdPageFromTheEndLoadsMoreWhileFewerThanTotalAreShown() {
        start()
        val pages = ArrayList<Int>()
        // Passes every call on to home but first records the page number of each result.
        val recorder = object : ListResultView by home {
            override fun showResult(result: PageEntity<VideoEntity>?) {
                pages.add(result!!.currPage)
                home.showResult(result)
            }
        }
        // Re-attaching the presenter routes results through the recorder.
        home.mPresenter.onAttach(recorder)
        // Page 17 is third from the end of 20, which is what triggers loading page 2, and it loads
        // only once.
        for (position in 1..17) select(position)
        waitFor { home.videoList.size == 40 }
        assertEquals(listOf(2), pages)
        assertEquals(27, home.totalCount)
        // At 37, third from the end of 40, nothing more is loaded, because 40 videos already
        // exceed the total of 27.
        for (position in 18..37) select(position)
        // The pause gives any extra load time to arrive before the size is checked.
        Thread.sleep(300)
        waitFor { page(37) != null }
        assertEquals(40, home.videoList.size)
    }
}
