/*
 * Lists the ways a promo code can be rejected, each paired with the string resource for its
 * message.
 */
package app.presentation.fragments.main.promocode

import androidx.annotation.StringRes
import io.talvaria.app.R

enum class PromoCodeError(@StringRes val messageRes: Int) {
    InvalidCode(R.string.promo_code_invalid),
    CodeAlreadyRedeemed(R.string.promo_code_redeemed),
    CodeExpired(R.string.promo_code_expired)
}
