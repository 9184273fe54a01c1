/*
 * Holds limit, offset and maxRows as Longs, each defaulting to zero.
 */
package app.auth.directions.listing.query

class Pagination(
   val limit: Long = 0,
   val offset: Long = 0,
   val maxRows: Long = 0
)
