package app.poker.action

/**
 * Which part of the overlay a tutorial slide highlights. Parcelled by name (see Overlay).
 */
enum class HighlightMode {
    NONE,
    ON_MENU,
    ON_STATUS
}
