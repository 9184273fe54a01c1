/*
 * Fetches warning widget entries for one given key, limited to the current locale's language and
 * the b2c type, and turns each row into a Warning. getWarnings builds the request, passes it to
 * the loader and maps the result, with the chain subscribed on the provider's second scheduler.
 */
package app.warning

import app.auth.directions.listing.query.Filter
import app.auth.directions.listing.query.FilterOperator
import app.auth.directions.listing.query.ListRequest
import app.auth.directions.listing.query.RecordSet
import app.alert.warning.AlertWarning as Warning
import app.prefs.api.PairSource
import app.prefs.locale.LocaleSettings
import app.client.contract.alert.AlertApi
import app.trainer.metrics.loader.LoaderFactory
import io.reactivex.Single

class WarningRepository(
    private val clientDataSource: LoaderFactory,
    private val localizationProvider: LocaleSettings,
    private val schedulersProvider: PairSource
) : AlertApi {
    override fun getWarnings(warningType: String): Single<List<Warning>> =
        clientDataSource.loadData(createClientDataRequest(warningType))
            .map { it.parse() }
            .subscribeOn(schedulersProvider.second)

    /**
     * No sort is requested, so the list comes back in the loader's order. The warningType argument
     * is matched against the key field, not the type field, which is always b2c.
     */
    private fun createClientDataRequest(warningType: String): ListRequest {
        return ListRequest(
            resourceName = "warning_widget",
            projection = listOf(
                "id",
                "enabled",
                "text"
            ),
            filters = listOf(
                Filter(
                    field = "locale",
                    operator = FilterOperator.EQUAL,
                    compareValue = localizationProvider.locale.language
                ),
                Filter(
                    field = "type",
                    operator = FilterOperator.EQUAL,
                    compareValue = "b2c"
                ),
                Filter(
                    field = "key",
                    operator = FilterOperator.EQUAL,
                    compareValue = warningType
                )
            )
        )
    }

    private fun RecordSet.parse(): List<Warning> =
        rows.map { parseWarning(it) }

    /**
     * Missing or mistyped fields fall back to defaults. An id read as a Double is truncated, so
     * 2.0 becomes 2, and an absent id becomes -1. Missing text becomes an empty string, and a row
     * without a Boolean enabled flag gets isShow false.
     */
    private fun parseWarning(map: Map<String, Any?>): Warning =
        Warning(
            id = ((map["id"] as? Double) ?: -1.0).toInt(),
            alertText = (map["text"] as? String) ?: "",
            isShow = (map["enabled"] as? Boolean) ?: false
        )

    companion object
}
