/*
 * Supplies one shared long-click listener whose true result marks long presses as handled, so no
 * default long-press handling runs.
 */
package app.html.listener;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {

    public static final ConsumeLongClickListener INSTANCE = new ConsumeLongClickListener();

    @Override
    public final boolean onLongClick(View v) {
        // Consumes every long click.
        return true;
    }
}
