/*
 * Reducer that stores the given icon settings in the status overlay state, replacing the previous
 * settings and leaving the connected and progress flags untouched.
 */
package app.balance.state

import app.ui.feedback.OverlayStatusState
import kotlin.jvm.internal.Lambda
import app.domain.pojo.settings.IconSettings

class SetIconSettingsReducer(
    private val iconSettings: IconSettings,
) : Lambda<OverlayStatusState>(1), Function1<OverlayStatusState, OverlayStatusState> {

    override fun invoke(it: OverlayStatusState): OverlayStatusState = it.copy(iconSettings = iconSettings)
}
