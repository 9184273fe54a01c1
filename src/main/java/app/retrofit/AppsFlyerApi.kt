package app.retrofit

import retrofit2.gtqwauxk.cvsfeuev
import retrofit2.gtqwauxk.cwivgsks_2
import retrofit2.gtqwauxk.ofpoylgg
import retrofit2.gtqwauxk.yjnktana_2
import retrofit2.Response

import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.hefvkgec_2

import app.data.retrofit.dto.AppsFlyerInfoDto

interface AppsFlyerApi {
    /**
     * Returns the raw Response, which unwrapSingle in RetrofitRxMapper can turn into a body or an
     * error.
     */
    @cwivgsks_2
    fun fetchAppsFlyerInfo(@ofpoylgg url: String, @cvsfeuev("uid") uid: String): fwtjukzu<Response<AppsFlyerInfoDto>>

    /**
     * All three ids are non-null Strings, so a caller lacking one must still pass some value.
     */
    @yjnktana_2
    fun sendInstallEvent(
        @ofpoylgg url: String,
        @cvsfeuev("advertising_id") advertisingId: String,
        @cvsfeuev("android_id") androidId: String,
        @cvsfeuev("imei") imei: String
    ): hefvkgec_2
}
