/*
 * Exposes rows as the given list of field maps; meta stays private.
 */
package app.auth.directions.listing.query

class RecordSet(
   fields: List<Map<String, Any>>,
   private val meta: LongRange
) {
   val rows = fields
}
