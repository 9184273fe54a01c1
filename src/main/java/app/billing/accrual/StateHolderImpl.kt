package app.billing.accrual

/**
 * Keeps the holder's value in a plain field; it starts as null.
 */
internal class StateHolderImpl : StateHolder {
    override var state: PromoCodeRepository? = null
}
