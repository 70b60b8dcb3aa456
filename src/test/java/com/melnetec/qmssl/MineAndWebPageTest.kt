/*
 * Checks that the mine rows open the web page with the right title and address, and that the page
 * shows the title, loads the address, keeps followed links inside itself, consumes long presses,
 * closes on back, and closes at once with no address.
 */
package com.melnetec.qmssl

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.melnetec.cxldx.R
import com.melnetec.qmssl.module.html.ui.HtmlWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineAndWebPageTest {

    /**
     * Each call launches a new MainActivity, so the intent popped belongs to that row's click
     * alone.
     */
    private fun openFromMine(row: Int): Intent {
        val main = launchMain()
        main.findViewById<TextView>(row).performClick()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun mineRowsOpenTheWebPageWithTheirTitlesAndUrls() {
        val agreement = openFromMine(R.id.mineUserAgreement)
        assertEquals(HtmlWebActivity::class.java.name, agreement.component!!.className)
        assertEquals("用户协议", agreement.getStringExtra("title"))
        assertEquals("https://www.company.example/protocol/white/user", agreement.getStringExtra("url"))
        val policy = openFromMine(R.id.minePrivacyPolicy)
        assertEquals(HtmlWebActivity::class.java.name, policy.component!!.className)
        assertEquals("隐私协议", policy.getStringExtra("title"))
        assertEquals("https://www.company.example/protocol/white/privacy", policy.getStringExtra("url"))
    }

    @Test
    fun webPageShowsTheTitleLoadsTheUrlKeepsLinksAndCloses() {
        val intent = openFromMine(R.id.mineUserAgreement)
        // Starts the web page from the intent the row produced, so title and address arrive as a
        // user would send them.
        val page = Robolectric.buildActivity(HtmlWebActivity::class.java, intent).setup().get()
        assertEquals("用户协议", page.findViewById<TextView>(R.id.tv_title).text.toString())
        val web = page.findViewById<WebView>(R.id.web_view)
        assertTrue(web.settings.javaScriptEnabled)
        assertEquals(intent.getStringExtra("url"), shadowOf(web).lastLoadedUrl)
        val link = "https://www.company.example/protocol/white/other"
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returning true means the client took the link itself. The same WebView then loads it, as
        // lastLoadedUrl shows.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, request))
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        // The long-click listener returns true, so the press is consumed and the WebView's own
        // long-press handling does not run.
        assertTrue(web.isLongClickable && shadowOf(web).onLongClickListener.onLongClick(web))
        page.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun webPageWithoutAUrlFinishesAtOnce() {
        // A null address and an empty one both make the page finish right after setup.
        for (url in listOf(null, "")) {
            val intent = Intent(Intent.ACTION_VIEW).putExtra("title", "用户协议").putExtra("url", url)
            intent.setClassName("com.melnetec.cxldx", HtmlWebActivity::class.java.name)
            val page = Robolectric.buildActivity(HtmlWebActivity::class.java, intent).setup().get()
            assertTrue(page.isFinishing)
        }
    }
}
