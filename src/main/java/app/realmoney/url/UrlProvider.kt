/*
 * Exposes one URL string; implementations decide how it is built.
 */
package app.realmoney.url

interface UrlProvider {

    val url: String

}
