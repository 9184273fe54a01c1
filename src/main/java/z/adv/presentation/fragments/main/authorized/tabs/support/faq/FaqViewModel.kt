package z.adv.presentation.fragments.main.authorized.tabs.support.faq

import androidx.lifecycle.SavedStateHandle
import app.features.FeatureFlags
import com.example.app.domain.faq.SelectableFaqSource
import app.session.model.auth.faq.Faq
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import z.adv.domain.core.exceptions.getErrorHintRes
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.presentation.core.mvvm.BaseViewModel

class FaqViewModel(
    private val appConfig: FeatureFlags,
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val faqInteractor: SelectableFaqSource,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(null, savedStateHandle) {

    /**
     * Loads once on first attach; retry() repeats the same load.
     */
    override fun onFirstAttach() {
        loadFaq()
    }

    fun retry() {
        loadFaq()
    }

    fun onBackClick() {
        router.navigateUp()
    }

    fun selectFaq(faq: Faq) {
        faqInteractor.selectFaq(faq)
    }

    private fun loadFaq() {
        // Progress is set at subscription time, before results are moved to the UI scheduler.
        faqInteractor.faq()
            .doOnSubscribe { setProgressState(true) }
            .observeOn(schedulersProvider.first)
            .subscribe({ faq ->
                dispatchState { state.copy(showProgress = false, errorHint = null, faq = faq) }
            }, { error ->
                setErrorState(error)
            })
            .attachTo()
    }

    private fun setProgressState(show: Boolean) {
        dispatchState { state.copy(showProgress = show) }
    }

    private fun setErrorState(e: Throwable) {
        dispatchState {
            // Hint or message resource must follow the same flag the fragment uses to choose
            // subTitle or title.
            val errorMessage = if (appConfig.isFaqSubtitleEnabled())
                e.getErrorHintRes()
            else
                e.getErrorMessageRes()
            state.copy(showProgress = false, errorHint = errorMessage)
        }
    }
}
