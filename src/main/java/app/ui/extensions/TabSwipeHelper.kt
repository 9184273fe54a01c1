/*
 * Wraps a tab's root view with SmartSwipe and adds an elastic stretch effect on one edge, chosen
 * by the tab and by whether the screen scrolls. Tabs with no matching branch get the wrapper but
 * no consumer.
 */
package app.ui.extensions

import android.view.View
import android.view.ViewGroup
import app.core.data.model.tab.Tab
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.consumer.StretchConsumer

private fun addTabSwipe(tab: Tab, wrapper: SmartSwipeWrapper) {
    if (tab == Tab.HomeTab) {
        wrapper.addConsumer(StretchConsumer())
            .enableLeft()
    } else if (tab == Tab.SettingsTab) {
        wrapper.addConsumer(StretchConsumer())
            .enableRight()
    }
}

/**
 * On scrollable screens the profile tab takes the left stretch that the home tab gets otherwise.
 */
private fun addScrollableTabSwipe(tab: Tab, wrapper: SmartSwipeWrapper) {
    if (tab == Tab.ProfileTab) {
        wrapper.addConsumer(StretchConsumer())
            .enableLeft()
    } else if (tab == Tab.SettingsTab) {
        wrapper.addConsumer(StretchConsumer())
            .enableRight()
    }
}

fun setupTabSwipe(view: View, tab: Tab, scrollableScreen: Boolean) {
    val tabWrapper = SmartSwipe.wrap(view)
    // The view must already have layout params, because height is written straight into them.
    view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

    if (scrollableScreen) addScrollableTabSwipe(tab, tabWrapper) else addTabSwipe(tab, tabWrapper)
}
