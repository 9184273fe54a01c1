/*
 * Binds an onboarding screen with a close button, a TimelinePageIndicator and a ViewPager2 under a
 * ConstraintLayout root. bind finds the three views by id, stops at the first one missing and
 * throws with that id's resource name. Otherwise the caller gets a binding whose getRoot is the
 * same view it passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

import z.adv.presentation.fragments.main.onboarding.timelineindicator.TimelinePageIndicator;

public final class OnboardingBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView closeButton;

    /**
     * findViewById is generic, so the assignment in bind casts whatever view carries
     * R.id.pageIndicator. It fails with ClassCastException if that view is of another class.
     */
    public final TimelinePageIndicator pageIndicator;

    public final ViewPager2 viewPager;

    private OnboardingBinding(
            ConstraintLayout rootView,
            ImageView closeButton,
            TimelinePageIndicator pageIndicator,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves the missing id behind for the
        // message below the block.
        missingId: {
            id = R.id.close;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.pageIndicator;
            TimelinePageIndicator pageIndicator = rootView.findViewById(id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes last, so a root of another type is only rejected
            // once all three children were found.
            return new OnboardingBinding((ConstraintLayout) rootView, closeButton, pageIndicator,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
