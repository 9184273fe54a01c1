/*
 * Two page flags, hasMore and hasTotal, both false by default.
 */
package app.auth.directions.listing.query

class PageMeta(
   val hasMore: Boolean = false,
   val hasTotal: Boolean = false
)
