/*
 * Set of actions on a template, from saving to deleting.
 */
package app.domain.pojo.template

enum class TemplateAction {
    SAVE, APPLY_TO_TEMPLATE, EDIT, RENAME, DELETE,
}
