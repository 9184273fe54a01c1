package z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.MvvmContract

@Keep
@Parcelize
class DeleteTemplateDialogState(
    val templateId: String
) : MvvmContract.ViewState, MvvmContract.SavedState<DeleteTemplateDialogState> {
    /**
     * The state is itself Parcelable, so it is saved and restored as this same object.
     */
    override fun toParcelable() = this
    override fun toState() = this
}
