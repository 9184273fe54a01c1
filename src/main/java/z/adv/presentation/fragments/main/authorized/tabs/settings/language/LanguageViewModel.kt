/*
 * Loads the supported locales into state on first attach, applies a chosen language through the
 * locale manager, and navigates up on back.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.language

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.prefs.api.PairSource
import app.prefs.locale.LocaleSettings
import app.navigation.command.NavigationHelper
import app.auth.logout.LocaleManager
import z.adv.domain.core.exceptions.handle
import app.domain.pojo.settings.Language
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class LanguageViewModel(
    private val schedulersProvider: PairSource,
    private val localizationProvider: LocaleSettings,
    private val router: NavigationHelper,
    private val localizationAssistant: LocaleManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<LanguageState, LanguageStateParcelable, ViewEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        loadLanguages()
    }

    /**
     * Each emission of supported locales replaces the languages list in state. The result is
     * observed on schedulersProvider.first. Errors go to handle, and no list is set for them.
     */
    private fun loadLanguages() {
        val disposable = localizationProvider.observeSupportedLocales()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { list -> reduceState { getState().copy(languages = list) } },
                { handle(it) }
            )
        // The subscription is passed to addDisposable instead of being kept here.
        addDisposable(disposable)
    }

    /**
     * Delegates directly to the locale manager with the caller's context and returns its result.
     */
    fun applyLanguage(context: Context, language: Language) = localizationAssistant.applyLanguage(context, language)

    fun onBackClick() = router.navigateUp()

}
