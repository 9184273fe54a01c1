/*
 * Bundles a farm name, login and password for one sign-in.
 */
package app.session.model.auth.credentials

import app.logging.mask

data class FarmUserCredentials(val farmName: String, val login: String, val password: String) {
    /**
     * Each field is printed through mask() rather than as its raw value.
     */
    override fun toString(): String =
        "FarmUserCredentials(farmName='${farmName.mask()}', login='${login.mask()}', password='${password.mask()}')"
}
