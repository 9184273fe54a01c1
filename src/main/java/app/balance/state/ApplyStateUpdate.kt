/*
 * Passes FlagOffUpdate, which sets visible to false, to the overlay holders' updateNorvaVik.
 */
package app.balance.state

internal class ApplyStateUpdate(
    private val overlayPresenter: OverlayPresenter,
) : () -> Unit {
    override fun invoke() {
        overlayPresenter.overlayHolders.updateNorvaVik(FlagOffUpdate)
    }
}
