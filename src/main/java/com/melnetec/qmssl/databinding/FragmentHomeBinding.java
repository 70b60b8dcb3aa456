/*
 * Binds the home fragment layout and keeps typed references to the video pager and to the views
 * that show answer results. The fragment calls inflate once, returns getRoot() as its view, and
 * reads the fields afterwards.
 */
package com.melnetec.qmssl.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.melnetec.cxldx.R;

/**
 * View binding for fragment_home.xml, written by hand as the build generates none: holds the root and
 * each view the code uses.
 */
public final class FragmentHomeBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * answerResult and continuousCl are kept for the code that uses them. Their roles are not set
     * here.
     */
    public final LinearLayout answerResult;

    public final LinearLayout continuousCl;

    /**
     * Shows the current run of right answers. HomeFeedTest sees it read "1" and then "2", and sees
     * it hidden after a wrong answer.
     */
    public final TextView correctCount;

    /**
     * Holds one page per video. HomeFeedTest reaches the laid-out pages through its first child.
     */
    public final ViewPager2 homeVp;

    /**
     * Shown after a wrong answer and hidden while the run of right answers grows.
     */
    public final TextView wrongAnswer;

    /**
     * Private, so inflate alone builds it and all fields come from one root.
     */
    private FragmentHomeBinding(FrameLayout rootView, LinearLayout answerResult, LinearLayout continuousCl, TextView correctCount, ViewPager2 homeVp, TextView wrongAnswer) {
        this.rootView = rootView;
        this.answerResult = answerResult;
        this.continuousCl = continuousCl;
        this.correctCount = correctCount;
        this.homeVp = homeVp;
        this.wrongAnswer = wrongAnswer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // inflate takes no container, so the view is never attached here. The fragment's host adds
        // it, and a non-FrameLayout root fails the cast.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_home, null, false);
        // A missing id yields a null field rather than an error here.
        return new FragmentHomeBinding(root,
                (LinearLayout) root.findViewById(R.id.answerResult),
                (LinearLayout) root.findViewById(R.id.continuousCl),
                (TextView) root.findViewById(R.id.correctCount),
                (ViewPager2) root.findViewById(R.id.homeVp),
                (TextView) root.findViewById(R.id.wrongAnswer));
    }
}
