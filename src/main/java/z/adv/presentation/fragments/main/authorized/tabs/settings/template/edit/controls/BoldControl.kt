/*
 * Wraps the boldness slider, reporting user moves to onBoldChanged as whole numbers and letting
 * the caller show, hide or set it.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.controls

import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.slider.Slider
import io.talvaria.app.R

class BoldControl(
        view: View,
        onBoldChanged: (Int) -> Unit
) {

    private val textBoldContainer = view.findViewById<View>(R.id.textBoldness)
    private val slider = textBoldContainer.findViewById<Slider>(R.id.bold)
    private val sliderListener = Slider.OnChangeListener { _, value, _ -> onBoldChanged(value.toInt()) }

    fun setVisible(visible: Boolean) {
        textBoldContainer.isVisible = visible
    }

    /**
     * The listener is detached while setting so a programmatic value is not echoed back through
     * onBoldChanged; reported values drop decimals via toInt.
     */
    fun setSliderValue(value: Int) {
        slider.removeOnChangeListener(sliderListener)
        slider.value = value.toFloat()
        slider.addOnChangeListener(sliderListener)
    }

}
