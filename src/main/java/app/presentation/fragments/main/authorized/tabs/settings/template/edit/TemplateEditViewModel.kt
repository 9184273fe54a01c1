/*
 * Drives a template editing screen that holds two copies of the hint settings and alert delay in
 * state: "temp" values, which the edit controls change, and "applied" values. revertChanges copies
 * temp into applied, revertToApplied copies applied back into temp, and saveChanges builds the
 * template from the applied values only. Saving goes to the naming screen for a new template, or
 * otherwise through saveTemplate, which checks connectivity, persists the template, may reselect
 * it and closes the screen. Overlay point events are posted after font or fast-button edits and
 * when a new template is set up.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.edit

import androidx.lifecycle.SavedStateHandle
import app.auth.directions.MainDirections2
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import templates.TemplateContract
import app.analytics.event.AnalyticsEvent
import overlay.OverlayPoint
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import app.navigation.command.toUiMessage as toMessage
import io.reactivex.Completable
import z.adv.domain.core.exceptions.NoConnectionException
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.settings.HintSettings
import app.domain.pojo.template.FastButton
import app.domain.pojo.template.Template
import app.domain.pojo.template.toTemplate
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto.AlertAutoDialogState
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.controls.AlertPanel.AlertState
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.placement.DockPosition
import app.presentation.fragments.main.authorized.tabs.settings.template.hintalert.HintAlertDialogState
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.name.TemplateNameState
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset.ResetTemplateDialogState
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.save.SaveTemplateDialogState

/**
 * In saveTemplate, schedulersProvider.first is the scheduler that results are observed on.
 */
class TemplateEditViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val templateInteractor: TemplateContract,
    private val connectivityInteractor: ConnectivityChecker,
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TemplateEditState, TemplateEditState, OverlayPointState>(null, savedStateHandle) {

    /**
     * This is kept outside state so that repeated reports of the same action log a single
     * analytics event.
     */
    private var lastInstrumentAction: InstrumentAction? = null

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditOpen)
    }

    fun saveChanges() {
        // Only the applied settings, overlay point and delay go into the template, so anything
        // still in tempSettings or tempAlertDelay is left out until revertChanges copies it over.
        val newTemplate =
            getState().template.copy(
                settings = getState().appliedSettings.toTemplate(
                    overlayPoint = getState().appliedOverlayPoint,
                    alertDelay = getState().appliedAlertDelay
                )
            )
        // A new template is not saved here. It is handed to the naming screen together with true,
        // and saving continues from there.
        if (getState().newTemplate) {
            router.navigateWithOptions(
                MainDirections2.toTemplateName(TemplateNameState(newTemplate, true))
            )
        } else {
            saveTemplate(newTemplate)
        }
    }

    fun closeScreen() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditCancelClick)
        router.navigateUp()
    }

    fun resetSelection() {
        // Leaving edit mode here and entering it in markAsChanged log the same event.
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditCloseOrOpenMenuClick)
        reduceState {
            getState().copy(editModeEnabled = false)
        }
    }

    fun markAsChanged() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditCloseOrOpenMenuClick)
        reduceState { getState().copy(editModeEnabled = true) }
    }

    fun selectAlertState(alertState: AlertState) {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateHintAlertClick(alertState))
        when (alertState) {
            AlertState.AUTO -> {
                router.navigateWithOptions(MainDirections2.toAlertAuto(AlertAutoDialogState()))
            }
            AlertState.CUSTOM -> {
                // Zero stands for "no delay". For example, 0 opens the dialog at 5, while a stored
                // 12 opens it at 12.
                val delay: Int = if (getState().tempAlertDelay == 0) {
                    // Delay wasn't set
                    5
                } else {
                    getState().tempAlertDelay
                }
                val alertState = HintAlertDialogState(hintAlert = delay)
                router.navigateWithOptions(MainDirections2.toHintAlert(alertState))
            }
            // Only tempAlertDelay changes, and appliedAlertDelay keeps its value until
            // revertChanges runs.
            AlertState.OFF -> {
                // Turning the alert off clears the delay
                reduceState { getState().copy(tempAlertDelay = 0) }
            }
            else -> return
        }
    }

    fun setAlertDelay(delay: Int) {
        // Like the OFF branch, this writes only the temp delay.
        reduceState { getState().copy(tempAlertDelay = delay) }
    }

    fun onResetClicked() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditResetToDefaultClick)
        router.navigateWithOptions(MainDirections2.toResetTemplateDialog(ResetTemplateDialogState()))
    }

    fun setAction(action: InstrumentAction) {
        reduceState {
            getState().copy(instrumentAction = action)
        }
    }

    fun setDefaultColor(color: Int) {
        reduceState {
            getState().copy(tempSettings = getState().tempSettings.copy(customHintBackground = color))
        }
    }

    fun setBackground(background: HintBackground) {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditBackgroundClick(background))
        reduceState {
            getState().copy(tempSettings = getState().tempSettings.copy(hintBackground = background))
        }
    }

    fun setContentPosition(position: DockPosition, overlayPoint: OverlayPoint) {
        reduceState {
            // Unlike the style setters, this writes position and overlay point straight to applied
            // state, so revertToApplied does not undo them.
            getState().copy(position = position, appliedOverlayPoint = overlayPoint)
        }
    }

    fun revertChanges() {
        // The event is logged before the reducer clears instrumentAction, because afterwards the
        // action would read as null.
        if (getState().instrumentAction != null) {
            analyticsInteractor.trackEvents(
                AnalyticsEvent.TemplateEditApplyClick(getState().instrumentAction!!)
            )
        }
        // Commits the edit: temp settings and delay become the applied ones, and the open
        // instrument is cleared.
        reduceState {
            getState().copy(
                instrumentAction = null,
                appliedSettings = getState().tempSettings,
                appliedAlertDelay = getState().tempAlertDelay
            )
        }
    }

    fun revertToApplied() {
        val instrumentAction = getState().instrumentAction
        if (instrumentAction != null) {
            analyticsInteractor.trackEvents(
                AnalyticsEvent.TemplateEditInstrumentCancelClick(instrumentAction)
            )
        }
        // Discards the edit by copying the applied values back over the temp ones.
        reduceState {
            getState().copy(
                instrumentAction = null,
                tempSettings = getState().appliedSettings,
                tempAlertDelay = getState().appliedAlertDelay
            )
        }
        // Clearing this means the next setInstrumentAction call logs even the same action again,
        // whereas revertChanges leaves it set.
        lastInstrumentAction = null
    }

    fun onInstrumentActionClicked() {
        val instrumentAction = getState().instrumentAction
        if (instrumentAction != null) {
            analyticsInteractor.trackEvents(
                AnalyticsEvent.TemplateEditSlideClick(instrumentAction)
            )
        }
    }

    fun setInstrumentAction(instrumentAction: InstrumentAction?) {
        // Only a non-null action that differs from the previous call is logged. For example, the
        // sequence A, A, null, A logs twice, because null resets the comparison.
        if (instrumentAction != null &&
            instrumentAction != lastInstrumentAction
        ) {
            analyticsInteractor.trackEvents(
                AnalyticsEvent.TemplateEditClick(instrumentAction)
            )
        }
        lastInstrumentAction = instrumentAction
    }

    fun onSizeChanged(offsetX: Int) {
        // The settings are read before the reducer runs, and offsetX becomes the font size as
        // given, with no range check here.
        val settings = getState().tempSettings
        reduceState {
            getState().copy(tempSettings = settings.let {
                it.copy(font = it.font.copy(size = offsetX)) })
        }
        // NoPoint is posted after each font or fast-button change.
        postEvent(OverlayPointState.NoPoint)
    }

    fun onBoldChanged(offsetY: Int) {
        val settings = getState().tempSettings
        reduceState {
            getState().copy(tempSettings = settings.let {
                // offsetY is stored as the bold value unchanged.
                it.copy(font = it.font.copy(bold = offsetY))
            })
        }
        postEvent(OverlayPointState.NoPoint)
    }

    fun setFastButton(fastButton: FastButton) {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditFastButtonClick(fastButton))
        reduceState {
            getState().copy(tempSettings = getState().tempSettings.let {
                it.copy(fastButton = fastButton) })
        }
        postEvent(OverlayPointState.NoPoint)
    }

    fun onSaveClicked() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditSaveClick)
        // A new template skips the confirmation dialog and goes to naming through saveChanges,
        // while an existing one first opens the save dialog.
        if (getState().newTemplate) {
            saveChanges()
        } else {
            router.navigateWithOptions(MainDirections2.toSaveTemplateDialog(SaveTemplateDialogState()))
        }
    }

    // New template

    fun initNewTemplate() {
        // Applied and temp start from the same defaults, so revertToApplied has nothing to undo on
        // a fresh template. The delay of 5 matches the fallback used by the custom alert dialog.
        val settings = HintSettings.default
        reduceState {
            getState().copy(
                position = TemplateEditState.CONTENT_POSITION_DEFAULT,
                appliedOverlayPoint = templateInteractor.getOverlay(),
                appliedSettings = settings,
                tempSettings = settings,
                appliedAlertDelay = 5,
                tempAlertDelay = 5
            )
        }
        // NoPoint is posted first, then Point with the overlay, which is read from
        // templateInteractor a second time for this event.
        postEvent(OverlayPointState.NoPoint)
        postEvent(OverlayPointState.Point(templateInteractor.getOverlay()))
    }

    private fun saveTemplate(template: Template) {
        // Offline, this shows a NoConnectionException message and makes no save call.
        if (!connectivityInteractor.isConnected) {
            router.showMessage(NoConnectionException().toMessage())
            return
        }
        // The returned template's id is set as selected only when this is the active template;
        // otherwise the chain completes at once.
        templateInteractor.saveTemplate(template).flatMapCompletable { savedTemplate ->
            if (getState().isActiveTemplate) {
                templateInteractor.setSelectedTemplate(savedTemplate.id)
            } else {
                Completable.complete()
            }
        }.observeOn(schedulersProvider.first).doOnSubscribe {
            setProgressState(true)
        }.doOnEvent {
            setProgressState(false)
        }.subscribe({
            router.navigateUp()
        }, {
            router.showMessage(it.toMessage())
        }).addToDisposables()
    }

    private fun setProgressState(inProgress: Boolean) {
        reduceState { getState().copy(showProgress = inProgress) }
    }

}
