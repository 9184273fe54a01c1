package app.player.api

/**
 * This callback has no arguments and no return value.
 */
interface ActionListener {
    fun onAction()
}
