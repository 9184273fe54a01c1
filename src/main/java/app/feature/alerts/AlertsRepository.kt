/*
 * Serves alert warnings of a given type by forwarding to the alert API and converting its result
 * to an Observable.
 */
package app.feature.alerts

import app.alert.warning.AlertWarning
import app.client.contract.alert.AlertApi
import io.reactivex.Observable

class AlertsRepository(private val alertSource: AlertApi) : AlertsSource {

    override fun getAlerts(warningType: String): Observable<List<AlertWarning>> {
        return alertSource.getWarnings(warningType)
            .toObservable()
    }
}
