// Stand-in for com.billy.android.swipe.SmartSwipe (the SmartSwipe library, not served here).
// Only the member this app calls: wrap.
package com.billy.android.swipe;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public final class SmartSwipe {

    private SmartSwipe() {
    }

    /**
     * The wrapper that swipe consumers are added to for {@code view}. A view that already is or
     * sits in a wrapper gets that one; otherwise a new wrapper takes the view's place and layout
     * params in its parent and holds the view, filling it.
     */
    public static SmartSwipeWrapper wrap(View view) {
        if (view instanceof SmartSwipeWrapper) {
            return (SmartSwipeWrapper) view;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof SmartSwipeWrapper) {
            return (SmartSwipeWrapper) parent;
        }
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(view);
            group.removeViewAt(index);
            if (params != null) {
                group.addView(wrapper, index, params);
            } else {
                group.addView(wrapper, index);
            }
        } else if (params != null) {
            wrapper.setLayoutParams(params);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }
}
