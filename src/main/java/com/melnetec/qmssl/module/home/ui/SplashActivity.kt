/*
 * Shows a fullscreen splash that either moves on after a delay or first asks for privacy consent.
 * setWindowFlag hides the title, status bar and navigation bar and lets content extend into a
 * display cutout. onCreateFollow reads the stored AGREE_PRIVATE_FLAG. When it is true,
 * HomeRunnable is posted to run one second later on the main thread. Otherwise a non-cancelable
 * dialog opens: its text carries coloured, tappable user-agreement and privacy-policy spans, and
 * its two buttons go to AgreeAction and DeclineAction, which share one SplashDialogListener.
 */
package com.melnetec.qmssl.module.home.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.app.core.module.home.ui.HomeRunnable
import app.ui.home.SplashDialogListener
import app.util.AgreeAction
import app.util.DeclineAction
import app.util.KvStore
import app.util.PrivacyPolicySpan
import app.util.UserAgreementSpan
import common.util.ToastUtils
import com.melnetec.cxldx.R
import com.melnetec.qmssl.App
import com.melnetec.qmssl.databinding.ActivitySplashBinding
import com.melnetec.qmssl.module.base.BaseActivity
import com.melnetec.qmssl.module.base.BasePresenter
import com.melnetec.qmssl.module.base.BaseView

class SplashActivity : BaseActivity<ViewBinding, BaseView, BasePresenter<BaseView>>(), BaseView {

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter()
    }

    override fun getViewBinding(): ViewBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun setWindowFlag() {
        super.setWindowFlag()
        //去掉标题
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        //全屏设置
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        //刘海屏/水滴屏/圆孔屏/药丸屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // SHORT_EDGES lets the layout draw into a cutout on the short edges of the screen in
            // either orientation.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp

            val decorView = window.decorView
            val option = (View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }


    override fun onCreateFollow(savedInstanceState: Bundle?) {

        // A null kv yields null, which is not == true, so a missing store is treated like no
        // consent and the dialog is shown.
        if (KvStore.kv?.decodeBool("AGREE_PRIVATE_FLAG", false) == true) {
            // The task runs from the main looper's queue after 1000 ms. The Handler is not kept,
            // so nothing here cancels the post.
            Handler(Looper.getMainLooper()).postDelayed(HomeRunnable(this), 1000)

        } else {
            showPrivacyPolicyDialog(this)
        }
    }

    private fun showPrivacyPolicyDialog(activity: SplashActivity) {
        val onAgreeListener = SplashDialogListener(activity)
        val policyContentView = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_policy, null)
        try {
            val alertDialog = AlertDialog.Builder(activity, R.style.DialogTheme)
                .setView(policyContentView)
                .create()

            // 用户协议与隐私政策内容
            val mSpannableStringBuilder = SpannableStringBuilder()
            mSpannableStringBuilder.append(activity.getString(R.string.privacy_policy_dialog_hint_begin))
            // Each start and end offset is the builder length just before and just after a piece
            // is appended, so every span covers exactly that piece. For example, a 5-character
            // opening and a 6-character agreement text give the range 5 to 11.
            val userAgreementStart = mSpannableStringBuilder.length
            mSpannableStringBuilder.append(activity.getString(R.string.privacy_policy_dialog_hint_user_agreement))
            val userAgreementEnd = mSpannableStringBuilder.length
            mSpannableStringBuilder.append(activity.getString(R.string.privacy_policy_dialog_hint_and))
            val privacyPolicyStart = mSpannableStringBuilder.length
            mSpannableStringBuilder.append(activity.getString(R.string.privacy_policy_dialog_hint_policy))
            val privacyPolicyEnd = mSpannableStringBuilder.length
            mSpannableStringBuilder.append(App.instance.resources.getString(R.string.privacy_policy_dialog_hint_end))
            // INCLUSIVE_EXCLUSIVE lets the colour grow over text inserted at the start of the
            // range but not at its end.
            mSpannableStringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_05affc)),
                userAgreementStart,
                userAgreementEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mSpannableStringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_05affc)),
                privacyPolicyStart,
                privacyPolicyEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val tvPolicyContent = policyContentView.findViewById<TextView>(R.id.tvPolicyContent)
            // LinkMovementMethod is what routes taps in the text to ClickableSpan objects within
            // it.
            tvPolicyContent.movementMethod = LinkMovementMethod.getInstance()

            mSpannableStringBuilder.setSpan(
                UserAgreementSpan(activity),
                userAgreementStart,
                userAgreementEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mSpannableStringBuilder.setSpan(
                PrivacyPolicySpan(activity),
                privacyPolicyStart,
                privacyPolicyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvPolicyContent.text = mSpannableStringBuilder

            // 同意与不同意按钮
            val tvAgree = policyContentView.findViewById<TextView>(R.id.tvAgree)
            val tvNotAgree = policyContentView.findViewById<TextView>(R.id.tvNotAgree)
            ToastUtils.onClick(tvAgree, AgreeAction(onAgreeListener, alertDialog))
            ToastUtils.onClick(tvNotAgree, DeclineAction(alertDialog, onAgreeListener))



            //不允许返回键取消
            alertDialog.setCancelable(false)
            //不允许外部点击取消
            alertDialog.setCanceledOnTouchOutside(false)
            // FLAG_NOT_FOCUSABLE keeps the dialog window from taking focus while it is shown, so
            // showing it does not bring back the system bars hidden by setWindowFlag.
            alertDialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            alertDialog.show()
            // The dialog window gets the same hidden-bar immersive flags as the activity. STICKY
            // makes bars that are swiped in hide again.
            alertDialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // Focus is restored only after the flags are set, so the buttons can take input
            // without the bars reappearing.
            alertDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        } catch (e: Exception) {
            // Any failure while building or showing the dialog is only printed. The splash then
            // stays up with no dialog and nothing posted.
            e.printStackTrace()
        }
    }

    override fun hideLoading() {}

    /**
     * Back presses are ignored, since the body is empty and super is not called.
     */
    override fun onBackPressed() {

    }

    override fun showError() {}

    override fun showLoading() {}

    companion object {
        const val NONE = 0
    }

}
