package app.overlay

import io.talvaria.app.R

/**
 * MultiTableOverlay reuses the table layout but, as a data class, equals another MultiTableOverlay only when the
 * id matches.
 */
sealed class OverlayLayout(val layoutRes: Int) {
    object StatusOverlay : OverlayLayout(R.layout.overlay_status)
    object TableOverlay : OverlayLayout(R.layout.overlay_table)
    object InstallDialogOverlay : OverlayLayout(R.layout.overlay_install_dialog)
    object ContactsDialog : OverlayLayout(R.layout.dialog_fragment_contacts)
    object HintOverlay : OverlayLayout(R.layout.overlay_hint)
    object MultipleAccountWarning : OverlayLayout(R.layout.dialog_multiple_account_warning)
    object BalanceWarningOverlay : OverlayLayout(R.layout.overlay_balance_warning)
    data class MultiTableOverlay(val id: String) : OverlayLayout(R.layout.overlay_table)
}
