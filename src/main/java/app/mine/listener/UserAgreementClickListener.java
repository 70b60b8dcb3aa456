/*
 * Opens the user agreement page in the web activity on click, passing a fixed title and address
 * plus the fragment's context.
 */
package app.mine.listener;

import android.content.Context;
import android.view.View;

import com.melnetec.qmssl.module.html.ui.HtmlWebActivity;
import com.melnetec.qmssl.module.mine.ui.MineFragment;

public final class UserAgreementClickListener implements View.OnClickListener {

    public final MineFragment mineFragment;

    public UserAgreementClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public final void onClick(View v) {
        // requireContext throws when the fragment is not attached to a context.
        Context context = mineFragment.requireContext();
        HtmlWebActivity.start(context, "\u7528\u6237\u534f\u8bae", "https://www.company.example/protocol/white/user");
    }
}
