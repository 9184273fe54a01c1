/*
 * Shows the tutorial list. The view is bound through TutorialsBinding, and the toolbar back action
 * and row clicks are forwarded to TutorialListViewModel. Each rendered TutorialListState replaces
 * the adapter's items. The overlay permission observer and the adapter's attachment follow the
 * view lifecycle, and the adapter is detached again when the view is destroyed.
 */
package app.presentation.fragments.main.authorized.tabs.support.tutorial

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.binding.TutorialsBinding
import app.ui.extensions.setToolbarTitleRes
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.authorized.tabs.support.tutorial.adapter.TutorialListAdapter

@AndroidEntryPoint
class TutorialListFragment :
    Hilt_TutorialListFragment<TutorialsBinding, TutorialListViewModel, TutorialListState, TutorialListStateParcelable, ViewEvent>() {

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val viewModel: TutorialListViewModel by viewModels()

    override val layoutResId: Int = R.layout.fragment_tutorial_list

    override fun createBinding(view: View): TutorialsBinding {
        return TutorialsBinding.bind(view)
    }

    /**
     * Created once per fragment instance and reused when the view is recreated. A tapped row's
     * item goes straight to the view model.
     */
    private val adapter: TutorialListAdapter by lazy {
        TutorialListAdapter {
            viewModel.onTutorialClick(it)
        }
    }

    override fun afterViewCreated() {
        // Uses the view lifecycle owner, so observation follows the view rather than the whole
        // fragment.
        overlayPermissionObserver.observe(viewLifecycleOwner)

        with(binding) {
            root.hideNavigationAndKeyboard()
            container.setToolbarTitleRes(R.string.tutorial) { viewModel.onBackClick() }
            tutorials.adapter = adapter
            // Unsets the adapter when the view is destroyed, so the RecyclerView and the
            // longer-lived adapter stop referencing each other.
            viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    tutorials.adapter = null
                }
            })
        }
    }

    override fun render(state: TutorialListState) {
        adapter.items = state.tutorials
    }
}
