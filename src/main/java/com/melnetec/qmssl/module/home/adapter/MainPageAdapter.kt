/*
 * Serves a fixed list of fragments to a pager by position. The page count is the list size, and
 * behavior is passed straight through to FragmentPagerAdapter.
 */
package com.melnetec.qmssl.module.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 默认构造器
 * @param fm FragmentManager
 * @param fragmentList List<Fragment>
 */
class MainPageAdapter(
    fm: FragmentManager,
    fragmentList: List<Fragment>,
    behavior: Int
) :
    FragmentPagerAdapter(fm, behavior) {
    private val fragments = fragmentList

    override fun getCount() = fragments.size

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {

        return fragments[position]
    }

}
