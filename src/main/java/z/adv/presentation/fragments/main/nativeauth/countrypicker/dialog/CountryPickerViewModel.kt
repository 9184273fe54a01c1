/*
 * Loads country codes from CountryRepository once, on first attach, and stores them in the state
 * that the dialog renders. Results are observed on schedulersProvider.first, errors are passed to
 * handle, and the subscription joins the view model's disposables.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog

import androidx.lifecycle.SavedStateHandle
import app.client.core.domain.country.CountryRepository
import app.prefs.api.PairSource
import javax.inject.Inject
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class CountryPickerViewModel @Inject constructor(
    private val schedulersProvider: PairSource,
    private val countryInteractor: CountryRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<CountryPickerState, CountryPickerStateParcelable, ViewEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        loadCountries()
    }

    private fun loadCountries() {
        countryInteractor
            .getCountryCodes()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { codes -> reduceState { getState().copy(codes = codes) } },
                { handle(it) }
            )
            .addToDisposables()
    }

}
