// Stand-in for com.billy.android.swipe.consumer.StretchConsumer (the SmartSwipe library, not
// served here): an edge-pull feedback that stretches the content and always springs back.
package com.billy.android.swipe.consumer;

import android.view.View;

import com.billy.android.swipe.SwipeConsumer;

public class StretchConsumer extends SwipeConsumer {

    /** How much longer the content gets, along the swipe axis, at full progress. */
    private static final float MAX_STRETCH = 0.2f;

    @Override
    protected boolean canOpen() {
        return false;
    }

    /** Stretches away from the edge the swipe comes from, which stays in place. */
    @Override
    protected void onDisplayProgress(View content, int direction, float progress) {
        float scale = 1f + MAX_STRETCH * progress;
        switch (direction) {
            case DIRECTION_LEFT:
                content.setPivotX(0f);
                content.setScaleX(scale);
                break;
            case DIRECTION_RIGHT:
                content.setPivotX(content.getWidth());
                content.setScaleX(scale);
                break;
            case DIRECTION_TOP:
                content.setPivotY(0f);
                content.setScaleY(scale);
                break;
            case DIRECTION_BOTTOM:
                content.setPivotY(content.getHeight());
                content.setScaleY(scale);
                break;
            default:
                break;
        }
    }
}
