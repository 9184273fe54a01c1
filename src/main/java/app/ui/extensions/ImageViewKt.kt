/*
 * ImageView helpers: one loads a drawable written as "@drawable/name" and falls back to a given
 * resource, the other sets the start margin by font size.
 */
package app.ui.extensions

import android.view.ViewGroup
import android.widget.ImageView
import app.android.ui.dimenPx
import io.talvaria.app.R

fun ImageView.loadDrawableOrFallback(resPath: String, fallback: Int) {
    // Only names of letters, digits and underscores are looked up, e.g. "@drawable/ic_star"
    // queries "ic_star"; any other form, or a zero id, shows fallback.
    if (resPath.matches(Regex("(@drawable/)([a-zA-Z0-9_]+)"))) {
        var resourceId = fallback
        try {
            resourceId = resources.getIdentifier(
                resPath.substringAfter("/"),
                "drawable",
                context.packageName
            )
        } catch (ignored: Exception) {
        }
        setImageResource(if (resourceId != 0) resourceId else fallback)
    } else setImageResource(fallback)
}

fun ImageView.setArrowMargin(fontSize: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart =
        context.dimenPx(
            when(fontSize) {
                // Only 1 picks the medium margin; every other size uses the small one.
                1 -> R.dimen.base_auth_arrow_margin_medium
                else -> R.dimen.base_auth_arrow_margin_small
            }
        )
    // Reassigning layoutParams makes the view apply the new margin.
    layoutParams = params
}
