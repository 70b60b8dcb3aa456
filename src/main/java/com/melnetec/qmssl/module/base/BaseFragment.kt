/*
 * Fragment counterpart of BaseActivity. onCreateView builds the binding and marks the view ready.
 * onViewCreated creates the presenter, registers with EventBus, attaches the presenter and calls
 * initView. The first onResume after that calls loadData, and it runs only once per fragment
 * instance. Teardown is split: the presenter detaches in onDestroy and EventBus is unregistered in
 * onDetach.
 */
package com.melnetec.qmssl.module.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.constant.AppConstants
import kotlin.properties.Delegates

/**
 * @Description Fragment基类
 */
abstract class BaseFragment<T : ViewBinding, V : BaseView, P : BasePresenter<V>> : Fragment() {
    /**
     * 字段
     */
    var mActivity: Activity? = null
    private var isViewInitiated = false //标记加载状态
    private var isVisibleToUser = false
    /**
     * Never reset, so a fragment whose view is destroyed and recreated does not load again.
     */
    private var isDataLoaded = false //标记加载数据状态
    private lateinit var _binding: T
    private var mView: View? = null
    /**
     * 获取viewBinding
     */
    val binding get() = _binding

    /**
     * 创建当前页面对应的P
     */
    abstract fun createPresenter(): P

    /**
     * Fragment对应的P
     */
    var mPresenter: P by Delegates.notNull()

    /**
     * 子类重写该方法，做初始化请求操作
     */
    abstract fun loadData()

    /**
     * 视图已初始化且尚未加载数据时加载数据
     */
    private fun initLoadData() {
        // Both flags gate the call: nothing loads before onCreateView, and later resumes do
        // nothing after the first load.
        if (isViewInitiated && !isDataLoaded) {
            loadData()
            isDataLoaded = true
        }
    }

    /**
     * 方法
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        mActivity = context as Activity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // getViewBinding is given neither the inflater nor the container, so each subclass
        // inflates its binding by its own means.
        _binding = getViewBinding()
        mView = binding.root
        isViewInitiated = true
        return mView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //创建对应的P
        mPresenter = createPresenter()
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //绑定P与V
        mPresenter.onAttach(this as V)

        //调用子类的初始化Fragment界面
        initView(view)
    }


    override fun onResume() {
        super.onResume()
        initLoadData()
    }


    override fun onDestroy() {
        super.onDestroy()
        isViewInitiated = false
        mPresenter.onDetach()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * 初始化Fragment界面
     */
    abstract fun initView(view: View)

    /**
     * 获取对应的ViewBinding
     */
    abstract fun getViewBinding(): T



    var isForceUpdate = false

    /**
     * EventBus事件接收方法
     */
    // UI线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(constants: AppConstants?) {
    }

}
