/*
 * Drives a country search from a stream of typed text and publishes the result as list rows. Each
 * distinct text updates the query and clear flag in the state, then starts a country search whose
 * groups are flattened into rows. Two disposables track the text subscription and the current
 * search. Each is disposed before it is replaced, and both are disposed when the model is cleared.
 * Nothing loads until bindSearchQuery has been given a text source.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom

import androidx.lifecycle.SavedStateHandle
import app.client.core.domain.country.CountryRepository
import app.trainer.country.AlphabeticCountryGroup
import app.player.rx.disposeIfActive
import app.prefs.api.PairSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.adapter.CountryListItem

class CountryPickerBottomViewModel(
    private val schedulersProvider: PairSource,
    private val countryInteractor: CountryRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<CountryPickerBottomState, CountryPickerBottomStateParcelable, ViewEvent>(null, savedStateHandle) {

    private var searchDisposable = Disposables.disposed()
    private var loadDisposable = Disposables.disposed()

    /**
     * Each call drops the previous subscription, so only the latest text source drives the state.
     */
    fun bindSearchQuery(observable: Observable<CharSequence>) {
        searchDisposable.disposeIfActive()
        searchDisposable = observable
            .observeOn(schedulersProvider.first)
            .map(CharSequence::toString)
            .distinctUntilChanged()
            .doOnNext {
                // The query and clear flag change before the search starts, so they update even if
                // the search later fails.
                reduceState {
                    getState().copy(query = it, clearVisible = it.isNotEmpty())
                }
            }
            .subscribe(
                this::loadCountriesCodes,
                { handle(it) }
            )
    }

    private fun loadCountriesCodes(query: String) {
        // Disposing the running search first means a late result for an older query cannot
        // overwrite the rows of a newer one.
        loadDisposable.disposeIfActive()
        loadDisposable = countryInteractor.searchCountries(query)
            .observeOn(schedulersProvider.first)
            .subscribe(
                { codes ->
                    reduceState {
                        getState().copy(codes = convertAlphabeticCountryGroupToUi(codes))
                    }
                },
                { handle(it) }
            )
    }

    fun clearQuery() {
        // Only the query fields are reset here; codes keeps the last result until the bound text
        // source emits again.
        reduceState { getState().copy(query = "", clearVisible = false) }
    }

    // Group headers are only added when there is more than one group.
    private fun convertAlphabeticCountryGroupToUi(groups: List<AlphabeticCountryGroup>): ArrayList<CountryListItem> {
        val uiList = ArrayList<CountryListItem>()
        groups.forEach { group ->
            if (groups.size > 1) {
                uiList.add(CountryListItem.Group(group.symbol.toString()))
            }
            uiList.addAll(group.codes.map { CountryListItem.Code(it) })
        }
        return uiList
    }

    override fun onCleared() {
        super.onCleared()
        // Both subscriptions are released so no callback can reduce state after the model is
        // cleared.
        searchDisposable.disposeIfActive()
        loadDisposable.disposeIfActive()
    }

    companion object
}
