/*
 * Shows the changelog screen and mirrors each ChangelogState into its views. afterViewCreated
 * wires the toolbar back action and the retry button, and attaches one of two list adapters chosen
 * by an AppConfig flag. render then pushes the progress flag, the list items and the error hint on
 * every state. Both methods read the same flag, so the adapter that receives items is always the
 * one attached to the list.
 */
package z.adv.presentation.fragments.main.authorized.changelog

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.ChangelogBinding
import app.features.AppConfig
import app.ui.extensions.setToolbarTitleRes
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.authorized.changelog.adapter.ChangelogEntryAdapter
import z.adv.presentation.fragments.main.authorized.changelog.adapter.ChangelogItemAdapter

@AndroidEntryPoint
class ChangelogFragment : Hilt_ChangelogFragment<ChangelogBinding, ChangelogViewModel, ChangelogState, ChangelogStateParcelable, ViewEvent>() {
    @LayoutRes
    override val layoutResId: Int = R.layout.fragment_changelog

    /**
     * Lazy, so only the adapter picked by isGroupedChangelog is ever built; the other is never
     * touched in afterViewCreated or render.
     */
    private val simpleAdapter: ChangelogEntryAdapter by lazy { ChangelogEntryAdapter() }
    private val groupedAdapter: ChangelogItemAdapter by lazy { ChangelogItemAdapter() }
    private val progressView: WindowProgressView by lazy { WindowProgressView(this) }

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val viewModel by viewModels<ChangelogViewModel>()

    override fun afterViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)

        with(binding) {
            container.hideNavigationAndKeyboard()

            container.setToolbarTitleRes(
                titleRes = R.string.what_s_new,
                onBack = viewModel::onBackClick,
            )

            error.retry.setOnClickListener { viewModel.retry() }

            // Only one adapter is attached, and render must branch on this same flag, otherwise
            // items would go to an adapter the list does not show.
            if (appConfig.isGroupedChangelog()) {
                changelog.adapter = groupedAdapter
            } else {
                changelog.adapter = simpleAdapter
            }
        }
    }

    override fun createBinding(view: View): ChangelogBinding = ChangelogBinding.bind(view)

    override fun render(state: ChangelogState) {
        // The window progress overlay follows showProgress on every render, so it hides once
        // loading succeeds or fails.
        progressView.setShowing(state.showProgress)

        if (appConfig.isGroupedChangelog()) {
            // Grouped mode takes the flattened title and text rows, while the simple mode takes
            // the raw Change list; the view model fills both.
            groupedAdapter.items = state.changelogItems
        } else {
            simpleAdapter.items = state.logs
        }

        with(binding) {
            // A non-null errorHint hides the list and shows the error block, and a null hint
            // restores the list.
            changelog.isGone = state.errorHint != null
            error.container.isVisible = state.errorHint != null
            // The flag decides whether the hint goes to the subtitle or the title view, matching
            // the view model's choice of connection message or generic error message; a null hint
            // writes an empty string so an earlier error's text is cleared.
            if (appConfig.isErrorSubtitleEnabled()) {
                error.root.findViewById<TextView>(R.id.subTitle)?.text =
                    state.errorHint?.let(::getString) ?: ""
            } else {
                error.root.findViewById<TextView>(R.id.title)?.text =
                    state.errorHint?.let(::getString) ?: ""
            }
        }
    }
}
