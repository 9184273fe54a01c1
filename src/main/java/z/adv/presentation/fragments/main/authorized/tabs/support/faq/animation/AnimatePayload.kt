/*
 * Carries a single boolean, animate, compared by value as a data class.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.faq.animation

data class AnimatePayload(val animate: Boolean)
