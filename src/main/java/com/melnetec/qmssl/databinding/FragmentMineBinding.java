/*
 * Binds the mine fragment layout. It keeps the two text rows that open the agreement and policy
 * pages.
 */
package com.melnetec.qmssl.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.melnetec.cxldx.R;

/**
 * View binding for fragment_mine.xml, written by hand as the build generates none: holds the root and
 * each view the code uses.
 */
public final class FragmentMineBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Clicking this row opens the web page with the policy title and address, as
     * MineAndWebPageTest checks.
     */
    public final TextView minePrivacyPolicy;

    public final TextView mineUserAgreement;

    /**
     * Private, so inflate is the only builder.
     */
    private FragmentMineBinding(LinearLayout rootView, TextView minePrivacyPolicy, TextView mineUserAgreement) {
        this.rootView = rootView;
        this.minePrivacyPolicy = minePrivacyPolicy;
        this.mineUserAgreement = mineUserAgreement;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        // A root that is not a LinearLayout fails the cast here. An id that is missing gives a
        // null field that only fails where it is used.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_mine, null, false);
        return new FragmentMineBinding(root,
                (TextView) root.findViewById(R.id.minePrivacyPolicy),
                (TextView) root.findViewById(R.id.mineUserAgreement));
    }
}
