/*
 * Contract for deciding when to show the return-to-app prompt.
 */
package app.navigation.returnto

interface ReturnToAppSource {

    fun markReturnToTheAppShown()

    fun shouldShowReturnToTheApp(): Boolean

}
