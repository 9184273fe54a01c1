// Stand-in for com.billy.android.swipe.SwipeConsumer (the SmartSwipe library, not served here).
// Only the members this app calls, with the drag, fling and open/close animation behind them.
package com.billy.android.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.billy.android.swipe.listener.SimpleSwipeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns drags on its wrapper into a swipe progress from 0 (closed) to 1 (opened) in one
 * direction, and shows that progress on the wrapper's children. A direction names the edge a swipe
 * opens from: LEFT opens with a drag to the right, TOP with a drag downwards.
 */
public abstract class SwipeConsumer {

    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 1 << 1;
    public static final int DIRECTION_TOP = 1 << 2;
    public static final int DIRECTION_BOTTOM = 1 << 3;

    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    private static final long FULL_ANIMATION_MS = 300L;
    private static final float FLING_VELOCITY_DP = 400f;

    protected SmartSwipeWrapper wrapper;
    private final List<SimpleSwipeListener> listeners = new ArrayList<>();
    private int enabledDirections = DIRECTION_NONE;
    private int direction = DIRECTION_NONE;
    private int state = STATE_IDLE;
    private float progress;
    private ValueAnimator animator;

    void attachTo(SmartSwipeWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public SwipeConsumer enableLeft() {
        return enableDirection(DIRECTION_LEFT, true);
    }

    public SwipeConsumer enableRight() {
        return enableDirection(DIRECTION_RIGHT, true);
    }

    public SwipeConsumer enableTop() {
        return enableDirection(DIRECTION_TOP, true);
    }

    public SwipeConsumer disableTop() {
        return enableDirection(DIRECTION_TOP, false);
    }

    private SwipeConsumer enableDirection(int flag, boolean enable) {
        enabledDirections = enable ? enabledDirections | flag : enabledDirections & ~flag;
        return this;
    }

    public SwipeConsumer addListener(SimpleSwipeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    /** Opens fully in {@code direction}, which must be enabled; animated when {@code smooth}. */
    public void open(boolean smooth, int direction) {
        if ((enabledDirections & direction) == 0 || !canOpen()) {
            return;
        }
        if (this.direction != direction && progress > 0f) {
            setProgress(0f);
        }
        this.direction = direction;
        moveTo(1f, smooth);
    }

    /** Closes from the current direction; animated when {@code smooth}. */
    public void close(boolean smooth) {
        if (direction == DIRECTION_NONE) {
            return;
        }
        moveTo(0f, smooth);
    }

    /** Whether a swipe may settle opened; a consumer that only gives feedback always closes. */
    protected boolean canOpen() {
        return true;
    }

    /** Shows {@code progress} (0..1) of a swipe from {@code direction} on the wrapper's children. */
    protected abstract void onDisplayProgress(View content, int direction, float progress);

    /** Puts a child back as it was before any swipe. */
    protected void resetDisplay(View content) {
        content.setTranslationX(0f);
        content.setTranslationY(0f);
        content.setScaleX(1f);
        content.setScaleY(1f);
        content.setAlpha(1f);
    }

    /** Size of the wrapper along the axis of {@code direction}. */
    protected int rangeOf(int direction) {
        return isHorizontal(direction) ? wrapper.getWidth() : wrapper.getHeight();
    }

    protected static boolean isHorizontal(int direction) {
        return direction == DIRECTION_LEFT || direction == DIRECTION_RIGHT;
    }

    /** Takes a drag of ({@code dx}, {@code dy}) from its start when its direction fits. */
    boolean tryAcceptMoving(float dx, float dy) {
        if (wrapper == null) {
            return false;
        }
        boolean horizontal = Math.abs(dx) > Math.abs(dy);
        int dragDirection;
        if (progress > 0f && direction != DIRECTION_NONE) {
            if (isHorizontal(direction) != horizontal) {
                return false;
            }
            dragDirection = direction;
        } else {
            if (horizontal) {
                dragDirection = dx > 0 ? DIRECTION_LEFT : DIRECTION_RIGHT;
            } else {
                dragDirection = dy > 0 ? DIRECTION_TOP : DIRECTION_BOTTOM;
            }
            if ((enabledDirections & dragDirection) == 0) {
                return false;
            }
        }
        cancelAnimation();
        direction = dragDirection;
        setState(STATE_DRAGGING);
        return true;
    }

    /** Moves the swipe by a drag step of ({@code dx}, {@code dy}) pixels. */
    void onDrag(float dx, float dy) {
        int range = rangeOf(direction);
        if (range <= 0) {
            return;
        }
        float step = opening(direction, dx, dy) / range;
        setProgress(Math.max(0f, Math.min(1f, progress + step)));
    }

    /** Ends a drag: a fling or a swipe past half opens (when allowed), anything else closes. */
    void onRelease(float velocityX, float velocityY) {
        float velocity = opening(direction, velocityX, velocityY);
        float flingVelocity = FLING_VELOCITY_DP * wrapper.getResources().getDisplayMetrics().density;
        boolean open;
        if (Math.abs(velocity) >= flingVelocity) {
            open = velocity > 0;
        } else {
            open = progress > 0.5f;
        }
        moveTo(open && canOpen() ? 1f : 0f, true);
    }

    /** The part of a movement that opens a swipe from {@code direction}. */
    private static float opening(int direction, float x, float y) {
        switch (direction) {
            case DIRECTION_LEFT:
                return x;
            case DIRECTION_RIGHT:
                return -x;
            case DIRECTION_TOP:
                return y;
            case DIRECTION_BOTTOM:
                return -y;
            default:
                return 0f;
        }
    }

    private void moveTo(float target, boolean smooth) {
        cancelAnimation();
        if (!smooth || progress == target) {
            setState(STATE_SETTLING);
            setProgress(target);
            settle();
            return;
        }
        setState(STATE_SETTLING);
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(progress, target);
        valueAnimator.setDuration((long) (FULL_ANIMATION_MS * Math.abs(target - progress)));
        valueAnimator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == valueAnimator) {
                    animator = null;
                }
                if (!cancelled) {
                    settle();
                }
            }
        });
        animator = valueAnimator;
        valueAnimator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    /** Ends a movement: reports opened or closed and goes back to idle. */
    private void settle() {
        int settledDirection = direction;
        if (progress <= 0f) {
            direction = DIRECTION_NONE;
            for (int i = 0; i < wrapper.getChildCount(); i++) {
                resetDisplay(wrapper.getChildAt(i));
            }
        }
        setState(STATE_IDLE);
        for (SimpleSwipeListener listener : new ArrayList<>(listeners)) {
            if (progress >= 1f) {
                listener.onSwipeOpened(wrapper, this, settledDirection);
            } else if (progress <= 0f) {
                listener.onSwipeClosed(wrapper, this, settledDirection);
            }
        }
    }

    private void setProgress(float value) {
        progress = value;
        if (direction == DIRECTION_NONE) {
            return;
        }
        for (int i = 0; i < wrapper.getChildCount(); i++) {
            onDisplayProgress(wrapper.getChildAt(i), direction, progress);
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        boolean starting = state == STATE_IDLE;
        state = newState;
        for (SimpleSwipeListener listener : new ArrayList<>(listeners)) {
            if (starting) {
                listener.onSwipeStart(wrapper, this, direction);
            }
            listener.onSwipeStateChanged(wrapper, this, state, direction, progress);
        }
    }
}
