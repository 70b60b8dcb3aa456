/*
 * Debounces a click action via the last clicked view's hash and time, kept in static fields shared
 * by all instances, so a click on another view always runs.
 */
package app.util;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final Function0<?> clickAction;

    @Override
    public final void onClick(View v) {
        // Repeated clicks on the same view within one second are ignored
        if (view.hashCode() != ViewExt.lastClickViewHash) {
            ViewExt.lastClickViewHash = view.hashCode();
            ViewExt.lastClickTime = System.currentTimeMillis();
            clickAction.invoke();
        } else if (System.currentTimeMillis() - ViewExt.lastClickTime > 1000L) {
            // For example, clicks at 0, 500 and 1200 ms run at 0 and 1200, because an ignored
            // click leaves the stored time unchanged.
            ViewExt.lastClickTime = System.currentTimeMillis();
            clickAction.invoke();
        }
    }

    public DebouncedClickListener(View view, Function0<?> clickAction) {
        this.view = view;
        this.clickAction = clickAction;
    }
}
