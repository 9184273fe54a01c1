package app.settings.wrapper

import bradabex.hefvkgec.isyzsoyw
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.settings.HintSettings

/**
 * Hint text settings; settings exposes the HintSettings through isyzsoyw.
 */
interface TextSettings {

    fun setFontSize(fontSize: Int)

    fun setLineSpacing(lineSpacing: Int)

    fun reset()

    val settings: isyzsoyw<HintSettings>

    fun setHintBackground(hintBackground: HintBackground)

    fun setPadding(padding: Int)
}
