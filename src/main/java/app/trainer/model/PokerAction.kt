/*
 * Lists poker actions; isValidAction is true only for FOLD, CHECK, CALL, BET, RAISE and ALL_IN,
 * and false for the other three.
 */
package app.trainer.model

enum class PokerAction {
    UNKNOWN_ACTION,
    FOLD,
    CHECK,
    CALL,
    BET,
    RAISE,
    ALL_IN,
    UNRECOGNIZED,
    INVALID_ACTION;

    val isValidAction: Boolean
        get() = when (this) {
            FOLD,
            CHECK,
            CALL,
            BET,
            RAISE,
            ALL_IN,
            -> true

            else -> false
        }
}
