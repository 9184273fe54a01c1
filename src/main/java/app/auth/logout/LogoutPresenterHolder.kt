/*
 * Holds the current LogoutPresenter, which assigns itself here when constructed; null until then.
 */
package app.auth.logout

class LogoutPresenterHolder : AuthStateHolder {
    override var state: LogoutPresenter? = null
}
