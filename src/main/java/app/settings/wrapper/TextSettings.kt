package app.settings.wrapper

import io.reactivex.Observable
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.settings.HintSettings

/**
 * Hint text settings; settings exposes the HintSettings through Observable.
 */
interface TextSettings {

    fun setFontSize(fontSize: Int)

    fun setLineSpacing(lineSpacing: Int)

    fun reset()

    val settings: Observable<HintSettings>

    fun setHintBackground(hintBackground: HintBackground)

    fun setPadding(padding: Int)
}
