/*
 * Maps each promo code button action, Apply or Retry, to the string resource for its label.
 */
package app.presentation.fragments.main.promocode

import androidx.annotation.StringRes
import io.talvaria.app.R

enum class PromoCodeAction(@StringRes val labelRes: Int) {
    APPLY(R.string.apply),
    RETRY(R.string.retry)
}
