/*
 * Bundles text trainer messages with integer width, height, left and top.
 */
package app.trainer.model

data class TrainerContainerMessage(
    val messages: List<TextTrainerMessage>,
    val width: Int,
    val height: Int,
    val left: Int,
    val top: Int
)
