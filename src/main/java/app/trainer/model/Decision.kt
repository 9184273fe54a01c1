/*
 * Pairs optional decision text and a poker action with a thinking animation mode.
 */
package app.trainer.model

data class Decision(
    val text: String?,
    val type: PokerAction?,
    val animation: ThinkingMode
)
