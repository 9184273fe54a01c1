/*
 * Contract that maps a nullable name to a map of String parameters.
 */
package app.client.contract

interface ParamsMapper {
    fun getParams(name: String?): Map<String, String>
}
