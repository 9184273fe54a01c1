/*
 * Shows a dialog whose got-it button dismisses it. onCreateDialog applies a translucent light
 * theme before the dialog is built, and onViewBound colors the window background once views are
 * bound. The view model is created against the fragment's own view model store.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.updated

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.ui.binding.GotItSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class UpdatedDialogFragment : Hilt_UpdatedDialogFragment<GotItSheetBinding, UpdatedDialogViewModel, UpdatedDialogState, UpdatedDialogState, ViewEvent>() {
    private val binding get() = getBinding()

    override val viewModel: UpdatedDialogViewModel by createViewModelLazy(
        UpdatedDialogViewModel::class,
        { viewModelStore }
    )

    override val layoutResId: Int = R.layout.dialog_fragment_updated

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_dialog)
        binding.gotIt.setOnClickListener { dismiss() }
    }

    override fun createBinding(view: View): GotItSheetBinding = GotItSheetBinding.bind(view)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val style = STYLE_NORMAL
        val theme =  android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor
        // setStyle has to run before super.onCreateDialog so the dialog it creates uses this
        // theme.
        setStyle(style, theme)
        return super.onCreateDialog(savedInstanceState)
    }
}
