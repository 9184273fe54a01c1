/*
 * Bundles a list query on a named resource; projection, filters, query and sorts default to null.
 */
package app.auth.directions.listing.query

class ListRequest(
   val resourceName: String,
   val projection: List<String>? = null,
   val filters: List<Filter>? = null,
   val query: String? = null,
   val sorts: List<Sort>? = null,
   val paging: Pagination = Pagination(),
   val meta: PageMeta = PageMeta()
)
