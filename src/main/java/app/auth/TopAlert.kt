/*
 * Wraps an activity's content layout inside a top-alert LinearLayout and lets callers show, hide
 * and retitle its alert TextView. attachLayout must run first: it inflates both layouts, stores
 * them, sets the first child's top margin from the top inset and returns the wrapper. Until
 * attachLayout has run, the other public methods do nothing.
 */
package app.auth

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.talvaria.app.R
import kotlin.sequences.firstOrNull
import androidx.core.view.children
import z.adv.presentation.fragments.core.insets.setStatusAndNavBarInsetsListener

class TopAlert {
    private var alertLayout: View? = null
    private var contentView: View? = null
    /**
     * Returns the wrapper's first child. It is called only from the insets listener, which exists
     * only after alertLayout is set.
     */
    private fun findContainer(): View? {
        val root = alertLayout as LinearLayout
        return root.children.firstOrNull()
    }

    fun showAlert() {
        // Looks up R.id.alert from the root view, so the alert can sit anywhere in the attached
        // hierarchy. A null at any step skips the change.
        alertLayout?.rootView?.findViewById<TextView>(R.id.alert)?.visibility = View.VISIBLE
    }

    fun attachLayout(activity: AppCompatActivity, layout: Int): View? {
        alertLayout = View.inflate(activity, R.layout.layout_top_alert, null)
        contentView = View.inflate(activity, layout, null)
        (alertLayout as LinearLayout).addView(contentView)
        alertLayout?.setStatusAndNavBarInsetsListener { insets ->
            val container = findContainer()
            // The top margin follows the reported top inset.
            val newParams = (container?.layoutParams as? LinearLayout.LayoutParams)
                ?.apply { topMargin = insets.top }
            findContainer()?.layoutParams = newParams
        }
        val params = contentView?.layoutParams
        // These params are read after addView, which gives the content LinearLayout params, so the
        // content then fills the wrapper's height.
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        contentView?.layoutParams = params
        return alertLayout
    }

    fun hideAlert() {
        alertLayout?.rootView?.findViewById<TextView>(R.id.alert)?.visibility = View.GONE
    }

    fun setAlertTitle(alertTitle: String) {
        alertLayout?.rootView?.findViewById<TextView>(R.id.alert)?.text = alertTitle
    }
}
