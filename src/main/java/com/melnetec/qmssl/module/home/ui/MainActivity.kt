/*
 * Hosts a two-page ViewPager holding the home and mine fragments, switched only by the two bottom
 * tab views and not by swiping. onCreateFollow sets up the immersive bars, builds the fragment
 * list, attaches the adapter and wires each tab to select its page, mark its icon and recolour the
 * bottom bar. The order of the fragment list fixes the page indexes that the tab handlers use.
 * onBackPressed needs two presses within two seconds to exit the app.
 */
package com.melnetec.qmssl.module.home.ui

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.manager.ActivityManager
import app.ui.presenter.EmptyPresenter
import common.util.ToastUtils
import com.melnetec.cxldx.R
import com.melnetec.qmssl.databinding.ActivityMainBinding
import com.melnetec.qmssl.module.base.BaseActivity
import com.melnetec.qmssl.module.base.BasePresenter
import com.melnetec.qmssl.module.base.BaseView
import com.melnetec.qmssl.module.home.adapter.MainPageAdapter
import com.melnetec.qmssl.module.mine.ui.MineFragment

class MainActivity : BaseActivity<ActivityMainBinding, BaseView, BasePresenter<BaseView>>(), BaseView {
    /**
     * Time of the last back press that showed the hint. It is 0 until then, so the first press
     * always shows the hint.
     */
    private var lastBackPressTime: Long = 0

    override fun createPresenter(): BasePresenter<BaseView> {
        return EmptyPresenter()
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        // Example: a hint at 10000 ms and a press at 11500 ms differ by 1500, which is under 2000,
        // so the app exits. A press at 12500 ms instead shows the hint again and restarts the
        // two-second window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            try {
                ActivityManager.exitApp(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ToastUtils.showToast(getString(R.string.main_back_hint_text))
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onCreateFollow(savedInstanceState: Bundle?) {
        //init status bar and navigation bar
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .fitsSystemWindows(false)
            .init()

        val fragmentList = ArrayList<Fragment>()
        with(fragmentList) {
            add(HomeFragment())
            add(MineFragment())
        }
        //init ViewPager
        val mainPageAdapter = MainPageAdapter(supportFragmentManager, fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        with(binding) {
            mainVp.adapter = mainPageAdapter
            // With two fragments this is 1, so the page not on screen stays created.
            mainVp.offscreenPageLimit = fragmentList.size - 1
            mainVp.canSliding = false
            mainVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {

                }
            })

            // Home is the starting page, so its icon starts selected.
            homeTabIv.isSelected = true

            ToastUtils.onClick(homeTabCl) {
                // Index 0 is HomeFragment and index 1 is MineFragment, as added above. The false
                // skips the scroll animation.
                mainVp.setCurrentItem(0, false)
                homeTabIv.isSelected = true
                mineTabIv.isSelected = false
                bottomCl.setBackgroundColor(Color.TRANSPARENT)
            }
            ToastUtils.onClick(mineTabCl) {
                mainVp.setCurrentItem(1, false)
                homeTabIv.isSelected = false
                mineTabIv.isSelected = true
                bottomCl.setBackgroundColor(ContextCompat.getColor(this@MainActivity, R.color.color_161400))
            }
        }
    }

    override fun hideLoading() {}

    override fun showError() {}

    override fun showLoading() {}
}
