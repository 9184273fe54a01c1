/*
 * Holds the language list for the selection screen. On first attach it subscribes to the supported
 * locales and stores each emission in state, and it forwards language changes to the locale
 * manager. Confirming applies the selected language, if there is one, then navigates either to the
 * main container or to the permissions screen, depending on overlay permission.
 */
package app.presentation.fragments.languages

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.auth.directions.MainDirections
import app.prefs.api.PairSource
import app.prefs.locale.LocaleSettings
import app.navigation.command.NavigationHelper
import app.auth.logout.LocaleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import z.adv.domain.core.exceptions.handle
import app.domain.pojo.settings.Language
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionChecker
import app.presentation.fragments.main.container.MainContainerState
import app.presentation.fragments.permissions.PermissionsState

@HiltViewModel
class SelectLanguageViewModel
@Inject constructor(
    private val schedulersProvider: PairSource,
    private val localizationProvider: LocaleSettings,
    private val overlayPermissionChecker: OverlayPermissionChecker,
    private val router: NavigationHelper,
    private val localizationAssistant: LocaleManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SelectedLanguagesState, SelectedLanguagesStateParcelable, ViewEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        loadLanguages()
    }

    private fun loadLanguages() {
        // Emissions are observed on schedulersProvider.first before state is reduced. Errors go to
        // handle, and the subscription is kept with the view model's disposables.
        localizationProvider.observeSupportedLocales()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { reduceState { getState().copy(languages = it) } },
                { handle(it) }
            )
            .addToDisposables()
    }

    // Applies the tapped language immediately without changing which item is marked selected in
    // state.
    fun applyLanguage(context: Context, language: Language) {
        localizationAssistant.applyLanguage(context, language)
    }

    fun confirmSelection(context: Context) {
        // Takes the first item flagged as selected. If none is flagged, no language is applied,
        // but navigation still happens.
        val language = getState().languages.find { it.selected }?.item
        if (language != null) {
            localizationAssistant.applyLanguage(context, language)
        }
        // Without the overlay permission the permissions screen comes first
        router.navigateWithOptions(
            if (hasOverlayPermission()) {
                MainDirections.actionToMainContainer(MainContainerState)
            } else {
                MainDirections.actionToPermissions(PermissionsState)
            }
        )
    }

    private fun hasOverlayPermission(): Boolean =
        overlayPermissionChecker.canDrawOverlays()
}
