/*
 * Names each menu choice that the feedback holder reports to its listener.
 */
package app.ui.feedback

enum class FeedbackOption {
    HINT_MISSING,
    POOR_HINT_QUALITY,
    HELP,
    RESTART,
    DISABLE_POKER_APP,
    LOGS,
    SUPPORT,
    BACK
}
