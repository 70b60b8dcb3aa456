/*
 * ViewPager whose swiping can be turned off. While canSliding is false, both touch hooks return
 * false, so the pager neither intercepts nor handles touches and stops paging by finger.
 */
package com.melnetec.qmssl.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 是否可以滑动的ViewPager
 */
class SlidingViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    var canSliding = true

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (canSliding) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (canSliding) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }
}
