// Stand-in for com.billy.android.swipe.consumer.TranslucentSlidingConsumer (the SmartSwipe
// library, not served here): the content slides in from the swipe's edge while fading in, and
// slides back out and fades when the swipe closes.
package com.billy.android.swipe.consumer;

import android.view.View;

import com.billy.android.swipe.SwipeConsumer;

public class TranslucentSlidingConsumer extends SwipeConsumer {

    /** Part of the wrapper's size the content travels between closed and opened. */
    private float relativeMoveFactor = 0.5f;

    /** Sets the part (0..1) of the wrapper's size that the content travels. */
    public TranslucentSlidingConsumer setRelativeMoveFactor(float factor) {
        relativeMoveFactor = Math.max(0f, Math.min(1f, factor));
        return this;
    }

    @Override
    protected void onDisplayProgress(View content, int direction, float progress) {
        float offset = (1f - progress) * rangeOf(direction) * relativeMoveFactor;
        switch (direction) {
            case DIRECTION_LEFT:
                content.setTranslationX(-offset);
                break;
            case DIRECTION_RIGHT:
                content.setTranslationX(offset);
                break;
            case DIRECTION_TOP:
                content.setTranslationY(-offset);
                break;
            case DIRECTION_BOTTOM:
                content.setTranslationY(offset);
                break;
            default:
                break;
        }
        content.setAlpha(progress);
    }
}
