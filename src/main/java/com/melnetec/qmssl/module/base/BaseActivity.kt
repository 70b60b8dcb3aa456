/*
 * Base for view-binding MVP activities. onCreate runs a fixed order: window flags, binding
 * inflation, toolbar lookup, presenter creation and attachment, EventBus registration, entry into
 * the shared ActivityManager stack, and finally onCreateFollow for subclass work. The subclass
 * must itself implement the view interface, since it is cast to V when the presenter is attached.
 * onDestroy undoes the presenter, stack and EventBus steps. A touch outside a focused EditText
 * dismisses the soft keyboard, and getResources pins font scale so sp text ignores the system font
 * setting.
 */
package com.melnetec.qmssl.module.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.constant.AppConstants
import app.manager.ActivityManager
import com.melnetec.cxldx.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Stack
import kotlin.properties.Delegates

/**
 * @Description Activity基类
 */
abstract class BaseActivity<T : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    AppCompatActivity() {

    private var mToolbar: Toolbar? = null

    /**
     * Set only when the layout has both a toolbar and a toolbarTitleTv view; when non-null,
     * setTitleText writes here instead of to the Toolbar's own title.
     */
    private var mToolbarTitle: TextView? = null

    private lateinit var _binding: T

    /**
     * 获取当前页面对应的P
     */
    var mPresenter: P by Delegates.notNull()

    /**
     * 获取viewBinding
     */
    val binding: T get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Activity界面根布局初始化之前的操作, 如取消标题栏
        setWindowFlag()

        //父类ViewBinding
        _binding = getViewBinding()
        // Comes after setWindowFlag because window features such as removing the title bar must be
        // requested before content is set, and before initToolbar, which looks up views inside
        // this layout.
        setContentView(binding.root)

        //初始化Toolbar
        initToolbar()
        //创建当前页面对应的P
        mPresenter = createPresenter()
        //P与V的绑定
        mPresenter.onAttach(this as V)
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //将该页面加入Activity栈管理
        synchronized(ActivityManager.lock) {
            // The shared stack is created lazily under ActivityManager.lock, so this add and the
            // remove in onDestroy never interleave across activities.
            if (ActivityManager.activityStack == null) {
                ActivityManager.activityStack = Stack()
            }
            ActivityManager.activityStack?.add(this)
        }
        //调用子类方法初始化页面操作
        onCreateFollow(savedInstanceState)
    }


    /**
     * Activity界面根布局初始化之前的操作, 如取消标题栏
     */
    open fun setWindowFlag() {}

    /**
     * 创建当前页面对应的Presenter
     */
    abstract fun createPresenter(): P

    /**
     * 初始化Toolbar
     */
    private fun initToolbar() {
        // Toolbar support depends on the layout: without a view with id toolbar, no support action
        // bar is installed and the back button in onStart is skipped.
        mToolbar = findViewById(R.id.toolbar)
        if (mToolbar != null) {
            mToolbarTitle = findViewById(R.id.toolbarTitleTv)
            setSupportActionBar(mToolbar)
            if (mToolbarTitle != null) {
                // The activity title is copied into the custom title view, and the action bar's
                // own title is hidden so the text is not drawn twice.
                mToolbarTitle?.text = title
                supportActionBar!!.setDisplayShowTitleEnabled(false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The back arrow is set on every start; subclasses override isShowBacking to false to keep
        // a toolbar without navigation.
        if (toolbar != null) {
            if (isShowBacking) {
                showBack()
            }
        }
    }

    protected override fun onResume() {
        super.onResume()
    }

    protected override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
        synchronized(ActivityManager.lock) {
            ActivityManager.activityStack?.remove(this)
        }
        EventBus.getDefault().unregister(this)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so the keyboard closes as a new gesture begins; the event
        // still goes to super, so the touched view receives it too.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideKeyboard(view, ev)) {
                closeSoftInput()
                view?.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 触摸点是否在当前获得焦点的输入框之外
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        var b = false
        if (v != null && v is EditText) {
            // Compares the touch point with the EditText's bounds in window coordinates, and an
            // edge counts as outside. Example: left 100 and width 200 span 100 to 300, so a tap at
            // x 300 or x 50 closes the keyboard.
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            if (event.x <= left || event.x >= right || event.y <= top || event.y >= bottom) {
                b = true
            }
        }
        return b
    }

    /**
     * Uses the custom title view when initToolbar found one; otherwise sets the Toolbar title and
     * reinstalls it as the action bar.
     */
    open fun setTitleText(res: CharSequence?) {
        if (mToolbarTitle != null) {
            mToolbarTitle!!.text = res
        } else {
            setToolBarTitle(res)
        }
    }

    open fun setToolBarTitle(title: CharSequence?) {
        toolbar?.title = title
        setSupportActionBar(toolbar)
    }

    /**
     * Every read sets the title text color to white again before returning the toolbar.
     */
    open val toolbar: Toolbar?
        get() {
            mToolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
            return mToolbar
        }

    /**
     * 设置返回按钮,按钮UI为正常黑色
     */
    private fun showBack() {
        toolbar?.setNavigationIcon(R.drawable.ic_back_black)
        toolbar?.setNavigationOnClickListener(View.OnClickListener {
            onBackPressed()
        })
    }

    abstract fun getViewBinding(): T

    /**
     * 是否在Toolbar添加返回键
     */
    open val isShowBacking: Boolean
        get() = true


    /**
     * 初始化组件
     */
    abstract fun onCreateFollow(savedInstanceState: Bundle?)

    /**
     * Whenever the system font scale is not 1.0, resources come from a context built with a
     * configuration reset to defaults. Example: at fontScale 1.3, a 14sp text still renders as it
     * would at scale 1.0.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        if (resources.configuration.fontScale != 1.0f) {
            //非默认值
            val configuration = Configuration()
            configuration.setToDefaults()
            val context: Context = createConfigurationContext(configuration)
            return context.resources
        }
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f) {
            //非默认值
            getResources()
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * EventBus事件接收方法
     */
    // UI线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(constants: AppConstants?) {
    }

    /**
     * Does nothing without a focused view; HIDE_NOT_ALWAYS leaves the keyboard up if it was shown
     * with SHOW_FORCED.
     */
    open fun closeSoftInput() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.applicationWindowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
