/*
 * Shows the alert-auto template hint as a dialog with a light translucent theme. onCreateDialog
 * applies the style, and onViewBound tints the window and makes the gotIt button dismiss the
 * dialog. createBinding wraps the inflated view in an InfoDialogBinding. The view model comes from
 * viewModels, so it is kept across configuration changes of this fragment.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.InfoDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class AlertAutoDialogFragment : Hilt_AlertAutoDialogFragment<
        InfoDialogBinding,
        AlertAutoDialogViewModel,
        AlertAutoDialogState,
        AlertAutoDialogState,
        ViewEvent
>() {
    private val binding get() = getBinding()
    private val viewModelDelegate by viewModels<AlertAutoDialogViewModel>()
    override val viewModel: AlertAutoDialogViewModel get() = viewModelDelegate
    override val layoutResId: Int = R.layout.dialog_fragment_template_alert_auto

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog builds the dialog, or the theme would
        // not reach it.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewBound() {
        // This runs after binding, so this colour replaces the window background given by the
        // theme.
        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)
        binding.gotIt.setOnClickListener {
            dismiss()
        }
    }

    override fun createBinding(view: View): InfoDialogBinding {
        return InfoDialogBinding.bind(view)
    }
}
