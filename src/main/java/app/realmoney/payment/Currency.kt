/*
 * Lists the currencies a price can carry; only USD exists.
 */
package app.realmoney.payment

enum class Currency {
    USD
}
