/*
 * Loads FAQ entries as a Single. It builds a list request for the faq resource, passes it to the
 * loader and maps each returned row into a Faq. The request asks only for id, title and text. It
 * keeps rows whose locale equals the current locale's language and whose type is b2c, sorted by
 * the order field. The whole chain is subscribed on the scheduler held in the provider's second
 * slot.
 */
package app.faq

import app.session.model.auth.faq.Faq
import app.auth.directions.listing.query.Sort as FieldSpec
import app.auth.directions.listing.query.Filter
import app.auth.directions.listing.query.FilterOperator
import app.auth.directions.listing.query.ListRequest
import app.auth.directions.listing.query.RecordSet
import app.prefs.api.PairSource
import app.prefs.locale.LocaleSettings
import app.sync.ids.RecordSource
import app.trainer.metrics.loader.LoaderFactory
import io.reactivex.Single

class FaqRepository(
    private val clientDataSource: LoaderFactory,
    private val localizationProvider: LocaleSettings,
    private val schedulersProvider: PairSource
) : RecordSource {
    override fun loadRecords(): Single<List<Faq>> {
        return clientDataSource.loadData(createClientDataRequest())
            .map { it.parse() }
            .subscribeOn(schedulersProvider.second)
    }


    private fun createClientDataRequest(): ListRequest {
        return ListRequest(
            resourceName = "faq",
            projection = listOf("id", "title", "text"),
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
                )
            ),
            sorts = listOf(FieldSpec.Field("order"))
        )
    }

    private fun RecordSet.parse(): List<Faq> =
        rows.map { parseFaq(it) }

    /**
     * Missing or mistyped fields fall back to defaults rather than failing. An id read as a Double
     * is truncated, so 3.0 becomes 3, and an absent id becomes -1. An absent title or text becomes
     * an empty string.
     */
    private fun parseFaq(map: Map<String, Any?>): Faq =
        Faq(
            id = ((map["id"] as? Double) ?: -1.0).toInt(),
            question = (map["title"] as? String) ?: "",
            answer = (map["text"] as? String) ?: ""
        )

    companion object
}
