/*
 * Names the three promo code failures the view model shows inline.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode

enum class CodeError {
    InvalidCode,
    CodeAlreadyRedeemed,
    CodeExpired
}
