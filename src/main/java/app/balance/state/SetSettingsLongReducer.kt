package app.balance.state

import app.ui.feedback.OverlayStatusState
import kotlin.jvm.internal.Lambda
import com.gojuno.koptional.toOptional

class SetSettingsLongReducer(
    private val value: Long,
) : Lambda<OverlayStatusState>(1), Function1<OverlayStatusState, OverlayStatusState> {

    /**
     * Same toOptional call as SetLongValueReducer, targeting the status state's balance.
     */
    override fun invoke(it: OverlayStatusState): OverlayStatusState = it.copy(balance = value.toOptional().toNullable())
}
