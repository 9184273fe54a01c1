/*
 * Records a hint issue for a session with a millisecond value; toString labels it ReportInfo.
 */
package app.analytics.events3

data class Report(val type: HintIssue, val sessionId: String, val millis: Long) {
    override fun toString(): String =
        "ReportInfo(type=$type, sessionId=$sessionId, millis=$millis)"
}
