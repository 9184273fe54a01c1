/*
 * Warning levels, each carrying the whole-unit threshold that bounds its range.
 */
package app.overlay

enum class BalanceLevel(val threshold: Long) {
    SOFT(70), STRONG(20), HARDEST(1), NONE(0)
}
