/*
 * Shows the apps list screen. Once the view exists, it wires the view model to the toolbar, a
 * retry button, a favorite adapter and a drag touch helper. Clicks, moves and favorite toggles all
 * go back to the view model. Each rendered state sets the adapter items, the progress window and
 * the error view, and a Dismiss event scrolls the list back to the top.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.binding.AppsListBinding
import app.ui.extensions.addDivider
import app.ui.extensions.setToolbarTitleRes
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.authorized.apps.v2.favorites.FavoriteAdapter
import z.adv.presentation.fragments.main.authorized.apps.v2.favorites.FavoriteItemTouchCallback

@AndroidEntryPoint
class AppsV2Fragment : Hilt_AppsV2Fragment<AppsListBinding, AppsV2ViewModel, AppsV2State, AppsV2StateParcelable, AppsV2Event>() {

  @Inject lateinit var overlayPermissionObserver: OverlayPermissionObserver

  override val layoutResId = R.layout.fragment_apps_v2
  override val viewModel by viewModels<AppsV2ViewModel>()

  /**
   * Lazy, so the view model is first touched in afterViewCreated; the adapter outlives view recreation
   * and is re-set on each new list.
   */
  private val appsAdapter by lazy {
    FavoriteAdapter { app, isFavorite ->
      viewModel.onAppClicked(app, isFavorite)
    }
  }
  private val progressView by lazy { WindowProgressView(this) }

  override fun createBinding(view: View) = AppsListBinding.bind(view)

  override fun afterViewCreated() {
    // This observer is bound to the view's lifecycle owner rather than to the fragment's.
    overlayPermissionObserver.observe(viewLifecycleOwner)
    binding.root.hideNavigationAndKeyboard()
    binding.container.setToolbarTitleRes(
      R.string.apps_title,
      onBack = viewModel::onBackPressed
    )
    binding.errorView.retry.setOnClickListener { viewModel.onRetry() }
    binding.appsList.adapter = appsAdapter
    // Captured in a local so the destroy callback clears the list that belonged to this view, not
    // whatever binding refers to later.
    val appsList = binding.appsList
    viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun onDestroy() {
        // The adapter outlives the view, so detaching it here drops its tie to the destroyed
        // RecyclerView.
        appsList.adapter = null
      }
    })
    binding.appsList.addDivider(R.drawable.divider_apps)
    // onAppMoved receives drag moves and onFavoriteClicked receives the callback's other action.
    ItemTouchHelper(
      FavoriteItemTouchCallback(viewModel::onAppMoved, viewModel::onFavoriteClicked)
    ).attachToRecyclerView(binding.appsList)
  }

  override fun render(state: AppsV2State) {
    appsAdapter.items = state.apps
    progressView.setShowing(state.showProgress)
    // The error hint alone picks the layout. With a hint, the list and title hide and the error
    // view shows. Without one, the error view hides and its title is cleared.
    val hasError = state.errorHint != null
    binding.appsList.isVisible = hasError.not()
    binding.titleText.isVisible = hasError.not()
    binding.errorView.container.isVisible = hasError
    // errorHint is a string resource id that getString resolves into text.
    binding.errorView.title.text = state.errorHint?.let(::getString).orEmpty()
  }

  override fun onEvent(event: AppsV2Event) {
    when (event) {
      is AppsV2Event.Dismiss -> binding.appsList.scrollToPosition(0)
    }
  }
}
