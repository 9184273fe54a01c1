/*
 * Holds one process-wide App, which register must set before instance is read.
 */
package presentation.app

internal object AppHolder {

    lateinit var instance: App

    fun register(app: App) {
        instance = app
    }

}
