package z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.controls

import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.slider.Slider
import io.talvaria.app.R

/**
 * Wraps the text size slider, sending user moves to onSizeChanged as whole numbers and letting the
 * caller show, hide or set it.
 */
class TextSizeControl(
        view: View,
        onSizeChanged: (Int) -> Unit
) {
    private val textSizeContainer = view.findViewById<View>(R.id.textSize)
    private val slider = textSizeContainer.findViewById<Slider>(R.id.size)
    private val sliderListener = Slider.OnChangeListener { _, value, _ -> onSizeChanged(value.toInt()) }

    fun setVisible(visible: Boolean) {
        textSizeContainer.isVisible = visible
    }

    /**
     * The listener is detached while setting so a programmatic value does not trigger
     * onSizeChanged, and reported values drop decimals via toInt.
     */
    fun setSliderValue(value: Int) {
        slider.removeOnChangeListener(sliderListener)
        slider.value = value.toFloat()
        slider.addOnChangeListener(sliderListener)
    }

}
