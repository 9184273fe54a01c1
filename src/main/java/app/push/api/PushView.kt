package app.push.api

/**
 * Two-call visibility contract; implementations decide what showing and hiding mean.
 */
interface PushView {
    fun show()
    fun hide()
}
