/*
 * Shows the selectable limits with their game types, a window progress overlay, and an error
 * screen with a retry button. afterViewCreated wires the list adapter, toolbar and retry button to
 * LimitViewModel methods. render then maps each LimitState onto the views. The progress overlay
 * follows showProgress. Whether errorHint is null decides if the list or the error block is
 * visible, and AppConfig flags decide which text view gets the message.
 */
package z.adv.presentation.fragments.main.authorized.limit

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import app.ui.binding.ErrorScreenBinding
import app.features.AppConfig
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.authorized.limit.adapter.GameTypesAdapter
import app.ui.extensions.setToolbarTitleRes

@AndroidEntryPoint
class LimitFragment : Hilt_LimitFragment<ErrorScreenBinding, LimitViewModel, LimitState, LimitStateParcelable, ViewEvent>() {

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val layoutResId = R.layout.fragment_limit
    override val viewModel: LimitViewModel by viewModels()

    override fun createBinding(view: View) = ErrorScreenBinding.bind(view)

    private val windowProgressView: WindowProgressView by lazy { WindowProgressView(this) }
    /**
     * Built on first use, in afterViewCreated. It holds method references, so limit and game-type
     * clicks go straight to the view model.
     */
    private val adapter: GameTypesAdapter by lazy {
        GameTypesAdapter(
            viewModel::onLimitClick,
            viewModel::onGameTypeClick
        )
    }

    override fun afterViewCreated() {
        // Tied to viewLifecycleOwner, so the observation follows the view's lifetime rather than
        // the fragment's.
        overlayPermissionObserver.observe(viewLifecycleOwner)
        with(binding) {
            limits.adapter = adapter
            root.hideNavigationAndKeyboard()
            root.setToolbarTitleRes(R.string.about_limits_and_costs, onBack = viewModel::onBackClick)
            retry.setOnClickListener {
                viewModel.onRetry()
            }
        }
    }

    override fun render(state: LimitState) = binding.run {
        windowProgressView.setShowing(state.showProgress)
        // The items are replaced on every render, even in the error state, where the list is only
        // hidden.
        adapter.setItems(state.limits)

        val isError = state.errorHint != null

        // Optional views are looked up by id, and the step is skipped when the layout returns
        // null.
        root.findViewById<TextView>(R.id.selectAppTitle)?.let {
            it.isVisible = !isError
        }
        limits.isVisible = !isError
        error.isVisible = isError

        // The hint is toggled only when hints are disabled in config; otherwise its visibility is
        // left as the layout sets it.
        if (!appConfig.isHintEnabled()) {
            root.findViewById<TextView>(R.id.hint)?.let {
                it.isVisible = !isError
            }
        }

        // When there is no error, an empty string is written, so text from an earlier error does
        // not linger.
        val errorHint = if (state.errorHint != null) getString(state.errorHint) else ""

        // Config picks the target for the message: the error title, or else the optional subtitle.
        if (appConfig.isTitleErrorEnabled()) {
            errorTitle.text = errorHint
        } else {
            root.findViewById<TextView>(R.id.errorSubTitle)?.let {
                it.text = errorHint
            }
        }

        // run returns its last expression, so Unit is needed to match render's return type.
        Unit
    }
}
