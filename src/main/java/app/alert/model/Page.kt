/*
 * Holds one page of items, a nullable next-page token and a total.
 */
package app.alert.model

data class Page<T>(
        val items: List<T>,
        val nextPageToken: String?,
        val totalCount: Int
)
