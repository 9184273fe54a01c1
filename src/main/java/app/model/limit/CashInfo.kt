/*
 * One entry in a cash game type: a down value and an up value, with a cost.
 */
package app.model.limit

data class CashInfo(
    val downValue: Float,
    val upValue: Float,
    val cost: Long
)
