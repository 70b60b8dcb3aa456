/*
 * Mine tab screen whose only behavior is two click handlers: initView puts them on the user
 * agreement and privacy policy rows, each built with this fragment. An EmptyPresenter backs it,
 * and the loading, error and data hooks from BaseFragment are left empty, so it loads nothing.
 */
package com.melnetec.qmssl.module.mine.ui

import android.view.View
import com.melnetec.qmssl.databinding.FragmentMineBinding
import com.melnetec.qmssl.module.base.BaseFragment
import com.melnetec.qmssl.module.base.BasePresenter
import com.melnetec.qmssl.module.base.BaseView
import app.ui.presenter.EmptyPresenter
import app.mine.listener.PrivacyClickListener
import app.mine.listener.UserAgreementClickListener

class MineFragment : BaseFragment<FragmentMineBinding, BaseView, BasePresenter<BaseView>>(), BaseView {
    override fun getViewBinding(): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenter<BaseView> {
        return EmptyPresenter()
    }

    override fun initView(view: View) {
        binding.mineUserAgreement.setOnClickListener(UserAgreementClickListener(this))
        binding.minePrivacyPolicy.setOnClickListener(PrivacyClickListener(this))
    }

    override fun showError() {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun loadData() {}

}
