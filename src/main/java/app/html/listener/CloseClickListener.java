/*
 * Closes the hosting web activity when a bound view is clicked, by calling finish on the activity
 * given at construction.
 */
package app.html.listener;

import android.view.View;

import com.melnetec.qmssl.module.html.ui.HtmlWebActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final HtmlWebActivity activity;

    public CloseClickListener(HtmlWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
