/*
 * Shows a preview of the in-game icon at its chosen size, plus an optional balance label, and
 * sends slider, switch and reset input to the view model. afterViewCreated sets up the toolbar,
 * both reset buttons and the slider range once. Each render then pushes the current state into the
 * preview, the balance margin, the slider and the switch. User changes reach the view model, which
 * writes them to settings; the screen only changes when a new state comes back to render.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings

import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.SizeSettingsBinding
import app.features.AppConfig
import app.ui.extensions.setSizeFromSettings
import app.ui.extensions.setToolbarTitleRes
import app.ui.extensions.setTopMarginRes
import com.google.android.material.slider.Slider
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import app.domain.pojo.settings.IconSettings
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class IconSettingsFragment : Hilt_IconSettingsFragment<SizeSettingsBinding, IconSettingsViewModel, IconSettingsState, IconSettingsState, ViewEvent>() {
    override val viewModel: IconSettingsViewModel by viewModels()

    override val layoutResId: Int = R.layout.fragment_icon_settings

    @Inject lateinit var overlayPermissionObserver: OverlayPermissionObserver
    @Inject lateinit var appConfig: AppConfig

    override fun createBinding(view: View): SizeSettingsBinding = SizeSettingsBinding.bind(view)

    override fun afterViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)
        with(binding) {
            root.hideNavigationAndKeyboard()
            root.setToolbarTitleRes(
                if (appConfig.isInGameAppearanceEnabled()) R.string.in_game_icon_appearance else R.string.in_game_icon,
                onBack = viewModel::onBackClick,
            )
            resetIcon.setOnClickListener(::onResetClick)
            resetTitle.setOnClickListener(::onSecondaryResetClick)
            sizeSlider.valueFrom = 0f
            // The slider runs from 0 to the highest size index, matching the enum ordinal that
            // render sets as the slider value.
            sizeSlider.valueTo = IconSettings.maxSizeIndex.toFloat()
        }
    }

    override fun render(state: IconSettingsState) {
        with(binding) {
            balance.isVisible = state.showBalance
            previewIcon.setSizeFromSettings(state.iconSettings)
            balance.setTopMarginRes(state.iconSettings.balanceMargin)
            // The size enum's ordinal is the slider position, so the slider and the index passed
            // to setIconSize use the same numbering.
            updateSlider(state.iconSettings.size.ordinal.toFloat())
            updateBalanceSwitch(state.showBalance)
        }
    }

    /**
     * Kept as one field so updateSlider removes and re-adds the same listener instance; a new
     * listener object would not match the one already attached.
     */
    private val sliderListener = Slider.OnChangeListener(::onSliderChanged)

    private val balanceSwitchListener = CompoundButton.OnCheckedChangeListener(::onBalanceToggled)

    private fun onSliderChanged(slider: Slider, value: Float, fromUser: Boolean) {
        // fromUser is ignored because render detaches this listener; toInt drops any fraction, so
        // a value of 2.7 becomes index 2.
        viewModel.setIconSize(value.toInt())
    }

    /**
     * Both reset buttons reset the icon settings and the balance setting together.
     */
    private fun onResetClick(view: View) {
        viewModel.resetSettings()
    }

    private fun onSecondaryResetClick(view: View) {
        viewModel.resetSettings()
    }

    private fun onBalanceToggled(buttonView: CompoundButton, checked: Boolean) {
        viewModel.setShowBalance(checked)
    }

    // Listener is detached while the value is set so that programmatic updates are not reported back
    private fun updateSlider(value: Float) = with(binding) {
        sizeSlider.removeOnChangeListener(sliderListener)
        sizeSlider.value = value
        sizeSlider.addOnChangeListener(sliderListener)
    }

    /**
     * Clearing the listener before setting isChecked keeps render from calling setShowBalance with
     * the value it just read from state.
     */
    private fun updateBalanceSwitch(checked: Boolean) = with(binding) {
        inCoinSwitch.setOnCheckedChangeListener(null)
        inCoinSwitch.isChecked = checked
        inCoinSwitch.setOnCheckedChangeListener(balanceSwitchListener)
    }
}
