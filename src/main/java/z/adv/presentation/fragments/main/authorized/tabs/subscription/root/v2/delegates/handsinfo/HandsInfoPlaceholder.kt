/*
 * A stateless marker passed as an update payload, which makes HandsInfoViewHolder rebind the
 * balance row.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.delegates.handsinfo

internal object HandsInfoPlaceholder
