package app.auth.logout

/**
 * Holds the current [LogoutPresenter] value.
 */
interface AuthStateHolder {
    /**
     * The current value.
     */
    var state: LogoutPresenter?
}
