/*
 * Pairs a provider token with its SocialProvider; toString prints the token only through mask().
 */
package app.session.model.auth.credentials

import app.logging.mask

data class SocialUserCredentials(val token: String, val provider: SocialProvider) {
    override fun toString(): String =
        "SocialUserCredentials(token='${token.mask()}', provider=$provider)"
}
