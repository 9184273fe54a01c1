/*
 * Five moods, each carrying an integer value from 1 (EVIL) to 5 (LAUGHS).
 */
package app.core.data.model.mood

enum class Mood(val value: Int) {
    EVIL(1),
    SAD(2),
    NEUTRAL(3),
    SMILES(4),
    LAUGHS(5),
}
