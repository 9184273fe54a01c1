/*
 * Shows the supported languages as a selectable list and applies a tapped language for the hosting
 * activity. afterViewCreated sets up the screen once: it starts overlay permission observation,
 * sets the toolbar title with back navigation, attaches the adapter and optionally adds dividers.
 * Each state from the view model then reaches render, which replaces the adapter's items.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.language

import android.view.View
import androidx.fragment.app.viewModels
import app.features.AppConfig
import app.ui.binding.LanguageListBinding
import app.ui.extensions.addDivider
import app.ui.extensions.setToolbarTitleRes
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.authorized.tabs.settings.language.adapter.LanguageAdapter

class LanguageFragment : Hilt_LanguageFragment<LanguageListBinding, LanguageViewModel, LanguageState, LanguageStateParcelable, ViewEvent>() {

    override val viewModel: LanguageViewModel by viewModels()
    
    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver
    @Inject
    lateinit var appConfig: AppConfig

    override val layoutResId = R.layout.fragment_language

    /**
     * Lazy, so the adapter is built when afterViewCreated first attaches it; its click callback
     * calls requireActivity(), which throws if the fragment is detached.
     */
    private val adapter by lazy {
        LanguageAdapter { viewModel.applyLanguage(requireActivity(), it) }
    }


    override fun createBinding(view: View) = LanguageListBinding.bind(view)

    override fun afterViewCreated() {
        // Tied to viewLifecycleOwner, so observation follows the view's lifecycle rather than the
        // fragment's.
        overlayPermissionObserver.observe(viewLifecycleOwner)
        binding.root.hideNavigationAndKeyboard()

        binding.root.setToolbarTitleRes(
            titleRes = R.string.language,
            onBack = viewModel::onBackClick
        )

        binding.languages.adapter = adapter

        // Dividers appear only when the app config enables them.
        if (appConfig.showListDividers()) {
            binding.languages.addDivider(R.drawable.divider_setting_language)
        }
    }

    /**
     * Each state replaces the whole item list. An empty list clears the screen.
     */
    override fun render(state: LanguageState) {
        adapter.setItems(state.languages)
    }
}
