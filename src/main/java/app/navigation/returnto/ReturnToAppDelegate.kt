/*
 * Answers whether the return-to-app prompt should show from the holder's validity, and marks it
 * shown by releasing that holder.
 */
package app.navigation.returnto

import app.client.contract.ValidityHolder

class ReturnToAppDelegate(
    private val returnToTheAppSource: ValidityHolder
) : ReturnToAppSource {

    override fun markReturnToTheAppShown() {
        with(returnToTheAppSource) {
            release()
        }
    }

    override fun shouldShowReturnToTheApp(): Boolean {
        return with(returnToTheAppSource) {
            isValid
        }
    }
}
