/*
 * Keeps every link click inside the same WebView by loading the requested URL itself and returning
 * true, which cancels the default handling.
 */
package app.html.listener

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class LinkWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
    ): Boolean {
        view.loadUrl(request.url.toString())
        return true
    }
}
