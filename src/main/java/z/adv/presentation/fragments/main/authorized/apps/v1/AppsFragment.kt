/*
 * Shows a list of apps whose favorite flag and order the user can change, with AppsViewModel
 * supplying the state. afterViewCreated starts the overlay permission observer and then wires the
 * binding: the toolbar back action, retry, the list adapter and drag handling. Toggles and drags
 * go to the view model. render then puts the state's apps into the adapter and switches between
 * the list and the error layout, depending on errorHint.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.binding.AppsErrorBinding
import app.ui.extensions.setToolbarTitleRes
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.authorized.apps.v1.favorites.FavoritesAdapter
import z.adv.presentation.fragments.main.authorized.apps.v1.favorites.FavoritesTouchCallback
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class AppsFragment : Hilt_AppsFragment<AppsErrorBinding, AppsViewModel, AppsState, AppsStateParcelable, ViewEvent>() {

    override val layoutResId = R.layout.fragment_apps

    /**
     * The viewModels() delegate scopes the instance to this fragment; the override exposes it to
     * the base class.
     */
    private val viewModelDelegate: AppsViewModel by viewModels()
    override val viewModel: AppsViewModel get() = viewModelDelegate

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    private val appsAdapter by lazy {
        // Each toggle passes the app and its new favorite flag straight to the view model.
        FavoritesAdapter { app, favorite ->
            viewModel.onFavoriteToggled(app = app, isFavorite = favorite)
        }
    }
    private val progressView by lazy {
        WindowProgressView(this)
    }

    override fun createBinding(view: View) = AppsErrorBinding.bind(view)

    private fun AppsErrorBinding.apply() {
        root.hideNavigationAndKeyboard()
        container.setToolbarTitleRes(R.string.apps_title) { viewModel.onBackClicked() }
        // Retry is routed through onBackButtonClick, which calls onRetry.
        errorLayout.retry.setOnClickListener(::onBackButtonClick)

        appsList.adapter = appsAdapter
        // The lazy adapter lives as long as the fragment, not the view, so it is detached when the
        // view is destroyed to drop its link to the old RecyclerView.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                appsList.adapter = null
            }
        })
        // Drag steps go to onAppMoved, and the end of a drag goes to onFavoriteClick.
        ItemTouchHelper(
            FavoritesTouchCallback(
                onMove = viewModel::onAppMoved,
                onMoveEnd = viewModel::onFavoriteClick
            )
        ).attachToRecyclerView(appsList)
    }

    override fun afterViewCreated() {
        // Bound to the view lifecycle, so observation stops with the view.
        overlayPermissionObserver.observe(viewLifecycleOwner)
        binding.apply()
    }

    /**
     * The unused View parameter lets this match View.OnClickListener as a method reference.
     */
    private fun onBackButtonClick(view: View) {
        viewModel.onRetry()
    }

    override fun render(state: AppsState) {
        appsAdapter.items = state.apps
        with(binding) {
            progressView.setShowing(state.showProgress)
            // A non-null errorHint hides the list and shows the error layout, with the string
            // resource as its title; a null errorHint reverses this and clears the title to "".
            appsList.isGone = state.errorHint != null
            errorLayout.contentRoot.isVisible = state.errorHint != null
            errorLayout.title.text = state.errorHint?.let { getString(it) } ?: ""
        }
    }
}
