/*
 * Lists the editor tools; TemplateEditState holds at most one, or none.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.edit

enum class InstrumentAction {
    SIZE,
    BOLD,
    BET_VIEW,
    BACKGROUND,
    ALERT
}
