/*
 * Lists the two kinds of hint problem a Report can carry.
 */
package app.analytics.events3

enum class HintIssue { HINT_MISSING, POOR_HINT_QUALITY }
