/*
 * Pairs a string map with the poker action it belongs to.
 */
package app.trainer.model

data class TextTrainerMessage(
    val map: Map<String, String>,
    val decisionType: PokerAction
)
