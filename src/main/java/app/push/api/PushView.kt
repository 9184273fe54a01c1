package app.push.api

/**
 * Quit-dialog analytics: one call per button.
 */
interface PushView {
    fun trackOnboardingStarted()
    fun trackOnboardingSkipped()
}
