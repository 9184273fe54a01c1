/*
 * Search text flows from the EditText as an Observable into the view model. render turns the view
 * model's state into the code list, the clear button and an empty placeholder. Tapping a code sets
 * the fragment result and then dismisses the sheet. The adapter is created lazily on first use in
 * onViewReady, so every render updates that one instance.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.SearchCodesBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.adapter.CountryPickerAdapter
import z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.CountryPickerDialogFragment.Companion.REQUEST_COUNTRY_CODE_DIALOG
import z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.CountryPickerDialogFragment.Companion.RESPONSE_COUNTRY_CODE

/**
 * Bottom-sheet country picker with search. The picked code goes back under the same request and
 * response keys as the dialog picker.
 */
@AndroidEntryPoint
class CountryPickerBottomDialogFragment : Hilt_CountryPickerBottomDialogFragment<
    SearchCodesBinding,
    CountryPickerBottomViewModel,
    CountryPickerBottomState, CountryPickerBottomStateParcelable, ViewEvent
>() {

    private val codesAdapter: CountryPickerAdapter by lazy {
        CountryPickerAdapter { code ->
            setFragmentResult(REQUEST_COUNTRY_CODE_DIALOG, bundleOf(RESPONSE_COUNTRY_CODE to code))
            // The result is set before dismiss, so it is already posted when the sheet closes.
            dismiss()
        }
    }

    override val viewModel: CountryPickerBottomViewModel by viewModels()

    override val layoutResId = R.layout.dialog_fragment_country_picker_bottom

    override fun createBinding(view: View) = SearchCodesBinding.bind(view)

    override fun onViewReady() {
        with(getBinding()) {
            codesList.adapter = codesAdapter
            cancel.setOnClickListener { dismiss() }
            clear.setOnClickListener {
                // Emptying the text also makes the watcher emit an empty query, and clearQuery is
                // called as well.
                search.setText("")
                viewModel.clearQuery()
            }
            viewModel.bindSearchQuery(search.textChanges())
        }
    }

    override fun render(state: CountryPickerBottomState) {
        with(getBinding()) {
            clear.isVisible = state.clearVisible
            codesAdapter.items = state.codes
            // The list and the empty placeholder are never shown together.
            codesList.isVisible = state.codes.isNotEmpty()
            emptyItem.root.isVisible = state.codes.isEmpty()
        }
    }

    /**
     * Emits the current text first, so the full list loads before anything is typed.
     */
    private fun EditText.textChanges(): Observable<CharSequence> = Observable.create { emitter ->
        emitter.onNext(text ?: "")
        // doAfterTextChanged returns the watcher it adds, which is kept so it can be removed; a
        // null text is sent as an empty one.
        val watcher = doAfterTextChanged { emitter.onNext(it ?: "") }
        // Disposing the subscription removes the watcher, so later edits emit nothing.
        emitter.setCancellable { removeTextChangedListener(watcher) }
    }
}
