// Stand-in for com.billy.android.swipe.SmartSwipeWrapper (the SmartSwipe library, not served
// here): a FrameLayout that turns drags on it into swipes of its consumers.
package com.billy.android.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SmartSwipeWrapper extends FrameLayout {

    private final List<SwipeConsumer> consumers = new ArrayList<>();
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private SwipeConsumer activeConsumer;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public SmartSwipeWrapper(Context context) {
        this(context, null);
    }

    public SmartSwipeWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartSwipeWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Attaches {@code consumer} to this wrapper and returns it for further setup. */
    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        consumers.add(consumer);
        consumer.attachTo(this);
        return consumer;
    }

    /** The first consumer of the given type, or null when there is none. */
    public <T extends SwipeConsumer> T getConsumerByType(Class<T> type) {
        for (SwipeConsumer consumer : consumers) {
            if (type.isInstance(consumer)) {
                return type.cast(consumer);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return activeConsumer != null || tryStartSwipe(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endGesture(false);
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return !consumers.isEmpty();
            case MotionEvent.ACTION_MOVE:
                if (activeConsumer == null && !tryStartSwipe(ev)) {
                    return true;
                }
                activeConsumer.onDrag(ev.getX() - lastX, ev.getY() - lastY);
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                endGesture(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                endGesture(false);
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        lastX = downX;
        lastY = downY;
        activeConsumer = null;
    }

    /** Hands the drag to the first consumer that takes its direction, once past the touch slop. */
    private boolean tryStartSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
            return false;
        }
        for (SwipeConsumer consumer : consumers) {
            if (consumer.tryAcceptMoving(dx, dy)) {
                activeConsumer = consumer;
                lastX = ev.getX();
                lastY = ev.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
        }
        return false;
    }

    private void endGesture(boolean withVelocity) {
        if (activeConsumer != null) {
            float vx = 0f;
            float vy = 0f;
            if (withVelocity && velocityTracker != null) {
                velocityTracker.computeCurrentVelocity(1000);
                vx = velocityTracker.getXVelocity();
                vy = velocityTracker.getYVelocity();
            }
            activeConsumer.onRelease(vx, vy);
            activeConsumer = null;
        }
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }
}
