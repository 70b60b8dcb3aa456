/*
 * Clickable text span that opens the user agreement in HtmlWebActivity, passing the page title and
 * URL as extras.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.melnetec.cxldx.R
import com.melnetec.qmssl.module.html.ui.HtmlWebActivity

class UserAgreementSpan(private val context: Context): ClickableSpan() {
    override fun onClick(v: View) {
        val intent = Intent(context, HtmlWebActivity::class.java)
        intent.putExtra("title", "用户协议")
        intent.putExtra("url", "https://www.company.example/app/protocol/white/user")
        context.startActivity(intent)
    }
    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link style first; the color and underline set after it
        // override that style, giving a colored link with no underline.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.color_05affc)
        ds.isUnderlineText = false
    }
}
