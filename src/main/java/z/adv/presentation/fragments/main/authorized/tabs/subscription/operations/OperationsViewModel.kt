/*
 * Drives the operations screen: on first attach it subscribes to the paged operations stream,
 * caches it in the view model scope and writes each new page snapshot into state. Back navigation
 * is passed straight to the router.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.operations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.rxjava2.cachedIn
import app.tabs.source.actions.ProductSource as ProductsInteractor
import app.prefs.api.PairSource as SchedulersProvider
import app.navigation.command.NavigationHelper
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class OperationsViewModel(
    private val schedulersProvider: SchedulersProvider,
    private val router: NavigationHelper,
    private val operationsInteractor: ProductsInteractor,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OperationsState, OperationsStateParcelable, ViewEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        loadOperations()
    }

    fun goBack() {
        router.navigateUp()
    }

    private fun loadOperations() {
        // cachedIn shares the loaded pages within viewModelScope, so collecting the state again
        // does not restart paging. Each emitted PagingData replaces the previous one in state, and
        // errors go to handle.
        val opDisposable = operationsInteractor.observeProductPages()
            .cachedIn(viewModelScope)
            .observeOn(schedulersProvider.first)
            .subscribe(
                { reduceState { getState().copy(operations = it) } },
                { handle(it) }
            )
        addDisposable(opDisposable)
    }
}
