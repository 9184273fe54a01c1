/*
 * Describes each payment option by icon, title, optional subtitle and numeric code. The display
 * position comes from declaration order, not from code, so the two numberings are independent and
 * reordering entries changes display order without touching any code value.
 */
package app.realmoney.payment

import io.talvaria.app.R

/**
 * subtitleRes defaults to null; BTC, SKRILL, PAYPAL, QIWI and YOOMONEY leave it unset, so callers
 * must handle a missing subtitle.
 */
enum class PaymentMethodType(
    val iconRes: Int,
    val code: Int,
    val titleRes: Int,
    val subtitleRes: Int? = null,
) {
    /**
     * Both USDT entries share one title resource and differ only by icon, code and subtitle.
     */
    USDT_ERC20(
        iconRes = R.drawable.ic_payment_usdt_erc,
        code = 3,
        titleRes = R.string.payment_usdt,
        subtitleRes = R.string.payment_usdt_erc,
    ),
    USDT_TRC20(
        iconRes = R.drawable.ic_payment_usdt_trc,
        code = 4,
        titleRes = R.string.payment_usdt,
        subtitleRes = R.string.payment_usdt_trc,
    ),
    BTC(
        iconRes = R.drawable.ic_payment_bitcoin,
        code = 5,
        titleRes = R.string.payment_btc,
    ),
    SKRILL(
        iconRes = R.drawable.ic_payment_skrill,
        code = 2,
        titleRes = R.string.payment_scrill,
    ),
    /**
     * CARD has code 0 yet order 4, because order is its position in this list, not its code.
     */
    CARD(
        iconRes = R.drawable.ic_payment_card,
        code = 0,
        titleRes = R.string.payment_card,
        subtitleRes = R.string.payment_card_subtitle,
    ),
    PAYPAL(
        iconRes = R.drawable.ic_payment_paypal,
        code = 1,
        titleRes = R.string.payment_paypal,
    ),
    QIWI(
        iconRes = R.drawable.ic_payment_qiwi,
        code = 6,
        titleRes = R.string.payment_qiwi,
    ),
    YOOMONEY(
        iconRes = R.drawable.ic_payment_umoney,
        code = 7,
        titleRes = R.string.payment_yoomoney
    );

    /** Display position: the declaration order. */
    val order: Int get() = ordinal
}
