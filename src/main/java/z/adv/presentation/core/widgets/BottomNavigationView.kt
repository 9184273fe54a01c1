/*
 * A bottom bar of tab icons and text labels that tracks one selected Tab and reports clicks. The
 * layout is inflated once, labels get their text, and each icon view and its paired label are
 * tagged with the same Tab. Selection is then shown by setting isSelected on every view whose tag
 * equals selectedTab. A click updates selectedTab before calling the listener with the previous
 * and new tab, and dots can be toggled per Tab by looking views up by that tag.
 */
package z.adv.presentation.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import app.core.data.model.tab.Tab
import io.talvaria.app.R

class BottomNavigationView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Kotlin runs init blocks and property initializers in textual order, so this runs before the
     * initializers below it; selectedTab is still null while initViews builds the views.
     */
    init {
        initViews()
    }

    private lateinit var labelTextViews: List<TextView?>
    private lateinit var dotNotificationImageViews: List<DotNotificationImageView>
    private var tabClickListener: ((prev: Tab?, new: Tab) -> Unit)? = null

    /**
     * Each assignment refreshes icons and labels, even when the value is unchanged.
     */
    var selectedTab: Tab? = null
        set(value) {
            field = value
            updateDotSelection()
            updateLabelSelection()
        }


    private fun updateDotSelection() {
        dotNotificationImageViews.forEach { imageView ->
            imageView.isSelected = imageView.tag == selectedTab
        }
    }

    private fun findLabel(labelResId: Int, stringResId: Int): TextView? {
        return findViewById<TextView?>(labelResId).also { label ->
            label?.setText(stringResId)
        }
    }

    private fun initViews() {
        inflate(context, R.layout.view_bottom_navigation, this)
        // Labels are collected before createTabItem tags them, so the updateSelection call at the
        // end is the first point where both lists are complete and tagged.
        labelTextViews = listOf(
            findLabel(R.id.homeTitle, R.string.tab_home),
            findLabel(R.id.profileTitle, R.string.tab_profile),
            findLabel(R.id.supportTitle, R.string.tab_support),
            findLabel(R.id.settingsTitle, R.string.tab_settings)
        )
        // listOfNotNull drops any icon missing from the layout, so later loops skip absent views.
        dotNotificationImageViews = listOfNotNull(
            createTabItem(R.id.navProfile, Tab.HomeTab, R.id.profileTitle),
            createTabItem(R.id.navSubscription, Tab.SearchTab, 0),
            createTabItem(R.id.navHome, Tab.ProfileTab, R.id.homeTitle),
            createTabItem(R.id.navSupport, Tab.ChatTab, R.id.supportTitle),
            createTabItem(R.id.navSettings, Tab.SettingsTab, R.id.settingsTitle)
        )

        updateSelection()
    }

    private fun createTabItem(
        navId: Int,
        tab: Tab,
        label: Int
    ): DotNotificationImageView? {
        val receiver = findViewById<View>(label)
        receiver?.tag = tab
        return findViewById<DotNotificationImageView?>(navId).apply {
            this?.tag = tab
            this?.setOnClickListener {
                // The old value is captured before the setter replaces it; clicking the tab that
                // is already selected reports the same Tab as both prev and new.
                val prevTab = selectedTab
                selectedTab = tab
                tabClickListener?.invoke(prevTab, tab)
            }
        }
    }

    private fun updateLabelSelection() {
        labelTextViews.filterNotNull().forEach { textView ->
            textView.isSelected = textView.tag == selectedTab
        }
    }

    private fun updateSelection() {
        updateDotSelection()
        updateLabelSelection()
    }

    fun setOnTabClick(onTabClick: (prev: Tab?, new: Tab) -> Unit) {
        tabClickListener = onTabClick
    }

    fun setTabDotVisible(visible: Boolean, tab: Tab) {
        // Relies on the Tab tag set in createTabItem; nothing happens if no view carries that tag.
        findViewWithTag<DotNotificationImageView>(tab)?.setDotNotificationVisible(visible)
    }


}
