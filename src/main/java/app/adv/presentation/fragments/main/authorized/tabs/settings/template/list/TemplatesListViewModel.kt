/*
 * Backs the template list screen. On first attach and on refresh it subscribes to the interactor's
 * template list stream and copies each emission into the screen state. Delete, apply-to-farm, save
 * and select each check connectivity, run one interactor call, show progress while it runs and
 * report failures through the router. The ignoreHideProgress flag is shared across these paths:
 * each action sets it, and while it is set, list emissions keep the spinner visible. Menu actions
 * either open a dialog or screen through the router, or save directly.
 */
package app.adv.presentation.fragments.main.authorized.tabs.settings.template.list

import androidx.lifecycle.SavedStateHandle
import io.reactivex.disposables.Disposable
import app.auth.directions.MainDirections2
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import templates.TemplateContract
import app.analytics.event.AnalyticsEvent
import app.alert.model.SelectableItem
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import app.navigation.command.TabMessage
import app.navigation.command.toUiMessage as toMessage
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.handle
import z.adv.domain.core.exceptions.getErrorMessageRes as toErrorRes
import app.domain.pojo.template.Template
import app.domain.pojo.template.TemplateAction
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.applytofarm.ApplyToFarmDialogState
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete.DeleteTemplateDialogState
import app.presentation.fragments.main.authorized.tabs.settings.template.edit.TemplateEditState
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.name.TemplateNameState

class TemplatesListViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val templateInteractor: TemplateContract,
    private val connectivityInteractor: ConnectivityChecker,
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TemplatesListState, TemplatesListStateParcelable, ViewEvent>(
    null,
    savedStateHandle
) {

    var canEdit = false

    /**
     * While true, onTemplates keeps showProgress true. A list emission that arrives during a
     * running action therefore does not hide the spinner early. Each action's Finished handler
     * resets it to false and then hides progress. Example: delete sets it true, the list emits,
     * the spinner stays, the delete ends, the flag goes false and the spinner hides.
     */
    private var ignoreHideProgress = false

    /**
     * The current list subscription. loadTemplates disposes it before subscribing again, so
     * repeated refreshes do not stack several live streams.
     */
    private var templatesDisposable: Disposable? = null


    /*
    *******************
    *******************
    * MVVM
    *******************
    *******************
    * */

    override fun onFirstAttach() {
        // Tracks the screen opening once, then starts the list subscription.
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplatesListOpen)
        loadTemplates()
    }

    /*
    *******************
    *******************
    * View actions
    *******************
    *******************
    * */

    fun refresh() {
        // Restarts the list stream; loadTemplates disposes the previous subscription first.
        loadTemplates()
    }

    fun onBackClicked() {
        router.navigateUp()
    }

    /**
     * Hides the edit hint now. The next list emission recomputes showEditHint in onTemplates from
     * the list and templateInteractor.hasTemplates().
     */
    fun resetTemplateState() {
        templateInteractor.setEnabled(false)
        reduceState { getState().copy(showEditHint = false) }
    }

    fun deleteTemplate(templateId: String) {
        // When offline, only a message is shown, and the return comes before the flag is set. The
        // progress state is left untouched.
        if (!connectivityInteractor.isConnected) {
            router.showMessage(NoConnectionException().toMessage())
            return
        }

        // Set before subscribing, so that a list emission caused by the delete cannot clear the
        // spinner started in onDeleteStarted.
        ignoreHideProgress = true

        // doOnEvent fires on both completion (null throwable) and error, so progress always ends.
        // The success handler does nothing: the shown list changes only through the list
        // subscription.
        templateInteractor
            .deleteTemplate(templateId)
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)
            .doOnSubscribe(this::onDeleteStarted)
            .doOnEvent(this::onDeleteFinished)
            .subscribe(
                this::onDeleteCompleted,
                this::onDeleteFailure
            )
            .addToDisposables()
    }

    fun applyTemplateToFarm(templateId: String) {
        if (!connectivityInteractor.isConnected) {
            router.showMessage(NoConnectionException().toMessage())
            return
        }

        // Same progress contract as deleteTemplate. Only the success handler differs: it shows a
        // TemplateAppliedToFarm message.
        ignoreHideProgress = true

        templateInteractor
            .applyTemplateToFarm(templateId)
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)
            .doOnSubscribe(this::onApplyToFarmStarted)
            .doOnEvent(this::onApplyToFarmFinished)
            .subscribe(
                this::onTemplateAppliedToFarm,
                this::onApplyToFarmFailure
            )
            .addToDisposables()
    }

    /**
     * Creates the template locally with no connectivity check. The edit screen then opens with
     * newTemplate set to true.
     */
    fun createNewTemplate() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplatesListAddClick)

        // The template from selectedTemplateAsync goes to onTemplateCreated, which opens the edit
        // screen. Errors go to handle. No progress state is set on this path.
        templateInteractor
            .selectedTemplateAsync
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)
            .subscribe(
                this::onTemplateCreated,
                this::onCreateTemplateError
            )
            .addToDisposables()
    }

    fun trackFarmEvent() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplatesListFarmClick)
    }

    fun selectTemplate(template: Template) {
        // Unlike the other actions, offline here shows TabMessage.IdleMessage rather than a
        // NoConnectionException message.
        if (!connectivityInteractor.isConnected) {
            router.showMessage(TabMessage.IdleMessage)
            return
        }

        ignoreHideProgress = true

        analyticsInteractor.trackEvents(AnalyticsEvent.TemplatesListTemplateClick(template))

        // setSelectedTemplate completes without a value. Failures pass through handle with a
        // predicate matching NoConnectionException.
        templateInteractor
            .setSelectedTemplate(template.id)
            .observeOn(schedulersProvider.first)
            .doOnSubscribe(this::onSelectTemplateStarted)
            .doOnEvent(this::onSelectTemplateFinished)
            .subscribe(
                this::onSelectCompleted,
                this::onSelectTemplateFailure
            )
            .addToDisposables()
    }

    fun onTemplateAction(
        template: Template,
        isDefaultTemplate: Boolean,
        templateAction: TemplateAction
    ) {
        // Every menu action is tracked before dispatch, including ones the when ignores.
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplatesListTemplateMenuActionClick(templateAction))
        when (templateAction) {
            TemplateAction.DELETE -> {
                // The dialog receives only the template id. This view model does not delete
                // anything at this point.
                router.navigateWithOptions(MainDirections2.toDeleteTemplateDialog(DeleteTemplateDialogState(template.id)))
            }

            TemplateAction.RENAME -> {
                router.navigateWithOptions(MainDirections2.toTemplateName(TemplateNameState(template, false)))
            }

            // The edit screen's isActiveTemplate gets isDefaultTemplate unchanged.
            TemplateAction.EDIT -> {
                router.navigateWithOptions(
                    MainDirections2.toTemplateEdit(
                        TemplateEditState(
                            template = template,
                            newTemplate = false,
                            isActiveTemplate = isDefaultTemplate
                        )
                    )
                )
            }

            TemplateAction.APPLY_TO_TEMPLATE -> {
                // The dialog receives only the template id. This view model applies nothing at
                // this point.
                router.navigateWithOptions(MainDirections2.toApplyToFarmDialog(ApplyToFarmDialogState(template.id)))
            }

            // SAVE is the only action handled here directly, with no dialog.
            TemplateAction.SAVE -> saveTemplate(template)

            else -> {}
        }
    }

    /*
    *******************
    *******************
    * Actions result
    * handlers
    *******************
    *******************
    * */

    private fun saveTemplate(template: Template) {
        if (!connectivityInteractor.isConnected) {
            router.showMessage(NoConnectionException().toMessage())
            return
        }

        // Set before the chain starts, like the other actions, so that list emissions during save
        // and select keep the spinner.
        ignoreHideProgress = true

        // The save result is passed to selectTemplateAfterSave, so save and select form one
        // Completable. Progress spans both steps, and an error in either step reaches
        // onSaveTemplateFailure.
        templateInteractor
            .saveTemplate(template)
            .flatMapCompletable { selectTemplateAfterSave(it) }
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)
            .doOnSubscribe(this::onSaveTemplateStarted)
            .doOnEvent(this::onSaveTemplateFinished)
            .subscribe(
                this::onSaveCompleted,
                this::onSaveTemplateFailure
            )
            .addToDisposables()
    }

    /**
     * Delete needs no success action; progress is cleared in onDeleteFinished.
     */
    private fun onDeleteCompleted() = Unit
    private fun onDeleteStarted(disposable: Disposable) = setProgressState(true)
    /**
     * Receives null on success and the error on failure; both paths reset the flag and hide
     * progress.
     */
    private fun onDeleteFinished(throwable: Throwable?) {
        ignoreHideProgress = false
        setProgressState(false)
    }
    private fun onDeleteFailure(throwable: Throwable) {
        router.showMessage(throwable.toMessage())
    }

    private fun onApplyToFarmStarted(disposable: Disposable) = setProgressState(true)
    private fun onApplyToFarmFinished(throwable: Throwable?) {
        ignoreHideProgress = false
        setProgressState(false)
    }
    private fun onTemplateAppliedToFarm() {
        router.showMessage(TabMessage.TemplateAppliedToFarm)
    }
    private fun onApplyToFarmFailure(throwable: Throwable) {
        router.showMessage(throwable.toMessage())
    }

    /**
     * Save needs no success action; progress is cleared in onSaveTemplateFinished.
     */
    private fun onSaveCompleted() = Unit
    private fun onSaveTemplateStarted(disposable: Disposable) = setProgressState(true)
    private fun onSaveTemplateFinished(throwable: Throwable?) {
        ignoreHideProgress = false
        setProgressState(false)
    }
    private fun onSaveTemplateFailure(throwable: Throwable) {
        router.showMessage(throwable.toMessage())
    }

    private fun loadTemplates() {
        // When offline, the error state is set and the return comes before dispose, so any
        // previous list subscription stays active.
        if (!connectivityInteractor.isConnected) {
            setErrorState(NoConnectionException().toErrorRes())
            return
        }

        templatesDisposable?.dispose()
        // There is no finish hook on this stream. Progress is hidden only by onTemplates (unless
        // ignoreHideProgress is set) or by setErrorState.
        templateInteractor
            .observeTemplateList()
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)
            .doOnSubscribe(this::onLoadTemplatesStarted)
            .subscribe(
                this::onTemplatesLoaded,
                this::onLoadTemplatesError
            )
            .also { templatesDisposable = it }
            .addToDisposables()
    }

    private fun onLoadTemplatesStarted(disposable: Disposable) = setProgressState(true)
    /**
     * Converts the error into a string resource id for the screen's error hint.
     */
    private fun onLoadTemplatesError(throwable: Throwable) {
        setErrorState(throwable.toErrorRes())
    }
    private fun onTemplatesLoaded(templates: List<SelectableItem<Template>>) {
        onTemplates(templates)
    }

    /**
     * Opens the edit screen with newTemplate set to true, via openTemplateEdit.
     */
    private fun onTemplateCreated(template: Template) {
        openTemplateEdit(template)
    }

    private fun onCreateTemplateError(throwable: Throwable) {
        handle(throwable)
    }

    private fun onSelectTemplateStarted(disposable: Disposable) = setProgressState(true)
    /**
     * Same reset order as the other Finished handlers: clear the flag, then hide progress.
     */
    private fun onSelectTemplateFinished(throwable: Throwable?) {
        ignoreHideProgress = false
        setProgressState(false)
    }
    private fun onSelectCompleted() = Unit
    private fun onSelectTemplateFailure(throwable: Throwable) {
        handle(throwable) { it is NoConnectionException }
    }

    /**
     * Actions
     * */

    private fun setErrorState(errorHint: Int) {
        reduceState {
            getState().copy(
                showProgress = false,
                errorHint = errorHint
            )
        }
    }

    /**
     * Replaces the list and clears errorHint. showEditHint is true only if this list is non-empty
     * and the interactor reports templates. Example: an empty list gives false regardless of
     * hasTemplates().
     */
    private fun onTemplates(templates: List<SelectableItem<Template>>) {
        reduceState {
            getState().copy(
                templates = templates,
                showProgress = ignoreHideProgress,
                errorHint = null,
                showEditHint = templates.isNotEmpty() && templateInteractor.hasTemplates()
            )
        }
    }

    private fun setProgressState(showProgress: Boolean) {
        reduceState { getState().copy(showProgress = showProgress) }
    }

    /**
     * Returns the Completable that saveTemplate chains after a successful save, selecting the
     * saved template by id.
     */
    private fun selectTemplateAfterSave(template: Template) = templateInteractor.setSelectedTemplate(template.id)

    /**
     * Used only for creating templates. isActiveTemplate is not passed, so TemplateEditState's
     * default applies.
     */
    private fun openTemplateEdit(template: Template) {
        router.navigateWithOptions(
            MainDirections2.toTemplateEdit(
                TemplateEditState(
                    template = template,
                    newTemplate = true
                )
            )
        )
    }
}
