/*
 * Plain value holding a language's code, name, title and country.
 */
package app.domain.pojo.settings

data class Language(
    val code: String,
    val name: String,
    val title: String,
    val country: String
) {
    companion object
}
