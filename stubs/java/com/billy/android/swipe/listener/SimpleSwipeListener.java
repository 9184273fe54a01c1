// Stand-in for com.billy.android.swipe.listener.SimpleSwipeListener (the SmartSwipe library, not
// served here): a swipe listener whose callbacks do nothing until overridden.
package com.billy.android.swipe.listener;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

public class SimpleSwipeListener {

    /** A swipe leaves the idle state: a drag or an open/close animation begins. */
    public void onSwipeStart(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
    }

    /** The swipe settled fully opened in {@code direction}. */
    public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
    }

    /** The swipe settled fully closed; {@code direction} is the one it was closed from. */
    public void onSwipeClosed(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
    }

    /** The state changed to one of {@link SwipeConsumer}'s STATE_ values. */
    public void onSwipeStateChanged(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int state,
            int direction, float progress) {
    }
}
