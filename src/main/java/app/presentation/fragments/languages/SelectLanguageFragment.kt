/*
 * Shows the list of languages and lets the user pick one. Tapping a row asks the view model to
 * apply that language at once, while the OK button confirms the selection and navigates on. Each
 * rendered state replaces the adapter's items.
 */
package app.presentation.fragments.languages

import android.view.View
import androidx.fragment.app.viewModels
import app.features.AppConfig
import app.ui.binding.LanguagesDialogBinding
import app.ui.extensions.addDivider
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.core.insets.hideKeyboard
import z.adv.presentation.fragments.main.authorized.tabs.settings.language.adapter.LanguageAdapter

class SelectLanguageFragment : Hilt_SelectLanguageFragment<LanguagesDialogBinding, SelectLanguageViewModel, SelectedLanguagesState, SelectedLanguagesStateParcelable, ViewEvent>() {
    @Inject
    lateinit var appConfig: AppConfig

    override val viewModel: SelectLanguageViewModel by viewModels()

    override val layoutResId = R.layout.fragment_select_language

    /**
     * Built on first use in afterViewCreated. The click lambda calls requireActivity only when a
     * row is tapped, so taps must arrive while the fragment is attached.
     */
    private val adapter by lazy {
        LanguageAdapter(onClick = { item ->
            viewModel.applyLanguage(requireActivity(), item)
        })
    }

    override fun createBinding(view: View): LanguagesDialogBinding =
        LanguagesDialogBinding.bind(view)

    override fun afterViewCreated() {
        binding.scrollableArea.hideKeyboard()
        binding.ok.setOnClickListener {
            viewModel.confirmSelection(requireActivity())
        }
        binding.languages.adapter = adapter
        binding.languages.addDivider(R.drawable.divider_setting_language)
    }

    /**
     * Each emitted state replaces the whole list, and the selected flag on each row comes from the
     * view model's state.
     */
    override fun render(state: SelectedLanguagesState) {
        adapter.items = state.languages
    }
}
