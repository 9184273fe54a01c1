package app.retrofit

import retrofit2.gtqwauxk.isyzsoyw
import retrofit2.gtqwauxk.ofpoylgg
import retrofit2.gtqwauxk.wfolgmqh_2
import retrofit2.gtqwauxk.winpjcbv_2

import bradabex.hefvkgec.hefvkgec_2

/**
 * Posting yields no body; the caller only learns of completion or error.
 */
interface EventApi {
    @isyzsoyw
    @winpjcbv_2
    fun postEvent(@ofpoylgg url: String, @wfolgmqh_2 fields: Map<String, String>): hefvkgec_2
}
