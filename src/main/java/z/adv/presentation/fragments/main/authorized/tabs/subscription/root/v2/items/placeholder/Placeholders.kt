/*
 * Declares the Placeholders singleton object, which holds no members.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.placeholder

object Placeholders {

}
