// Stand-in for the video player SDK's com.tencent.rtmp.ui.TXCloudVideoView (not served here): a plain
// view that the player draws nothing into; it keeps the render settings the app makes.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public int renderMode;
    public int renderRotation;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    /**
     * Empty here, like onPause and onDestroy, while the SDK view drives its renderer from them.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
