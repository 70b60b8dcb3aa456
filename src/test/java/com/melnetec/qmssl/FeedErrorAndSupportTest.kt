/*
 * Covers how the feed reports errors through a presenter and its net listener, and checks small
 * support classes: the load-more module, the differ configuration, the colour evaluator and the
 * drawable alpha property.
 */
package com.melnetec.qmssl

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.DiffUtil
import app.adapter.diff.AsyncDifferConfig
import app.adapter.module.LoadMoreModule
import app.net.entity.PageEntity
import app.net.entity.VideoEntity
import app.net.observer.NetObserver
import app.ui.presenter.ListPresenter
import app.ui.presenter.PresenterNetListener
import app.ui.view.ListResultView
import app.util.VideoListLoader
import com.melnetec.cxldx.R
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import ui.anim.ArgbEvaluator
import ui.anim.DrawableAlphaProperty
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class FeedErrorAndSupportTest {

    /** A page view that counts what the presenter's net listener tells it. */
    private class CountingView : ListResultView {
        var results = 0
        var errors = 0
        override fun showResult(result: PageEntity<VideoEntity>?) { results++ }
        override fun showError() { errors++ }
        override fun showLoading() {}
        override fun hideLoading() {}
    }

    /**
     * The view is attached before subscribing, so every listener call reaches the counters. There
     * is no scheduler, so the assertions made right after this returns rely on the loader emitting
     * during subscribe.
     */
    private fun load(pageSize: Int): CountingView {
        val view = CountingView()
        val presenter = ListPresenter()
        presenter.onAttach(view)
        Observable.create(VideoListLoader(pageSize, 1)).subscribe(NetObserver(PresenterNetListener(presenter)))
        return view
    }

    @Test
    fun offlineSubscribeReportsTheApiErrorWithToastAndShowError() {
        setOnline(false)
        val view = load(20)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_network_offline), ShadowToast.getTextOfLatestToast())
        // At least one error is required, not exactly one, so a second report of the same failure
        // is allowed.
        assertTrue(view.errors >= 1)
    }

    @Test
    fun dataThatCannotBePagedReachesOnErrorAndNoResult() {
        setOnline(true)
        // A page size of 0 is the input this test uses for data that cannot be paged. It must give
        // one error and no result, and, unlike the offline case, no toast.
        val view = load(0)
        assertEquals(1, view.errors)
        assertEquals(0, view.results)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun adapterModulesKeepTheirListenerAndExecutors() {
        val module = LoadMoreModule()
        module.setOnLoadMoreListener {}
        // Setting a listener is what switches loading more on.
        assertTrue(module.loadMoreEnabled)
        val main = Executor { it.run() }
        val background = Executor { it.run() }
        val config = AsyncDifferConfig(main, background, object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        })
        // The configuration must keep the executors it was given, not wrap or replace them.
        assertSame(main, config.executor)
        assertSame(background, config.backgroundThreadExecutor)
    }

    @Test
    fun argbEvaluatorBlendsInLinearLight() {
        // Halfway from black to white gives 0xBA per channel, not the 0x7F or 0x80 a plain average
        // would give, because the blend is done in linear light.
        val mid = ArgbEvaluator.INSTANCE.evaluate(0.5f, 0xFF000000.toInt(), 0xFFFFFFFF.toInt())
        assertEquals(0xFFBABABA.toInt(), mid)
        // At fraction 1 the end colour comes back exactly, with alpha 0x80 untouched by the blend.
        assertEquals(0x80FF0000.toInt(), ArgbEvaluator.INSTANCE.evaluate(1f, 0x00FF0000, 0x80FF0000.toInt()))
    }

    @Test
    fun drawableAlphaPropertyReadsAndWritesTheAlpha() {
        val drawable = GradientDrawable()
        // Alpha runs from 0 to 255. The property must write it to the drawable and read back the
        // same value.
        DrawableAlphaProperty.ALPHA.set(drawable, 64)
        assertEquals(64, drawable.alpha)
        assertEquals(64, DrawableAlphaProperty.ALPHA.get(drawable))
    }
}
