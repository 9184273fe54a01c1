package app.presentation.fragments.languages

import android.view.View
import androidx.fragment.app.viewModels
import app.core.data.config.AppConfig
import app.ui.binding.LanguagesDialogBinding
import app.core.ui.common.utils.recycler.addDivider
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.fragments.core.insets.hideKeyboard
import z.adv.presentation.fragments.main.authorized.tabs.settings.language.adapter.LanguageAdapter

class SelectLanguageFragment : Hilt_SelectLanguageFragment() {
    @Inject
    lateinit var appConfig: AppConfig

    override val viewModel: SelectLanguageViewModel by viewModels()

    override val layoutResId = R.layout.fragment_select_language

    private val adapter by lazy {
        // Tapping a row applies that language right away; OK applies the selected row again before
        // leaving.
        LanguageAdapter(clickListener = { item ->
            viewModel.applyLanguage(requireActivity(), item)
        })
    }

    override fun bindView(view: View): LanguagesDialogBinding =
        LanguagesDialogBinding.bind(view)

    override fun setupViews() {
        binding.scrollableArea.hideKeyboard()
        binding.ok.setOnClickListener {
            viewModel.confirmSelection(requireActivity())
        }
        binding.languages.adapter = adapter
        binding.languages.addDivider(R.drawable.divider_setting_language)
    }

    /**
     * Each state replaces the whole list shown; an empty list clears it.
     */
    override fun renderState(state: SelectedLanguagesState) {
        adapter.submitList(state.languages)
    }
}
