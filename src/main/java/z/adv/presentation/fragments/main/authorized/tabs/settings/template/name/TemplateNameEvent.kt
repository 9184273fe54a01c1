/*
 * Marks a template name as saved; TemplateNameViewModel posts this one-shot event after a
 * successful save.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.name

import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class TemplateNameEvent : ViewEvent {
    object Saved : TemplateNameEvent()
}
