package z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog

import androidx.lifecycle.SavedStateHandle
import app.client.core.domain.country.CountryRepository
import app.core.domain.schedulers.SchedulersProvider
import javax.inject.Inject
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel

class CountryPickerViewModel @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val countryInteractor: CountryRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<CountryPickerState>(null, savedStateHandle) {

    override fun onFirstAttach() {
        loadCountries()
    }

    private fun loadCountries() {
        // State is dispatched on the UI scheduler, and on error the codes stay empty. The
        // subscription is disposed when the ViewModel is cleared.
        countryInteractor
            .countriesCodes()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { codes -> dispatchState { state.copy(codes = codes) } },
                { handle(it) }
            )
            .disposeOnClear()
    }

}
