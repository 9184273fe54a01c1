package app.tabs.source.actions

import app.alert.model.Result
import app.realmoney.payment.FuelWithPayment
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.isyzsoyw

/**
 * Covers promo codes, refreshing, and products paired with their payment methods.
 */
interface FuelActions {
    fun isPromoSupported(): Boolean

    fun refresh()

    fun hasPaymentSource(): Boolean

    fun observeProductsWithPaymentMethods(): isyzsoyw<Result<List<FuelWithPayment>>>

    fun activatePromoCode(promoCode: String): fwtjukzu<Int>
}
