/*
 * Lists the comparisons a filter may apply: equality, containment and four orderings.
 */
package app.auth.directions.listing.query

enum class FilterOperator {
   EQUAL, CONTAINS, GREATER_THAN, GREATER_OR_EQUAL, LESS_THAN, LESS_OR_EQUAL
}
