/*
 * Binds the splash layout, keeping only its root. The splash code uses no child view.
 */
package com.melnetec.qmssl.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.melnetec.cxldx.R;

/**
 * View binding for activity_splash.xml, written by hand as the build generates none: holds the root and
 * each view the code uses.
 */
public final class ActivitySplashBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Private, so inflate is the only way to build one.
     */
    private ActivitySplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches the root itself. The cast throws if the
        // layout's root is not a FrameLayout.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_splash, null, false);
        return new ActivitySplashBinding(root);
    }
}
