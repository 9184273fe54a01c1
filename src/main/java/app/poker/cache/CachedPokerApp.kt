/*
 * Cached app entry: an id plus expired and favorite flags, both defaulting to false.
 */
package app.poker.cache

data class CachedPokerApp(
    val id: String,
    val expired : Boolean = false,
    val favorite : Boolean = false
)
