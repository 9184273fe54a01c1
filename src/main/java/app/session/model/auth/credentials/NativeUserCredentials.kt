/*
 * Pairs a UserLogin, email or phone, with a UserSecret, password or code.
 */
package app.session.model.auth.credentials

data class NativeUserCredentials(
    val userLogin: UserLogin,
    val userSecret: UserSecret
)
