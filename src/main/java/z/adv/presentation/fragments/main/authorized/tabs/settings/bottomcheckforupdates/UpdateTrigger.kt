/*
 * The three values a BottomCheckForUpdatesState can record as its trigger.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates

enum class UpdateTrigger {
    USER,
    SYSTEM,
    SYSTEM_FORCE
}
