package app.billing.accrual

/**
 * Holds one optional PromoCodeRepository that callers can set or clear.
 */
interface StateHolder {
    var state: PromoCodeRepository?
}
