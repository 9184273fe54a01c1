package app.balance.state

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to OverlayPresenter.hideAlertOverlay; the presenter is kept as the reference's receiver.
class HideAlertOverlayAction(
    presenter: OverlayPresenter,
) : FunctionReferenceImpl(0, presenter, OverlayPresenter::class.java, "hideAlertOverlay", "hideAlertOverlay()V", 0), Function0<Any?> {

    override fun invoke() {
        this.hideAlertOverlay()
    }

    fun hideAlertOverlay() {
        // The cast holds because the receiver is always the presenter passed to the constructor.
        OverlayPresenter.hideOverlayIfEnabled(receiver as OverlayPresenter)
    }
}
