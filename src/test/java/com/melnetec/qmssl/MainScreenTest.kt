/*
 * Checks the main screen under Robolectric: tab switching and its effect on the pages, the icons
 * and the bar colour. It also checks that swipes are ignored, that a double Back closes every
 * activity, that base activities and fragments attach and detach their presenter, EventBus and
 * activity stack, and that an offline feed shows a toast.
 */
package com.melnetec.qmssl

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.manager.ActivityManager
import com.melnetec.cxldx.R
import com.melnetec.qmssl.module.home.ui.HomeFragment
import com.melnetec.qmssl.module.home.ui.MainActivity
import com.melnetec.qmssl.module.mine.ui.MineFragment
import com.melnetec.qmssl.widget.SlidingViewPager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun tabsSwitchPagesSelectionAndBarColourWhileSwipesDoNothing() {
        val main = launchMain()
        val pager = main.findViewById<SlidingViewPager>(R.id.mainVp)
        val homeIcon = main.findViewById<ImageView>(R.id.homeTabIv)
        val mineIcon = main.findViewById<ImageView>(R.id.mineTabIv)
        val bar = main.findViewById<View>(R.id.bottomCl)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // Home is resumed at start and mine is not, so only the visible page's fragment runs.
        assertTrue(home.isResumed && !mine.isResumed)
        assertTrue(homeIcon.isSelected)

        main.findViewById<View>(R.id.mineTabCl).performClick()
        waitFor { mine.isResumed && !home.isResumed }
        assertEquals(1, pager.currentItem)
        assertTrue(mineIcon.isSelected)
        assertFalse(homeIcon.isSelected)
        // On the mine tab the bar takes this colour. On home, below, its colour is 0, fully
        // transparent.
        assertEquals(ContextCompat.getColor(main, R.color.color_161400), (bar.background as ColorDrawable).color)

        main.findViewById<View>(R.id.homeTabCl).performClick()
        waitFor { home.isResumed && !mine.isResumed }
        assertEquals(0, pager.currentItem)
        assertTrue(homeIcon.isSelected)
        assertFalse(mineIcon.isSelected)
        assertEquals(0, (bar.background as ColorDrawable).color)

        // A drag of 800 px to the left must be refused by the intercept and touch handlers alike,
        // so paging happens only through the tabs.
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 900f, 500f, 0)
        val move = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100f, 500f, 0)
        assertFalse(pager.onInterceptTouchEvent(down) || pager.onTouchEvent(down) || pager.onTouchEvent(move))
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun backShowsTheHintThenASecondPressFinishesEveryActivity() {
        val main = launchMain()
        // The first Back only shows the hint. The second finishes the activity and empties the
        // activity stack.
        main.onBackPressed()
        assertEquals(main.getString(R.string.main_back_hint_text), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
        assertTrue(ActivityManager.activityStack!!.isEmpty())
    }

    @Test
    fun baseActivityAndFragmentAttachRegisterAndReleaseTheirParts() {
        // A controller is used so the same activity can later be driven through pause, stop and
        // destroy.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // After setup, each presenter points back at the screen it serves, and both screens are
        // registered with EventBus and the activity is on the stack.
        assertSame(main, main.mPresenter.view)
        assertSame(home, home.mPresenter.view)
        assertTrue(EventBus.getDefault().isRegistered(main) && EventBus.getDefault().isRegistered(home))
        assertTrue(ActivityManager.activityStack!!.contains(main))
        // Destroying reverses all three: the presenter's views are null, neither screen is
        // registered, and the activity is off the stack.
        controller.pause().stop().destroy()
        assertNull(main.mPresenter.view)
        assertNull(home.mPresenter.view)
        assertFalse(EventBus.getDefault().isRegistered(main) || EventBus.getDefault().isRegistered(home))
        assertFalse(ActivityManager.activityStack!!.contains(main))
    }

    @Test
    fun offlineFeedShowsTheOfflineToast() {
        launchMain(online = false)
        // The feed loads on its own, so the test waits for the first toast before reading it.
        waitFor { ShadowToast.shownToastCount() > 0 }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_network_offline), ShadowToast.getTextOfLatestToast())
    }
}
