/*
 * Groups the customer, client and farm login ids that each LogEvent carries.
 */
package app.auth.directions.data.model.logging

data class AccessToken(
    val customerId: String,
    val clientId: String,
    val farmLoginId: String
)
