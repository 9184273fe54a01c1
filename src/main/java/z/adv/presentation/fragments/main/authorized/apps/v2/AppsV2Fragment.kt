package z.adv.presentation.fragments.main.authorized.apps.v2

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.binding.AppsListBinding
import app.ui.extensions.addDivider
import app.ui.extensions.setToolbarTitle
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.authorized.apps.v2.favorites.FavoriteAdapter
import z.adv.presentation.fragments.main.authorized.apps.v2.favorites.FavoriteItemTouchCallback

@AndroidEntryPoint
class AppsV2Fragment : Hilt_AppsV2Fragment() {

  @Inject lateinit var overlayPermissionObserver: OverlayPermissionObserver

  override val layoutRes = R.layout.fragment_apps_v2
  override val viewModel by viewModels<AppsV2ViewModel>()

  /**
   * Lazy, so the view model is first touched in initViews; the adapter outlives view recreation
   * and is re-set on each new list.
   */
  private val appsAdapter by lazy {
    FavoriteAdapter { app, isFavorite ->
      viewModel.onAppClicked(app, isFavorite)
    }
  }
  private val progressView by lazy { WindowProgressView(this) }

  override fun bindView(view: View) = AppsListBinding.bind(view)

  override fun initViews() {
    // Tied to viewLifecycleOwner so observation stops when the view is destroyed.
    overlayPermissionObserver.observe(viewLifecycleOwner)
    binding.root.hideNavigationAndKeyboard()
    binding.content.setToolbarTitle(
      R.string.apps_title,
      onLeftButtonClick = viewModel::onBackClick
    )
    binding.error.retryButton.setOnClickListener { viewModel.onRetry() }
    binding.apps.adapter = appsAdapter
    binding.apps.addDivider(R.drawable.divider_apps)
    // Drag reordering passes each move and the end of a move to the view model.
    ItemTouchHelper(
      FavoriteItemTouchCallback(viewModel::onAppsMoved, viewModel::onMoveEnd)
    ).attachToRecyclerView(binding.apps)
  }

  override fun render(state: AppsV2State) {
    appsAdapter.submitList(state.apps)
    progressView.showing = state.showProgress
    // Any error hides the list and title and shows the error block instead.
    val hasError = state.errorHint != null
    binding.apps.isVisible = hasError.not()
    binding.title.isVisible = hasError.not()
    binding.error.container.isVisible = hasError
    // errorHint is a string resource id; a null hint clears the message.
    binding.error.messageText.text = state.errorHint?.let(::getString).orEmpty()
  }

  override fun onEvent(event: AppsV2Event) {
    when (event) {
      is AppsV2Event.Dismiss -> binding.apps.scrollToPosition(0)
    }
  }
}
