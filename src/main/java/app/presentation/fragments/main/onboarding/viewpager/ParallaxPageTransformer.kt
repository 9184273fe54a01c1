/*
 * Moves each onboarding page and its inner views as ViewPager2 scrolls. transformPage first shifts
 * the whole page by pageSize times position along the pager's orientation, then offsets title,
 * message, logo and the optional letsStart view at differing rates so they slide at different
 * speeds. The logo's leftward-swipe offset also depends on on-screen coordinates and on
 * previousPosition, the only state kept across calls.
 */
package app.presentation.fragments.main.onboarding.viewpager

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.talvaria.app.R

class ParallaxPageTransformer(private val pageSize: Int) : ViewPager2.PageTransformer {
    /**
     * Last position seen by isMovingLeft; it starts at 0, so the first call compares against 0.
     */
    private var previousPosition: Float = 0.toFloat()

    override fun transformPage(page: View, position: Float) {
        translatePage(page, position)

        applyParallax(page, position)
    }

    private fun translatePage(view: View, position: Float) {
        val viewPager = findViewPager(view)

        // Example: with pageSize 100, a page at position -0.5 is shifted by -50 pixels.
        val pageTranslationX = pageSize * position

        val pageTranslationPrimary =
            if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                pageTranslationX
            } else {
                // Vertical pagers get the same offset on the Y axis and skip the X assignment
                // below.
                view.translationY = pageTranslationX
                return
            }
        view.translationX = pageTranslationPrimary
    }

    private fun applyParallax(view: View, position: Float) {
        val title = view.findViewById<TextView>(R.id.title)
        val message = view.findViewById<TextView>(R.id.message)
        val logo = view.findViewById<ImageView>(R.id.logo)
        val letsStart =
            view.findViewById<TextView?>(R.id.letsStart)
        val (titleX, imageX, letsStartX) = computeXPositions(title, view, logo)


        // Position -1..0 is the page leaving to the left; title and message move twice the page
        // width per unit, so at -0.5 on a 400-pixel page they shift -400.
        if (position in -1.0f..0.0f) {
            title.translationX = position * (view.width * 2)
            message.translationX = position * (view.width * 2)
            letsStart?.translationX = position
            // Because of short-circuiting, previousPosition is updated only when isMovingLeft is
            // actually reached here or in the next condition.
            if (titleX > 0 && letsStartX <= imageX && isMovingLeft(position)) {
                logo.translationX = -position * view.width
            } else if (position == -1.0f || isMovingLeft(position).not()) {
                logo.translationX = position
            }
        } else if (position in 0.0f..1.0f) {
            title.translationX = position
            message.translationX = position
            logo.translationX = position * (view.width * 2)
            letsStart?.translationX = position * (view.width * 2)
        }
    }

    /**
     * Pages sit in the RecyclerView inside ViewPager2, so the grandparent is the pager; any other
     * hierarchy throws.
     */
    private fun findViewPager(view: View): ViewPager2 {
        val parent = view.parent
        val parentParent = parent.parent

        if (parent is RecyclerView && parentParent is ViewPager2) {
            return parentParent
        }
        throw IllegalStateException("Expected the page view to be managed by a ViewPager2 instance")
    }

    private fun computeXPositions(title: TextView, view: View, logo: ImageView): Triple<Int, Int, Int> {
        val titleLocation = IntArray(2)
        val viewLocation = IntArray(2)
        val logoLocation = IntArray(2)

        title.getLocationOnScreen(titleLocation)
        view.getLocationOnScreen(viewLocation)
        logo.getLocationOnScreen(logoLocation)

        val titleX = titleLocation[0] + title.width / 3
        val imageX = viewLocation[0] + view.width
        val letsStartX = logoLocation[0] + logo.width

        return Triple(titleX, imageX, letsStartX)
    }

    /**
     * Checks whether the page is moving left, i.e. the position decreased since the previous call.
     * The given position is remembered for the next call.
     *
     * @param  position - A [Float] that represents the page position in the viewport, as passed
     * to the page transformer callback.
     */
    private fun isMovingLeft(position: Float): Boolean {
        // As the page moves to the left the position reduces (-1 occurs when fully moved
        // from current to next page).
        return if (previousPosition > position) {
            previousPosition = position
            true
        } else {
            previousPosition = position
            false
        }
    }
}
