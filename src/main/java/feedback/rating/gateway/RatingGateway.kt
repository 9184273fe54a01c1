/*
 * Implements RatingPrompt with a FlagHolder: prompting calls onChange(), and prompting is allowed
 * while the flag is set.
 */
package feedback.rating.gateway

import app.sync.storage.FlagHolder

class RatingGateway(private val signupSource: FlagHolder) :
    RatingPrompt {

    override fun prompt() {
        signupSource.onChange()
    }

    override fun canPrompt(): Boolean {
        return signupSource.isSet()
    }
}
