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
import app.core.presentation.navigation.command.toMessage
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

class TemplateEditViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val templateInteractor: TemplateContract,
    private val connectivityInteractor: ConnectivityChecker,
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TemplateEditState, TemplateEditState, OverlayPointState>(null, savedStateHandle) {

    /**
     * This is used only to avoid repeat analytics for the same action. It is kept apart from
     * state.instrumentAction.
     */
    private var lastInstrumentAction: InstrumentAction? = null

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditOpen)
    }

    /**
     * The saved template is built from the applied values only. Temp edits that were never applied
     * are dropped.
     */
    fun saveChanges() {
        val newTemplate =
            state.template.copy(
                settings = toTemplate(
                    settings = state.appliedSettings,
                    overlayPoint = state.appliedOverlayPoint,
                    alertDelay = state.appliedAlertDelay
                )
            )
        // A new template goes to the naming dialog instead of being saved here.
        if (state.newTemplate) {
            router.navigate(
                MainDirections2.templateName(TemplateNameState(newTemplate, true))
            )
        } else {
            saveTemplate(newTemplate)
        }
    }

    fun closeScreen() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditCancelClick)
        router.exit()
    }

    fun resetSelection() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditCloseOrOpenMenuClick)
        setState {
            state.copy(panelExpanded = false)
        }
    }

    fun markAsChanged() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditCloseOrOpenMenuClick)
        setState { state.copy(panelExpanded = true) }
    }

    fun selectAlertState(alertState: AlertState) {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateHintAlertClick(alertState))
        when (alertState) {
            AlertState.AUTO -> {
                router.navigate(MainDirections2.alertAuto(AlertAutoDialogState()))
            }
            AlertState.CUSTOM -> {
                // A delay of 0 means no delay is set, so the dialog opens at 5. For example, 0
                // opens at 5 and 12 opens at 12.
                val delay: Int = if (state.tempAlertDelay == 0) {
                    // Delay wasn't set
                    5
                } else {
                    state.tempAlertDelay
                }
                val alertState = HintAlertDialogState(initialValue = delay)
                router.navigate(MainDirections2.hintAlert(alertState))
            }
            AlertState.OFF -> {
                // Turning the alert off clears the delay
                setState { state.copy(tempAlertDelay = 0) }
            }
            else -> return
        }
    }

    fun setAlertDelay(delay: Int) {
        setState { state.copy(tempAlertDelay = delay) }
    }

    fun onResetClicked() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditResetToDefaultClick)
        router.navigate(MainDirections2.resetTemplate(ResetTemplateDialogState()))
    }

    fun setAction(action: InstrumentAction) {
        setState {
            state.copy(instrumentAction = action)
        }
    }

    fun setDefaultColor(color: Int) {
        setState {
            state.copy(tempSettings = state.tempSettings.copy(defaultColor = color))
        }
    }

    fun setBackground(background: HintBackground) {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditBackgroundClick(background))
        setState {
            state.copy(tempSettings = state.tempSettings.copy(hintBackground = background))
        }
    }

    fun setContentPosition(position: DockPosition, overlayPoint: OverlayPoint) {
        setState {
            state.copy(dockPosition = position, tempOverlayPoint = overlayPoint)
        }
    }

    /**
     * This copies temp settings and alert delay into the applied ones, committing the edit. The
     * overlay point and dock position are not touched.
     */
    fun revertChanges() {
        if (state.instrumentAction != null) {
            analyticsInteractor.trackEvents(
                AnalyticsEvent.TemplateEditApplyClick(state.instrumentAction!!)
            )
        }
        setState {
            state.copy(
                instrumentAction = null,
                appliedSettings = state.tempSettings,
                appliedAlertDelay = state.tempAlertDelay
            )
        }
    }

    /**
     * This discards temp edits by copying the applied values back. It also clears
     * lastInstrumentAction, so picking the same action again is tracked anew.
     */
    fun revertToApplied() {
        val instrumentAction = state.instrumentAction
        if (instrumentAction != null) {
            analyticsInteractor.trackEvents(
                AnalyticsEvent.TemplateEditInstrumentCancelClick(instrumentAction)
            )
        }
        setState {
            state.copy(
                instrumentAction = null,
                tempSettings = state.appliedSettings,
                tempAlertDelay = state.appliedAlertDelay
            )
        }
        lastInstrumentAction = null
    }

    fun onInstrumentActionClicked() {
        val instrumentAction = state.instrumentAction
        if (instrumentAction != null) {
            analyticsInteractor.trackEvents(
                AnalyticsEvent.TemplateEditSlideClick(instrumentAction)
            )
        }
    }

    /**
     * Only a change to a non-null action is tracked. Passing null resets the check, so the next
     * action is always tracked.
     */
    fun setInstrumentAction(instrumentAction: InstrumentAction?) {
        if (instrumentAction != null &&
            instrumentAction != lastInstrumentAction
        ) {
            analyticsInteractor.trackEvents(
                AnalyticsEvent.TemplateEditClick(instrumentAction)
            )
        }
        lastInstrumentAction = instrumentAction
    }

    fun setOffsetX(offsetX: Int) {
        // Settings are read before setState, so the update starts from tempSettings as they were
        // at call time. The value is stored in font.size.
        val settings = state.tempSettings
        setState {
            state.copy(tempSettings = settings.let {
                it.copy(font = it.font.copy(size = offsetX)) })
        }
        postEvent(OverlayPointState.NoPoint)
    }

    fun setOffsetY(offsetY: Int) {
        // The value is stored in font.bold, starting from tempSettings as read at call time.
        val settings = state.tempSettings
        setState {
            state.copy(tempSettings = settings.let {
                it.copy(font = it.font.copy(bold = offsetY))
            })
        }
        postEvent(OverlayPointState.NoPoint)
    }

    fun setFastButton(fastButton: FastButton) {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditFastButtonClick(fastButton))
        setState {
            state.copy(tempSettings = state.tempSettings.let {
                it.copy(fastButton = fastButton) })
        }
        postEvent(OverlayPointState.NoPoint)
    }

    /**
     * New templates skip the save confirmation dialog and go straight to saveChanges. Existing
     * ones confirm first.
     */
    fun onSaveClicked() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateEditSaveClick)
        if (state.newTemplate) {
            saveChanges()
        } else {
            router.navigate(MainDirections2.saveTemplate(SaveTemplateDialogState()))
        }
    }

    // New template

    fun initNewTemplate() {
        // Applied and temp start out equal, so a new template has no pending edits. The delay of 5
        // matches the CUSTOM fallback.
        val settings = HintSettings.DEFAULT
        setState {
            state.copy(
                dockPosition = TemplateEditState.DEFAULT_DOCK_POSITION,
                tempOverlayPoint = templateInteractor.getOverlay(),
                appliedSettings = settings,
                tempSettings = settings,
                appliedAlertDelay = 5,
                tempAlertDelay = 5
            )
        }
        // NoPoint is posted before Point2, so the last event carries the overlay.
        postEvent(OverlayPointState.NoPoint)
        postEvent(OverlayPointState.Point2(templateInteractor.getOverlay()))
    }

    /**
     * Connectivity is checked up front, so offline saves show a message and never reach the
     * interactor. On success the screen exits, and on error it stays open with the message shown.
     */
    private fun saveTemplate(template: Template) {
        if (!connectivityInteractor.isConnected()) {
            router.showMessage(NoConnectionException().toMessage())
            return
        }
        // The active template is re-selected with the instance returned by the save, not the one
        // passed in. Inactive templates complete straight away.
        templateInteractor.saveTemplate(template).flatMapCompletable { savedTemplate ->
            if (state.isActiveTemplate) {
                templateInteractor.setSelectedTemplate(savedTemplate)
            } else {
                Completable.complete()
            }
        }.observeOn(schedulersProvider.uiScheduler).doOnSubscribe {
            setProgressState(true)
        }.doOnEvent {
            setProgressState(false)
        }.subscribe({
            router.exit()
        }, {
            router.showMessage(it.toMessage())
        }).addDisposable()
    }

    private fun setProgressState(inProgress: Boolean) {
        setState { state.copy(progress = inProgress) }
    }

}
