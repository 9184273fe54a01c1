/*
 * Contract for fuel purchase actions: promo support and activation, refreshing, payment source
 * availability and a stream of products with their payment methods.
 */
package app.tabs.source.actions

import app.alert.model.Result
import app.realmoney.payment.FuelWithPayment
import io.reactivex.Single
import io.reactivex.Observable

interface FuelActions {
    fun isPromoSupported(): Boolean

    fun refresh()

    fun hasPaymentSource(): Boolean

    fun observeProductsWithPaymentMethods(): Observable<Result<List<FuelWithPayment>>>

    fun activatePromoCode(promoCode: String): Single<Int>
}
