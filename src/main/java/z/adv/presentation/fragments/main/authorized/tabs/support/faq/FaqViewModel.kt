/*
 * Loads the FAQ list from SelectableFaqSource and turns its results into FaqState updates, while
 * passing item selection and back navigation straight through. Loading starts on first attach and
 * again on each retry. Every load shows progress as soon as it is subscribed, and each emission
 * clears the progress and any error before replacing the list.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.faq

import androidx.lifecycle.SavedStateHandle
import app.features.AppConfig
import com.example.app.domain.faq.SelectableFaqSource
import app.session.model.auth.faq.Faq
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import z.adv.domain.core.exceptions.getConnectionMessageRes as getErrorHintRes
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class FaqViewModel(
    private val appConfig: AppConfig,
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val faqInteractor: SelectableFaqSource,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<FaqState, FaqStateParcelable, ViewEvent>(null, savedStateHandle) {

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
        faqInteractor.observeSelectableFaqs()
            .doOnSubscribe { setProgressState(true) }
            .observeOn(schedulersProvider.first)
            .subscribe({ faq ->
                reduceState { getState().copy(showProgress = false, errorHint = null, faq = faq) }
            }, { error ->
                setErrorState(error)
            })
            .addToDisposables()
    }

    private fun setProgressState(show: Boolean) {
        reduceState { getState().copy(showProgress = show) }
    }

    private fun setErrorState(e: Throwable) {
        reduceState {
            // The resource chosen here must match where the fragment writes it: with the subtitle
            // flag on it goes into the subtitle view, otherwise into the title.
            val errorMessage = if (appConfig.isFaqSubtitleEnabled())
                e.getErrorHintRes()
            else
                e.getErrorMessageRes()
            getState().copy(showProgress = false, errorHint = errorMessage)
        }
    }
}
