/*
 * Resolves an HTML image source as a drawable resource name in the app's own package.
 */
package app.ui.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html

class HtmlImageGetter(private val context: Context) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable? {
        var drawable: Drawable? = null
        if (source != "") {
            val drawableResourceId = context.resources.getIdentifier(source, "drawable", context.packageName)
            // getIdentifier returns 0 for an unknown name, so such sources yield null; bounds use
            // intrinsic size because a drawable's bounds default to empty.
            if (drawableResourceId != 0) {
                drawable = context.getDrawable(drawableResourceId)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            }
        }
        return drawable
    }

}
