/*
 * Pairs a field name and an operator with a text comparison value.
 */
package app.auth.directions.listing.query

class Filter(
   val field: String,
   val operator: FilterOperator,
   val compareValue: String
)
