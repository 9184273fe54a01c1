/*
 * Shows a dialog listing country codes from the view model; choosing one publishes it as a
 * fragment result under REQUEST_COUNTRY_CODE_DIALOG with key RESPONSE_COUNTRY_CODE and then closes
 * the dialog. render passes each new state's list to the adapter and then updates the root view's
 * visibility, so the root stays hidden until the list is non-empty. onCreateDialog removes the
 * title and makes the window background transparent, and onStart sets the window width from the
 * activity width.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.CodesListBinding
import app.device.info.getActivityWidth
import app.android.ui.dimenPx
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.adapter.CountryListAdapter

@AndroidEntryPoint
class CountryPickerDialogFragment : Hilt_CountryPickerDialogFragment<
    CodesListBinding,
    CountryPickerViewModel,
    CountryPickerState, CountryPickerStateParcelable, ViewEvent
>() {

    companion object {
        const val REQUEST_COUNTRY_CODE_DIALOG = "REQUEST_COUNTRY_CODE_DIALOG"
        const val RESPONSE_COUNTRY_CODE = "RESPONSE_COUNTRY_CODE"
    }

    // Built on first use, in onViewBound or render; each tap sends the picked code to whoever
    // listens for REQUEST_COUNTRY_CODE_DIALOG and then dismisses, so the callback must not run
    // after the fragment is gone.
    private val countriesAdapter: CountryListAdapter by lazy {
        CountryListAdapter { code ->
            setFragmentResult(
                REQUEST_COUNTRY_CODE_DIALOG,
                bundleOf(RESPONSE_COUNTRY_CODE to code),
            )
            dismiss()
        }
    }

    override val viewModel: CountryPickerViewModel by viewModels()

    @LayoutRes
    override val layoutResId = R.layout.dialog_fragment_country_picker

    override fun createBinding(view: View) = CodesListBinding.bind(view)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The dim flag stays on, but a dim amount of 0 makes the layer behind fully
                // transparent.
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0f)
            }
        }
        return dialog
    }

    override fun onViewBound() {
        with(getBinding()) {
            // Any tap on the root that a child view does not consume closes the dialog without a
            // result.
            root.setOnClickListener { dismiss() }
            root.hideNavigationAndKeyboard()
            codesList.adapter = countriesAdapter
            // Hides the root while the state has no codes yet, so an empty frame is not shown
            // before loading finishes.
            updateEmptyView()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                // The window is as wide as the activity minus the margin on both sides, for
                // example 1080 px - 2 × 32 px = 1016 px.
                width = requireActivity().getActivityWidth() - context.dimenPx(
                    R.dimen.code_picker_margin_horizontal
                ) * 2
            }
        }
    }

    override fun render(state: CountryPickerState) {
        with(state) {
            countriesAdapter.setItems(codes)
            // Posted to the main looper, so the visibility check runs after render returns;
            // updateEmptyView reads the view model's current state rather than this state.
            Handler(Looper.getMainLooper()).post { updateEmptyView() }
        }
    }

    private fun updateEmptyView() {
        getBinding().root.isVisible = viewModel.getState().codes.isNotEmpty()
    }

}
