/*
 * Sealed sort key carrying a name; Field passes its field through as that name.
 */
package app.auth.directions.listing.query

sealed class Sort(val name: String) {
   class Field(field: String): Sort(field)
}
