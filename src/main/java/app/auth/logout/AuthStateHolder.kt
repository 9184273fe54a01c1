package app.auth.logout

/**
 * Holds the current [LogoutPresenter] value.
 */
interface AuthStateHolder {
    /**
     * Gets the current value.
     */
    fun getState(): LogoutPresenter

    /**
     * Updates the current value.
     * @param state The new value
     */
    fun setState(state: LogoutPresenter)
}
