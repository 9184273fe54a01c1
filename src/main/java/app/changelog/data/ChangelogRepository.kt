/*
 * Loads the app changelog and turns its rows into ServerChange entries. getApps builds a list
 * request from the current locale and fixed filters, then passes it to clientDataSource.loadData.
 * The resulting RecordSet goes through parseResponse, which reads each row's nested version map
 * and change list and sorts the entries newest version first.
 */
package app.changelog.data

import app.model.change.ServerChange
import app.auth.directions.listing.query.Filter
import app.auth.directions.listing.query.FilterOperator
import app.auth.directions.listing.query.ListRequest
import app.auth.directions.listing.query.RecordSet
import app.prefs.locale.LocaleSettings
import app.dormero.source.AppsListSource
import app.trainer.metrics.loader.LoaderFactory
import app.auth.token.joinWithNext
import io.reactivex.Single
import kotlin.math.roundToInt

class ChangelogRepository(
    private val localizationProvider: LocaleSettings,
    private val clientDataSource: LoaderFactory
) : AppsListSource {

    /**
     * Dotted field paths into the joined mobile_application_version record, used as column and
     * filter names.
     */
    companion object {
        private val typeKey = String.format("%s.%s", "mobile_application_version", "type")
        private val versionKey = String.format("%s.%s", "mobile_application_version", "version")
        private val nameKey = String.format("%s.%s", "mobile_application_version", "name")
        private val publishedKey = String.format("%s.%s", "mobile_application_version", "published")
    }

    override fun getApps(): Single<List<ServerChange>> =
        clientDataSource.loadData(buildChangelogRequest()).map(::parseResponse)

    private fun buildChangelogRequest(): ListRequest {
        val columns = listOf(
            "changes",
            nameKey,
            versionKey
        )

        // A row must match all three filters: the locale's language code, published equal to the
        // string true, and type b2c.
        val filters = listOf(
            Filter("locale", FilterOperator.EQUAL, localizationProvider.locale.language),
            Filter(publishedKey, FilterOperator.EQUAL, "true"),
            Filter(typeKey, FilterOperator.EQUAL, "b2c")
        )

        return ListRequest(
            "mobile_application_changelog",
            columns,
            filters
        )
    }

    /**
     * Each entry keeps the raw change list alongside the text that joinWithNext builds from it.
     */
    private fun parseResponse(recordSet: RecordSet): List<ServerChange> =
        recordSet.rows.map { map ->
            val id = getVersionCode(map)
            val title = getChangelogName(map)
            val changesList = getChanges(map)
            val changes = changesList.joinWithNext()
            ServerChange(id, title, changes, changesList)
        }.sortedWith(ChangelogComparator())

    /**
     * The version arrives as a Double, so 41.0 becomes 41. A missing map or version yields -1,
     * which sorts after every non-negative version.
     */
    private fun getVersionCode(map: Map<String, Any>): Int =
        ((map["mobile_application_version"] as? Map<*, *>)?.get("version") as Double?)
            ?.roundToInt()
            ?: -1

    private fun getChangelogName(map: Map<String, Any>): String =
        (map["mobile_application_version"] as? Map<*, *>)?.get("name") as String? ?: ""

    @Suppress("UNCHECKED_CAST")
    private fun getChanges(map: Map<String, Any>): List<String> =
        (map["changes"] as? List<String>) ?: emptyList()

    /**
     * Swapping the arguments in compareValues sorts by id in descending order, so versions 12 and
     * 15 come out as 15, then 12.
     */
    private class ChangelogComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val id1 = (o1 as ServerChange).id
            val id2 = (o2 as ServerChange).id
            return compareValues(id2, id1)
        }
    }
}
