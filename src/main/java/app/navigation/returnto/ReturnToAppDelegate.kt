package app.navigation.returnto

import com.example.app.data.ReturnToTheAppSource

class ReturnToAppDelegate(
    private val returnToTheAppSource: ReturnToTheAppSource
) : ReturnToAppSource {

    /**
     * Returning to the app is done by releasing the source.
     */
    override fun returnToApp() {
        with(returnToTheAppSource) {
            release()
        }
    }

    /**
     * Reports the source's isValid state at the moment of the call.
     */
    override fun canReturnToApp(): Boolean {
        return with(returnToTheAppSource) {
            isValid()
        }
    }
}
