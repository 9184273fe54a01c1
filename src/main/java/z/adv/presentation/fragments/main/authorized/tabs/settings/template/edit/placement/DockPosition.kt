/*
 * Names the two screen edges the edit controls can be docked to.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.placement

enum class DockPosition {
    TOP,
    BOTTOM
}
