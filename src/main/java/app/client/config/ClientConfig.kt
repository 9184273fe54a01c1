/*
 * Immutable value holder that groups a nick, hint settings, an overlay point, an alert delay and
 * several Boolean flags.
 */
package app.client.config

import overlay.OverlayPoint
import app.domain.pojo.settings.HintSettings

data class ClientConfig(
    val nick: String,
    val welcomeDialogShown: Boolean,
    val hintSettings: HintSettings,
    val hintOverlayPoint: OverlayPoint,
    val alertDelay: Int,
    val showInterviewDialog: Boolean,
    val isPlayedRealMoney: Boolean
)
