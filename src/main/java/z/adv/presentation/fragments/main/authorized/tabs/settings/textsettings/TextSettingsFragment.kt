/*
 * Shows a text-appearance settings screen with a preview text, size and bold sliders, three
 * mutually exclusive background checkboxes (off, on, custom) and a color picker that slides in and
 * out. User input goes to the view model, and render writes each new state back into the widgets.
 * Writes made during render detach the matching listener first, so they do not echo back to the
 * view model. The colorUpdatesEnabled flag is cleared by user picker changes and set again only in
 * closeColorPicker. Checkbox, area and preview views are looked up by id and may be null, so every
 * use is a safe call.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.ui.binding.AppearanceSettingsBinding
import app.features.AppConfig
import app.ui.extensions.setToolbarTitleRes
import app.android.ui.applyHintSettings
import app.android.ui.setTintColor
import com.google.android.material.slider.Slider
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import app.domain.pojo.settings.HintSettings
import app.domain.pojo.settings.HintBackground
import com.larswerkman.holocolorpicker.ColorPicker
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class TextSettingsFragment : Hilt_TextSettingsFragment<AppearanceSettingsBinding, TextSettingsViewModel, TextSettingsState, TextSettingsState, ViewEvent>() {

    override val layoutResId: Int = R.layout.fragment_text_settings

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    @Inject
    lateinit var appConfig: AppConfig

    override val viewModel by viewModels<TextSettingsViewModel>()

    // Cleared while the user picks a color, so incoming state does not overwrite the picker.
    private var colorUpdatesEnabled = true

    /**
     * Each of these getters runs findViewById on binding.root on every access, so it returns null
     * whenever the layout lacks that id.
     */
    private val onCheckBox: CheckBox?
        get() = binding.root.findViewById<CheckBox?>(R.id.on)

    private val customCheckBox: CheckBox?
        get() = binding.root.findViewById<CheckBox?>(R.id.custom)

    private val offCheckBox: CheckBox?
        get() = binding.root.findViewById<CheckBox?>(R.id.off)

    private val closePickerView: ImageView?
        get() = binding.root.findViewById<ImageView?>(R.id.closePicker)

    private val colorPreviewView: ImageView?
        get() = binding.root.findViewById<ImageView?>(R.id.colorPreview)

    private val customAreaView: View?
        get() = binding.root.findViewById<View?>(R.id.customArea)

    private val offAreaView: View?
        get() = binding.root.findViewById<View?>(R.id.offArea)

    private val onAreaView: View?
        get() = binding.root.findViewById<View?>(R.id.onArea)

    override fun createBinding(view: View): AppearanceSettingsBinding {
        return AppearanceSettingsBinding.bind(view)
    }

    override fun afterViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)
        with(binding) {
            root.hideNavigationAndKeyboard()
            root.setToolbarTitleRes(R.string.hint_text_appearance) {
                viewModel.navigateBack()
            }
            reset.setOnClickListener { viewModel.resetSettings() }
            resetTitle.setOnClickListener { viewModel.resetSettings() }
            // The preview toggles the picker only while the custom box is checked; otherwise a
            // click does nothing.
            colorPreviewView?.setOnClickListener {
                if (customCheckBox?.isChecked == true) {
                    setColorContainerVisible(!colorContainer.root.isVisible)
                }
            }
            closePickerView?.setOnClickListener {
                closeColorPicker()
            }
            // The off and on areas update the selection and then close the picker. That resets
            // colorUpdatesEnabled and calls keepCurrentColor even if the picker was already
            // hidden.
            offAreaView?.setOnClickListener {
                setHintBackgroundSelection(
                    off = true,
                    on = false,
                    custom = false
                )
                closeColorPicker()
            }
            onAreaView?.setOnClickListener {
                setHintBackgroundSelection(
                    off = false,
                    on = true,
                    custom = false
                )
                closeColorPicker()
            }
            // Unlike the other two areas, custom toggles the picker rather than closing it, so a
            // second tap hides it again.
            customAreaView?.setOnClickListener {
                setHintBackgroundSelection(
                    off = false,
                    on = false,
                    custom = true
                )
                setColorContainerVisible(!colorContainer.root.isVisible)
            }
            // Linking the saturation and brightness bars makes the picker's color a mix of the
            // wheel hue and both bars; the container starts hidden.
            colorContainer.apply {
                colorPicker.addSaturationBar(saturationBar)
                colorPicker.addValueBar(brightnessBar)
                colorPicker.setOnColorChangedListener { selectedColor ->
                    viewModel.setTextSize(selectedColor)
                }
                root.isVisible = false
            }


            // Each user change clears colorUpdatesEnabled before it forwards the color. Render
            // then leaves the picker alone until closeColorPicker sets the flag again.
            colorContainer.colorPicker.setOnColorChangedListener { color ->
                colorUpdatesEnabled = false
                viewModel.setTextSize(color)
            }
        }
    }

    /**
     * Returns early while the user is picking. For gray colors, where red, green and blue are
     * equal (e.g. 0xFF808080), the color is applied again on a later main-thread pass with the
     * listener detached. By then updateColorPicker has restored the real listener, so that is the
     * one captured and put back.
     */
    private fun setNewColorIfNeeded(picker: ColorPicker, newColor: Int) {
        if (!colorUpdatesEnabled) return
        picker.color = newColor
        if (isGrayscale(newColor)) {
            Handler(Looper.getMainLooper()).post {
                val colorChangeListener = picker.onColorChangedListener
                picker.setOnColorChangedListener(null)
                picker.color = newColor
                if (newColor == HintSettings.defaultColor) {
                    binding.colorContainer.saturationBar.setSaturation(0f)
                }
                picker.setOnColorChangedListener(colorChangeListener)
            }
        }
    }

    /**
     * The flag is reset first so the next render can move the picker again. The preview is then
     * tinted with the picker's current color.
     */
    private fun closeColorPicker() {
        colorUpdatesEnabled = true
        setColorContainerVisible(false)
        colorPreviewView?.drawable?.setTintColor(binding.colorContainer.colorPicker.color)
        viewModel.keepCurrentColor()
    }

    private fun setHintBackgroundSelection(
        off: Boolean,
        on: Boolean,
        custom: Boolean
    ) {
        // The view model is told first, then the boxes are set to match. The callers pass exactly
        // one true flag.
        viewModel.setHintBackground(off, on, custom)
        offCheckBox?.isChecked = off
        customCheckBox?.isChecked = custom
        onCheckBox?.isChecked = on
    }

    /**
     * Returns without touching the picker when it already shows the state color. Otherwise the
     * listener is detached so this write is not sent back as a user change. return@with only
     * leaves the with block, so setOldCenterColor below always runs.
     */
    private fun updateColorPicker(state: TextSettingsState) {
        with(binding.colorContainer) {
            val newColor = state.hintSettings.customHintBackground
            if (colorPicker.color == newColor) return@with
            val colorChangeListener = colorPicker.onColorChangedListener
            colorPicker.setOnColorChangedListener(null)
            setNewColorIfNeeded(colorPicker, newColor)
            colorPicker.setOnColorChangedListener(colorChangeListener)

        }
        binding.colorContainer.colorPicker.setOldCenterColor(state.oldHintBackgroundColor)
    }

    /**
     * beginDelayedTransition must come before the visibility change for that change to be
     * animated. Without animations enabled, the container just appears or hides at once.
     */
    private fun setColorContainerVisible(visible: Boolean) {
        with(binding) {
            if (appConfig.isAnimationsEnabled) {
                TransitionManager.beginDelayedTransition(
                    root,
                    Slide(Gravity.BOTTOM).apply {
                        duration = 500L
                        addTarget(colorContainer.root.id)
                    },
                )
            }
            colorContainer.root.isVisible = visible
        }
    }

    /**
     * Each known background value checks exactly one box. Any other value leaves all three boxes
     * as they were.
     */
    private fun updateBackgroundCheckBoxes(background: HintBackground) = with(binding) {
        when (background) {
            HintBackground.NONE -> {
                offCheckBox?.isChecked = true
                onCheckBox?.isChecked = false
                customCheckBox?.isChecked = false
            }

            HintBackground.SERVER -> {
                onCheckBox?.isChecked = true
                offCheckBox?.isChecked = false
                customCheckBox?.isChecked = false
            }

            HintBackground.CUSTOM -> {
                customCheckBox?.isChecked = true
                offCheckBox?.isChecked = false
                onCheckBox?.isChecked = false
            }

            else -> {}
        }
    }

    /**
     * The listener is removed around the write so setting the value from state does not call the
     * view model again.
     */
    private fun setSizeSliderValue(value: Float) = with(binding) {
        sizeSlider.removeOnChangeListener(sizeSliderListener)
        sizeSlider.value = value
        sizeSlider.addOnChangeListener(sizeSliderListener)
    }

    private fun setBoldSliderValue(value: Float) = with(binding) {
        boldSlider.removeOnChangeListener(boldSliderListener)
        boldSlider.value = value
        boldSlider.addOnChangeListener(boldSliderListener)
    }

    /**
     * The listeners are kept as properties so the same instances can be removed and re-added. The
     * slider value is truncated by toInt, e.g. 14.7 becomes 14, and sent to setHintColor.
     */
    private val sizeSliderListener =
        Slider.OnChangeListener { _, value, _ ->
            viewModel.setHintColor(value.toInt())
        }
    /**
     * The bold slider's value is truncated the same way and sent to setTextColor.
     */
    private val boldSliderListener =
        Slider.OnChangeListener { _, value, _ ->
            viewModel.setTextColor(value.toInt())
        }

    /**
     * Called with each new state. It refreshes the preview, both sliders, the checkboxes and the
     * picker, in that order.
     */
    override fun render(state: TextSettingsState) {
        val font = state.hintSettings.font
        binding.previewText.applyHintSettings(state.hintSettings)
        setSizeSliderValue(font.size.toFloat())
        setBoldSliderValue(font.bold.toFloat())
        updateBackgroundCheckBoxes(state.hintSettings.hintBackground)
        updateColorPicker(state)
        // The preview swatch shows the state's old background color, not the picker's current
        // color; closeColorPicker tints it with the picker's color instead.
        colorPreviewView?.drawable?.setTintColor(state.oldHintBackgroundColor)
    }

    /**
     * Alpha is ignored, so 0x80FFFFFF and 0xFFFFFFFF both count as gray.
     */
    private fun isGrayscale(color: Int): Boolean {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return r == g && r == b
    }

    companion object
}
