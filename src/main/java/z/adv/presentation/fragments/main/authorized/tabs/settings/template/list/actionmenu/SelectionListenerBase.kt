/*
 * Declares a single read-write isActive flag, handed down to each template row.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.list.actionmenu

interface SelectionListenerBase {

    var isActive: Boolean

}
