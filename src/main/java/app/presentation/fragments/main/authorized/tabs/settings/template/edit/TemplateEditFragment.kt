/*
 * Drives the screen where a hint template is edited: a preview text view is dragged into place,
 * and panels change its size, boldness, background, fast button and alert delay. Clicks and
 * control callbacks go to TemplateEditViewModel, which produces TemplateEditState. render then
 * pushes that state back into the controls, the preview and the enabled state of the apply and
 * save buttons. createBinding builds the controls first, and afterViewCreated wires the listeners.
 * The first insets callback on the preview builds the drag and positioning helpers and places the
 * preview at the applied overlay point; later drags and OverlayPointState events report positions
 * back through setContentPosition.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.edit

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.slider.Slider
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import app.ui.binding.RootLayoutBinding
import app.android.ui.applyHintStyle
import overlay.OverlayPoint
import app.ui.extensions.preventDoubleClick
import androidx.core.graphics.Insets
import app.domain.pojo.settings.HintSettings
import app.domain.pojo.template.toSettings
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.core.insets.setStatusAndNavBarInsetsListener
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.controls.AlertPanel as AlertInstrument
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.controls.HintBackgroundPanel as BackgroundInstrument
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.controls.FastButtonPanel as FastButtonInstrument
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.controls.BoldControl as TextBoldInstrument
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.controls.TextSizeControl as TextSizeInstrument
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.placement.EditOverlayController as ContentPositionManager
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.placement.PreviewDragListener
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.placement.PreviewPositionManager

@AndroidEntryPoint
class TemplateEditFragment : Hilt_TemplateEditFragment<RootLayoutBinding, TemplateEditViewModel, TemplateEditState, TemplateEditState, OverlayPointState>() {

    /**
     * The instrument fields stay null until createBinding builds them, so every use goes through a
     * safe call.
     */
    private var backgroundInstrument: BackgroundInstrument? = null
    private var alertInstrument: AlertInstrument? = null
    /**
     * Set only in initEditOverlay, then installed as the preview's touch listener so the preview
     * can be dragged.
     */
    private var editTouchListener: PreviewDragListener? = null

    override val viewModel: TemplateEditViewModel by viewModels()

    /**
     * Created in createBinding. It turns a preview rect into a content position and, on each
     * render, receives the edit mode, the instrument and the position.
     */
    private var contentPositionManager: ContentPositionManager? = null
    /**
     * Guards initEditOverlay so the positioning helpers are built once per view, and is reset in
     * onDestroyView so a new view builds them again. render also passes it as the second argument
     * of setPosition.
     */
    private var insetsApplied = false
    private var textBoldInstrument: TextBoldInstrument? = null
    private var textSizeInstrument: TextSizeInstrument? = null

    private val progressView by lazy {
        WindowProgressView(this)
    }


    /**
     * Each view property looks the view up again from binding.root on every access rather than
     * caching it.
     */
    private val editCloseIcon: View
        get() = binding.root.findViewById(R.id.editCloseIcon)

    private val instrumentActionsContainer: ViewGroup
        get() = binding.root.findViewById(R.id.instrumentActionsContainer)
    private val saveActionsContainer: ViewGroup
        get() = binding.root.findViewById(R.id.saveActionsContainer)
    private val saveButton: View
        get() = binding.root.findViewById(R.id.save)
    private val cancelView: View
        get() = binding.root.findViewById(R.id.cancel)
    private val editIcon: View
        get() = binding.root.findViewById(R.id.editIcon)
    private val decisionView: TextView
        get() = binding.root.findViewById(R.id.decision)
    private val sizeSlider: Slider
        get() = binding.root.findViewById(R.id.size)
    private val boldSlider: Slider
        get() = binding.root.findViewById(R.id.bold)
    private val betViewAction: View
        get() = binding.root.findViewById(R.id.betViewAction)
    private val sizeAction: View
        get() = binding.root.findViewById(R.id.sizeAction)
    private val alertAction: View
        get() = binding.root.findViewById(R.id.alertAction)
    private val backgroundAction: View
        get() = binding.root.findViewById(R.id.backgroundAction)
    private val cancelInstrumentView: View
        get() = binding.root.findViewById(R.id.cancelInstrument)
    private val resetToDefaultAction: View
        get() = binding.root.findViewById(R.id.resetToDefaultAction)
    private val applyInstrument: View
        get() = binding.root.findViewById(R.id.applyInstrument)
    private val boldAction: View
        get() = binding.root.findViewById(R.id.boldAction)
    private var fastButtonInstrument: FastButtonInstrument? = null

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    /**
     * Built in initEditOverlay from the first insets. Until then it is null, so onEvent and
     * applyContentPosition do nothing.
     */
    private var overlayPositioner: PreviewPositionManager? = null

    override val layoutResId: Int = R.layout.fragment_template_edit

    override fun afterViewCreated() {
        // Notifies the view model when a slider is pressed
        val buttonPanelTouchListener = View.OnTouchListener { panelView, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
              viewModel.onInstrumentActionClicked()
            }
            false // the slider still handles the event
        }
        overlayPermissionObserver.observe(viewLifecycleOwner)
        binding.root.hideNavigationAndKeyboard()

        editIcon.setOnClickListener {
            viewModel.markAsChanged()
        }
        editCloseIcon.setOnClickListener {
            viewModel.resetSelection()
        }
        saveButton.setOnClickListener {
            it.preventDoubleClick()
            viewModel.onSaveClicked()
        }
        cancelView.setOnClickListener {
            viewModel.closeScreen()
        }
        resetToDefaultAction.setOnClickListener {
            viewModel.onResetClicked()
        }
        sizeAction.setOnClickListener {
            it.preventDoubleClick()
            viewModel.setAction(InstrumentAction.SIZE)
        }
        boldAction.setOnClickListener {
            viewModel.setAction(InstrumentAction.BOLD)
        }
        betViewAction.setOnClickListener {
            viewModel.setAction(InstrumentAction.BET_VIEW)
        }
        backgroundAction.setOnClickListener { onBackgroundClicked() }
        alertAction.setOnClickListener { onAlertClicked() }
        cancelInstrumentView.setOnClickListener { viewModel.revertToApplied() }
        applyInstrument.setOnClickListener { viewModel.revertChanges() }
        sizeSlider.setOnTouchListener(buttonPanelTouchListener)
        boldSlider.setOnTouchListener(buttonPanelTouchListener)
        // The preview's insets listener starts the positioning setup; initEditOverlay ignores
        // every call after the first.
        decisionView.setStatusAndNavBarInsetsListener(::initEditOverlay)

        registerFragmentResultListeners()
    }

    private fun registerFragmentResultListeners() {
        // Results from other screens come back into the view model: the reset request starts a new
        // template and the save request saves the changes.
        setFragmentResultListener(KEY_RESET_TEMPLATE_REQUEST) { _, _ ->
            viewModel.initNewTemplate()
        }
        setFragmentResultListener(KEY_SAVE_TEMPLATE_REQUEST) { _, _ ->
            viewModel.saveChanges()
        }
        setFragmentResultListener(KEY_HINT_ALERT_REQUEST) { _, bundle ->
            if (bundle.containsKey(KEY_HINT_ALERT_DELAY)) {
                viewModel.setAlertDelay(bundle.getInt(KEY_HINT_ALERT_DELAY))
            }
        }
    }

    /**
     * NoPoint re-clamps the current preview on a later message and reports the resulting rect.
     * Point places the preview at the given point directly and reports no position back to the
     * view model.
     */
    override fun onEvent(event: OverlayPointState) {
        when (event) {
            OverlayPointState.NoPoint -> binding.root.post { applyContentPosition() }
            is OverlayPointState.Point -> overlayPositioner?.placeAtPoint(event.overlayPoint)
        }
    }


    private fun postOverlayPoint(point: OverlayPoint) {
        // Deferred with post so placement runs on a later main-thread message, after the insets
        // callback that calls this has returned.
        binding.root.post { applyOverlayPointAfterLayout(point) }
    }

    private fun applyOverlayPointAfterLayout(point: OverlayPoint) {
        // The preview is made visible before it is placed. If the positioner is still null or no
        // position resolves, nothing is sent to the view model.
        decisionView.visibility = View.VISIBLE
        val rect = overlayPositioner?.placeAtPoint(point)
        val position = rect?.let { contentPositionManager?.resolvePosition(it) }
        position?.let {
            // Passes false as the second argument here, whereas render passes insetsApplied.
            contentPositionManager?.setPosition(it, false)
            viewModel.setContentPosition(it, point)
        }
    }

    private fun updateSaveEnabled(
        view: View,
        state: TemplateEditState
    ) {
        // Save is enabled for a default or new template, or when any stored value differs from its
        // applied or temporary counterpart. For example, a template alertDelay of 3 with
        // appliedAlertDelay 5 enables it even if nothing else changed.
        view.isEnabled = state.template.isDefault ||
                state.newTemplate ||
                state.template.settings.alertDelay != state.appliedAlertDelay ||
                state.template.settings.overlayPoint != state.appliedOverlayPoint ||
                state.template.settings.toSettings() != state.tempSettings
    }


    private fun updateApplyEnabled(
        view: View,
        state: TemplateEditState
    ) {
        // With no instrument open, apply is always enabled. With ALERT open, only the temporary
        // and applied delays are compared; with any other instrument, the temporary and applied
        // settings are compared. So a SIZE edit that returns to the applied value disables it
        // again.
        view.isEnabled = state.instrumentAction == null ||
                if (state.instrumentAction == InstrumentAction.ALERT)
                    state.tempAlertDelay != state.appliedAlertDelay
                else state.tempSettings != state.appliedSettings
    }

    private fun updateSettingsUi(
        settings: HintSettings,
        appliedDefaultColor: Int,
        appliedAlertDelay: Int
    ) {
        decisionView.applyHintStyle(settings)
        // Pushes the given settings into every control so that the sliders and panels mirror the
        // state after each render. The alert panel gets the delay passed as appliedAlertDelay,
        // which render fills with tempAlertDelay.
        textSizeInstrument?.setSliderValue(settings.font.size)
        textBoldInstrument?.setSliderValue(settings.font.bold)
        backgroundInstrument?.bind(settings, appliedDefaultColor)
        fastButtonInstrument?.setFastButton(settings.fastButton)
        alertInstrument?.setCustomSeconds(appliedAlertDelay)
    }

    private fun onBackgroundClicked() {
        viewModel.setAction(InstrumentAction.BACKGROUND)
    }
    private fun onAlertClicked() {
        viewModel.setAction(InstrumentAction.ALERT)
    }

    /**
     * At most one panel is visible: the one matching the action, or none when the action is null.
     * The action is also sent back to the view model on every render.
     */
    private fun onInstrumentActionSelected(action: InstrumentAction?) {
        viewModel.setInstrumentAction(action)
        textSizeInstrument?.setVisible(action == InstrumentAction.SIZE)
        textBoldInstrument?.setVisible(action == InstrumentAction.BOLD)
        backgroundInstrument?.setVisible(action == InstrumentAction.BACKGROUND)
        fastButtonInstrument?.setVisible(action == InstrumentAction.BET_VIEW)
        alertInstrument?.setVisible(action == InstrumentAction.ALERT)
    }

    override fun render(state: TemplateEditState) {
        // Rebuilds the screen from state each time, in this order: progress, editing overlay,
        // panel visibility, control values, then the two enabled flags.
        progressView.setShowing(state.showProgress)
        contentPositionManager?.apply {
            setActive(state.editModeEnabled)
            setInstrument(state.instrumentAction)
            setPosition(state.position, insetsApplied)
        }

        onInstrumentActionSelected(state.instrumentAction)
        updateSettingsUi(
            state.tempSettings,
            state.template.settings.backgroundColor,
            state.tempAlertDelay
        )
        updateApplyEnabled(applyInstrument, state)
        updateSaveEnabled(saveButton, state)
    }

    private fun applyContentPosition() {
        // Does nothing until initEditOverlay has created the positioner. Otherwise the clamped
        // rect is turned into a position the same way a drag is.
        overlayPositioner?.reclampPreview()?.let { applyEditRect(it) }
    }

    /** Sets up the preview positioning once the window insets are known. */
    private fun initEditOverlay(insets: Insets) {
        if (insetsApplied) return
        insetsApplied = true
        // Hands the positioner the system bar insets as a Rect, together with the root as
        // container and the preview view.
        val positionManager = PreviewPositionManager(
            previewContainer = binding.root,
            preview = decisionView,
            insets = insets.run { Rect(left, top, right, bottom) },
        ).also { overlayPositioner = it }
        // Each move while dragging reports the new rect and dims the surrounding controls to 0.3
        // alpha; the end of the move restores full alpha.
        editTouchListener = PreviewDragListener(
            previewPositionManager = positionManager,
            onMove = {
                applyEditRect(it)
                updateInstrumentsAlpha(0.3f)
            },
            onMoveEnd = { updateInstrumentsAlpha(1f) }
        )
        decisionView.setOnTouchListener(editTouchListener)
        // The preview opens at the applied overlay point rather than at a temporary one.
        postOverlayPoint(viewModel.getState().appliedOverlayPoint)

    }

    private fun applyEditRect(rect: Rect) {
        // Both the preview point and the resolved position must be available; if either helper is
        // missing, the move is dropped.
        val point = overlayPositioner?.getPreviewPoint()
        val position = contentPositionManager?.resolvePosition(rect)
        if (point == null) return
        if (position == null) return
        viewModel.setContentPosition(position, point)
    }

    private fun updateInstrumentsAlpha(alpha: Float) {
        // Outside edit mode the controls keep their alpha, so a drag then does not dim them.
        if (viewModel.getState().editModeEnabled.not()) return
        instrumentActionsContainer.alpha = alpha
        saveActionsContainer.alpha = alpha
        editCloseIcon.alpha = alpha
    }

    override fun createBinding(rootView: View): RootLayoutBinding {
        val binding = RootLayoutBinding.bind(rootView)
        // initUi runs after render, so the instruments are created together with the binding
        with(binding.root) {
            // The overlay controller receives the container, icon and action views that it works
            // on for edit mode and the chosen instrument.
            contentPositionManager = ContentPositionManager(
                requireContext(),
                findViewById(R.id.container),
                findViewById(R.id.instrumentsContainer),
                findViewById(R.id.editIcon),
                findViewById(R.id.editIconHint),
                findViewById(R.id.editCloseIcon),
                findViewById(R.id.saveActionsContainer),
                findViewById(R.id.instrumentActionsContainer)
            )
            // Each control is bound to binding.root and reports changes through a view-model
            // method reference.
            textSizeInstrument = TextSizeInstrument(this, viewModel::onSizeChanged)
            textBoldInstrument = TextBoldInstrument(this, viewModel::onBoldChanged)
            backgroundInstrument = BackgroundInstrument(
                this,
                onBackgroundChanged = viewModel::setBackground,
                onCustomColorChanged = viewModel::setDefaultColor
            )
            fastButtonInstrument = FastButtonInstrument(this, viewModel::setFastButton)
            alertInstrument = AlertInstrument(this, viewModel::selectAlertState)
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the next view run initEditOverlay again. The old helpers stay referenced until that
        // run replaces them.
        insetsApplied = false
    }

    companion object {
        /**
         * Request keys shared with the screens that send fragment results; the delay key names the
         * Int extra in the alert result.
         */
        private const val KEY_RESET_TEMPLATE_REQUEST = "RESET_TEMPLATE_REQUEST"
        private const val KEY_SAVE_TEMPLATE_REQUEST = "SAVE_TEMPLATE_REQUEST"
        private const val KEY_HINT_ALERT_REQUEST = "HINT_ALERT_REQUEST"
        private const val KEY_HINT_ALERT_DELAY = "HINT_ALERT_DELAY"
    }
}
