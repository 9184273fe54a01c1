/*
 * Holds an optional lower and upper Long bound; either may be null.
 */
package app.auth.directions.listing.query

class LongRange(val min: Long?, val max: Long?) {
}
