/*
 * Carries the selected flag that FaqItemAnimator turns into an expand or a collapse of the
 * description.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.faq.animation

data class FaqPayload(val selected: Boolean)
