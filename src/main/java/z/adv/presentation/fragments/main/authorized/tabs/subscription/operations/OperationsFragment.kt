/*
 * Shows a paged history of operations and maps the Paging load states onto a swipe-refresh
 * spinner, a window progress overlay, an error panel and toasts. render hands each state's paging
 * data to the adapter. The adapter's load-state listener, registered once when the lazy adapter is
 * first built, drives all of the loading and error UI. Retry and swipe-to-refresh call the adapter
 * directly rather than going through the view model.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.operations

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ui.binding.OperationsBinding
import app.android.ui.showToastShort
import app.list.adapter.PagingLoadStateAdapter
import app.ui.extensions.setToolbarTitleRes
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.authorized.tabs.subscription.operations.list.OperationsAdapter

@AndroidEntryPoint
class OperationsFragment
    : Hilt_OperationsFragment<OperationsBinding, OperationsViewModel, OperationsState, OperationsStateParcelable, ViewEvent>() {

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    // The view model is scoped to this fragment's own store, so it lives exactly as long as this
    // fragment.
    override val viewModel: OperationsViewModel by createViewModelLazy(OperationsViewModel::class, { viewModelStore })

    override val layoutResId: Int = R.layout.fragment_operations

    // The listener is attached inside the lazy initializer, so it is registered only once, however
    // often the adapter is accessed.
    private val operationsAdapter: OperationsAdapter by lazy {
        OperationsAdapter().apply {
            addLoadStateListener(this@OperationsFragment::onLoadStateChanged)
        }
    }

    private val progressView: WindowProgressView by lazy { WindowProgressView(this) }

    override fun createBinding(view: View): OperationsBinding = OperationsBinding.bind(view)

    override fun afterViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)
        with(binding) {
            root.hideNavigationAndKeyboard()
            root.setToolbarTitleRes(R.string.history_title) { viewModel.goBack() }
            errorState.retry.setOnClickListener { operationsAdapter.retry() }
            refresh.setOnRefreshListener { operationsAdapter.refresh() }
            // The RecyclerView receives the wrapped adapter, which adds a footer that shows append
            // loading and append error rows below the list.
            operations.adapter = operationsAdapter.withLoadStateFooter(PagingLoadStateAdapter())
        }
    }

    override fun render(state: OperationsState) {
        // Each render submits the state's paging data, and the fragment lifecycle bounds how long
        // it is collected.
        operationsAdapter.submitData(lifecycle, state.operations)
    }

    private fun onLoadStateChanged(loadStates: CombinedLoadStates) {
        with(binding) {
            val isLoading = loadStates.source.refresh is LoadState.Loading
            // During a pull-to-refresh the swipe spinner stays on until loading ends. Any other
            // refresh uses the window progress view, so one refresh never shows both indicators.
            if (refresh.isRefreshing) {
                refresh.isRefreshing = isLoading
            } else {
                progressView.setShowing(isLoading)
            }
            // Only the source refresh state decides between the list and the error panel. An error
            // there hides the list and sets the panel title from the error's message resource.
            val isError = loadStates.source.refresh is LoadState.Error
            operations.isVisible = !isError
            errorState.container.isVisible = isError
            (loadStates.source.refresh as? LoadState.Error)?.let {
                errorState.title.text = getString(it.error.getErrorMessageRes())
            }
            // the first append/prepend error is reported as a toast
            val errorState = loadStates.source.append as? LoadState.Error
                ?: loadStates.source.prepend as? LoadState.Error
                ?: loadStates.prepend as? LoadState.Error
                ?: loadStates.append as? LoadState.Error
            errorState?.let { requireContext().showToastShort(it.error.getErrorMessageRes()) }
        }
    }
}
