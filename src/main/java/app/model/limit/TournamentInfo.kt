/*
 * One entry in a tournament game type: a single value with its cost.
 */
package app.model.limit

data class TournamentInfo(
    val value: Float,
    val cost: Long
)
