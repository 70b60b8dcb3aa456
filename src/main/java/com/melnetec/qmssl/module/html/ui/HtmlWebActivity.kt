/*
 * Shows a web page under a title bar. Callers go through start, which packs the title and URL into
 * Intent extras that onCreate reads back. onCreate sets up the edge-to-edge system bars and pads
 * the header by the status bar height. It closes at once if the URL is null or empty; otherwise it
 * shows the title and loads the URL with JavaScript on, adding long-press and back handlers.
 */
package com.melnetec.qmssl.module.html.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.html.listener.CloseClickListener
import app.html.listener.ConsumeLongClickListener
import app.html.listener.LinkWebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.melnetec.cxldx.R
import com.melnetec.qmssl.App
import android.webkit.WebView

class HtmlWebActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, HtmlWebActivity::class.java)
            // The keys "title" and "url" must match the ones read in onCreate, or the activity
            // finishes with no URL.
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_html)
        // transparent status bar, light navigation bar, dark icons on both
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.color_f8f8f8)
            .statusBarDarkFont(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .fitsSystemWindows(false)
            .init()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val webView = findViewById<WebView>(R.id.web_view)
        val ivBack = findViewById<View>(R.id.iv_back)
        val llStatus = findViewById<View>(R.id.ll_status)
        // status bar height, or -1 if the system dimension is missing
        val identifier = App.instance.resources.getIdentifier("status_bar_height", "dimen", "android")
        val padding = if (identifier > 0) App.instance.resources.getDimensionPixelSize(identifier) else -1
        // Only top padding is set: with fitsSystemWindows(false) the layout draws under the status
        // bar, so this pushes the header below it.
        llStatus.setPadding(0, padding, 0, 0)
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        // The check runs before any view is filled, so a missing URL leaves nothing loaded; a null
        // title is allowed and only leaves the title text empty.
        if (url == null || url.isEmpty()) {
            finish()
            return
        }
        tvTitle.text = title
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(url)
        webView.webViewClient = LinkWebViewClient()
        webView.isLongClickable = true
        webView.setOnLongClickListener(ConsumeLongClickListener.INSTANCE)
        ivBack.setOnClickListener(CloseClickListener(this))
    }
}
