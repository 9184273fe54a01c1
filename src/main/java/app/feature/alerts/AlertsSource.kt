/*
 * Declares a stream of alert warning lists requested by warning type.
 */
package app.feature.alerts

import app.alert.warning.AlertWarning
import io.reactivex.Observable

interface AlertsSource {

    fun getAlerts(
        warningType: String
    ): Observable<List<AlertWarning>>
}
