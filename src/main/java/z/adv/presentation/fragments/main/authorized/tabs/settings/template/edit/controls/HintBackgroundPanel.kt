/*
 * Drives the hint background panel, where three tap areas report NONE, SERVER or CUSTOM to
 * onBackgroundChanged. CUSTOM also slides in a color picker linked to its saturation and
 * brightness bars. bind pushes settings into the checkboxes, the preview and the picker. The
 * shared autoUpdateColor flag decides whether bind may overwrite the picker. A user color change
 * clears it so later binds leave the picker alone, and closing the picker sets it again.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.controls

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.android.ui.applyHintStyle
import app.android.ui.setTintColor
import io.talvaria.app.R
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.settings.HintSettings
import com.larswerkman.holocolorpicker.ColorPicker
import com.larswerkman.holocolorpicker.SaturationBar
import com.larswerkman.holocolorpicker.ValueBar

class HintBackgroundPanel(
        view: View,
        onBackgroundChanged: (HintBackground) -> Unit,
        onCustomColorChanged: (Int) -> Unit
) {

    private val rootView = view
    private val backgroundContainer = view.findViewById<View>(R.id.textBackground)

    private val offArea = backgroundContainer.findViewById<View>(R.id.offArea)
    private val offCheckBox = backgroundContainer.findViewById<CheckBox>(R.id.off)
    private val onArea = backgroundContainer.findViewById<View>(R.id.onArea)
    private val onCheckBox = backgroundContainer.findViewById<CheckBox>(R.id.on)
    private val customArea = backgroundContainer.findViewById<View>(R.id.customArea)
    private val customCheckBox = backgroundContainer.findViewById<CheckBox>(R.id.custom)
    private val colorPreview = backgroundContainer.findViewById<ImageView>(R.id.colorPreview)
    private val colorPickerContainer = view.findViewById<View>(R.id.colorContainer)
    private val colorPicker = view.findViewById<ColorPicker>(R.id.colorPicker)
    private val saturationBar = view.findViewById<SaturationBar>(R.id.saturationBar)
    private val brightnessBar = view.findViewById<ValueBar>(R.id.brightnessBar)
    private val previewText = colorPickerContainer.findViewById<TextView>(R.id.previewText)
    private val closePicker = view.findViewById<ImageView>(R.id.closePicker)
    private val topView = view.findViewById<View>(R.id.topView)

    /**
     * Fires for user changes only, because updateColors detaches it during programmatic sets.
     * Clearing autoUpdateColor keeps later binds from resetting the color being chosen.
     */
    private val colorChangeListener = ColorPicker.OnColorChangedListener {
        autoUpdateColor = false
        onCustomColorChanged.invoke(it)
    }


    private var autoUpdateColor = true


    /**
     * Tapping the close icon or the top view both hide the picker. Linking the bars makes
     * saturation and brightness changes flow into the picker's color.
     */
    init {
        offArea.setOnClickListener { onBackgroundChanged(HintBackground.NONE) }
        onArea.setOnClickListener { onBackgroundChanged(HintBackground.SERVER) }
        customArea.setOnClickListener {
            onBackgroundChanged(HintBackground.CUSTOM)
            setColorContainerVisible(true)
        }

        closePicker.setOnClickListener { hideColorPicker() }
        topView.setOnClickListener { hideColorPicker() }

        colorPicker.addSaturationBar(saturationBar)
        colorPicker.addValueBar(brightnessBar)

        colorPicker.setOnColorChangedListener(colorChangeListener)
    }


    /**
     * Each of the three values checks only its own box and clears the other two.
     */
    private fun updateBackgroundChecks(background: HintBackground) {
        offCheckBox.isChecked = background == HintBackground.NONE
        onCheckBox.isChecked = background == HintBackground.SERVER
        customCheckBox.isChecked = background == HintBackground.CUSTOM
    }

    /**
     * beginDelayedTransition must run before the visibility change so that change slides from the
     * bottom over 500 ms. Only the picker container is targeted, and the root view is assumed to
     * be a ViewGroup.
     */
    private fun setColorContainerVisible(visible: Boolean) {
        val transition = Slide(Gravity.BOTTOM).apply {
            duration = 500
            addTarget(colorPickerContainer.id)
        }
        TransitionManager.beginDelayedTransition(rootView as ViewGroup, transition)
        colorPickerContainer.isVisible = visible
    }

    /**
     * Re-enables automatic updates so the next bind syncs the picker with the stored color again.
     */
    private fun hideColorPicker() {
        autoUpdateColor = true
        setColorContainerVisible(false)
    }

    private fun setNewColorIfNeeded(picker: ColorPicker, color: Int) {
        if (autoUpdateColor) {
            picker.setColor(color)

            // Grayscale colors are set once more on the main looper
            if (isGrayscale(color)) {
                Handler(Looper.getMainLooper()).post {
                    picker.setColor(color)

                    // For the default color the saturation bar is also forced to 0.
                    if (color == HintSettings.defaultColor) {
                        saturationBar.setSaturation(0f)
                    }
                }
            }
        }
    }

    /**
     * The listener is removed around setColor so a programmatic change is not reported as a user
     * pick. oldCenterColor is updated even when the color already matches.
     */
    private fun updateColors(color: Int, oldCenterColor: Int) {
        if (colorPicker.color != color) {
            colorPicker.setOnColorChangedListener(null)
            setNewColorIfNeeded(colorPicker, color)
            colorPicker.setOnColorChangedListener(colorChangeListener)
        }
        colorPicker.oldCenterColor = oldCenterColor
    }

    /**
     * Alpha is ignored; for example, 0xFF808080 gives 128, 128, 128 and counts as grayscale.
     */
    private fun isGrayscale(color: Int): Boolean {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        return red == green && red == blue
    }


    /**
     * The stored customHintBackground becomes the picker's current color, while the color argument
     * becomes its old center color.
     */
    fun bind(settings: HintSettings, color: Int) {
        previewText.applyHintStyle(settings)

        // If the preview has no drawable, the tint is skipped.
        colorPreview.drawable?.setTintColor(settings.customHintBackground)
        updateBackgroundChecks(settings.hintBackground)

        updateColors(settings.customHintBackground, color)
    }

    fun setVisible(visible: Boolean) {
        backgroundContainer.isVisible = visible
    }

}
