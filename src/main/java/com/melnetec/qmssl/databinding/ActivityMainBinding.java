/*
 * Binds the main activity layout once and keeps typed references to the page container, the bottom
 * bar and the two tab buttons. A caller calls inflate, then sets getRoot() as its content, then
 * reads the public fields. No view is looked up again after that.
 */
package com.melnetec.qmssl.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import com.melnetec.cxldx.R;
import com.melnetec.qmssl.widget.SlidingViewPager;

/**
 * View binding for activity_main.xml, written by hand as the build generates none: holds the root and
 * each view the code uses.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * The bottom bar. In MainScreenTest its background colour changes with the selected tab.
     */
    public final LinearLayout bottomCl;

    /**
     * Click target for the home tab. Its icon is homeTabIv, whose selected state marks the current
     * tab.
     */
    public final LinearLayout homeTabCl;

    public final ImageView homeTabIv;

    /**
     * The page container the two tabs switch. MainScreenTest shows that swipes do not move it.
     */
    public final SlidingViewPager mainVp;

    /**
     * Click target for the mine tab, paired with mineTabIv.
     */
    public final LinearLayout mineTabCl;

    public final ImageView mineTabIv;

    /**
     * Private, so inflate is the only way to build one and every field is set from the same
     * inflated root.
     */
    private ActivityMainBinding(RelativeLayout rootView, LinearLayout bottomCl, LinearLayout homeTabCl, ImageView homeTabIv, SlidingViewPager mainVp, LinearLayout mineTabCl, ImageView mineTabIv) {
        this.rootView = rootView;
        this.bottomCl = bottomCl;
        this.homeTabCl = homeTabCl;
        this.homeTabIv = homeTabIv;
        this.mainVp = mainVp;
        this.mineTabCl = mineTabCl;
        this.mineTabIv = mineTabIv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent leaves the root unattached. The caller must add it, and the
        // cast fails at once if the layout's root is not a RelativeLayout.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_main, null, false);
        // A view whose id is not in the layout comes back null and passes the cast, so the fault
        // shows up only where that field is used. A view of the wrong type throws
        // ClassCastException here instead.
        return new ActivityMainBinding(root,
                (LinearLayout) root.findViewById(R.id.bottomCl),
                (LinearLayout) root.findViewById(R.id.homeTabCl),
                (ImageView) root.findViewById(R.id.homeTabIv),
                (SlidingViewPager) root.findViewById(R.id.mainVp),
                (LinearLayout) root.findViewById(R.id.mineTabCl),
                (ImageView) root.findViewById(R.id.mineTabIv));
    }
}
