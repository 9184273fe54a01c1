/*
 * A frame that stacks an icon and a small notification dot, both centered, with the dot shifted by
 * configurable offsets and shown or hidden on demand. Values come from XML attributes, and each
 * resource or offset setter pushes all four values to the two child views through applyState.
 * Visibility changes only through setDotNotificationVisible.
 */
package z.adv.presentation.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import io.talvaria.app.R

class DotNotificationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyle) {

    private var iconRes: Int = 0
        set(value) {
            field = value
            applyState()
        }
    private var dotNotificationRes: Int = 0
        set(value) {
            field = value
            applyState()
        }
    /**
     * A translation from the centered position, not an absolute point: a value of 12 px draws the
     * dot 12 px right of the icon's center.
     */
    private var dotCenterX = 0f
        set(value) {
            field = value
            applyState()
        }

    private var dotCenterY = 0f
        set(value) {
            field = value
            applyState()
        }


    /**
     * Both children must exist before the init block below, because the setters call applyState
     * during readAttributes and would otherwise find them uninitialized.
     */
    private val iconImageView = AppCompatImageView(context)
    private val dotImageView = ImageView(context)

    init {
        readAttributes(attrs, defStyleAttr, defStyle)
        addImageViews()
        centerImages()
    }


    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyle: Int) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.DotNotificationImageView,
            defStyleAttr,
            defStyle
        )
        try {
            // Indices into R.styleable.DotNotificationImageView
            iconRes = a.getResourceId(4, iconRes)
            dotNotificationRes = a.getResourceId(2, dotNotificationRes)
            dotCenterX = a.getDimension(0, dotCenterX)
            dotCenterY = a.getDimension(1, dotCenterY)
            // The dot stays hidden unless the attribute asks for it.
            setDotNotificationVisible(
                a.getBoolean(
                    3,
                    false
                )
            )
            applyState()
        }finally {
            a.recycle()
        }
    }

    fun setDotNotificationVisible(visible: Boolean) {
        dotImageView.visibility = if (visible) VISIBLE else GONE
    }

    private fun applyState() {
        iconImageView.setImageResource(iconRes)
        dotImageView.setImageResource(dotNotificationRes)
        dotImageView.translationX = dotCenterX
        dotImageView.translationY = dotCenterY
    }

    private fun centerImages() {
        iconImageView.apply {
            // The cast works only because addImageViews already gave each child FrameLayout
            // parameters; calling this earlier would fail on the cast.
            val lp = (layoutParams as LayoutParams).apply {
                gravity = Gravity.CENTER
            }
            layoutParams = lp
        }
        dotImageView.apply {
            val lp = (layoutParams as LayoutParams).apply {
                gravity = Gravity.CENTER
            }
            layoutParams = lp
        }
    }

    private fun addImageViews() {
        addView(iconImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(dotImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

}
