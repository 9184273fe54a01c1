/*
 * Enumerates two modes, NONE and THINKING, with no extra behavior.
 */
package app.trainer.model

enum class ThinkingMode {
    NONE,
    THINKING;

}
