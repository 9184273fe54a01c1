/*
 * Converts hint settings into a template and back again, with the template also carrying an
 * overlay point and an alert delay.
 */
package app.domain.pojo.template

import overlay.OverlayPoint
import app.domain.pojo.settings.Font
import app.domain.pojo.settings.HintSettings

fun HintSettings.toTemplate(
    overlayPoint: OverlayPoint,
    alertDelay: Int
) = TemplateSettings(
    overlayPoint = overlayPoint,
    fontSize = font.size,
    fontWeight = font.bold,
    backgroundType = hintBackground,
    backgroundColor = customHintBackground,
    fastButton = fastButton,
    alertDelay = alertDelay
)

/**
 * Drops overlayPoint and alertDelay, so a round trip keeps only the font, the background fields
 * and fastButton.
 */
fun TemplateSettings.toSettings() = HintSettings(
    font = Font(fontSize, fontWeight),
    hintBackground = backgroundType,
    customHintBackground = backgroundColor,
    fastButton = fastButton
)
