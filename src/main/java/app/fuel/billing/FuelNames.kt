/*
 * Maps any language, including null, to one fixed fuel_name parameter.
 */
package app.fuel.billing

import app.client.contract.ParamsMapper

class FuelNames : ParamsMapper {

    companion object {}

    override fun getParams(language: String?): Map<String, String> {
        return mapOf("fuel_name" to "inCoins")
    }
}
