package app.fuel.billing

import android.content.Context
import app.client.contract.RequestSigner
import app.retrofit.AppsFlyerApi
import app.retrofit.RetrofitRxMapper
import app.session.model.auth.appsflyer.AppsFlyerInfo
import io.reactivex.Single
import io.reactivex.Completable
import app.data.retrofit.dto.toInfo
import java.io.InputStreamReader

class AppsFlyerInfoRepository(
    private val context: Context,
    private val appsFlyerApi: AppsFlyerApi,
) : RetrofitRxMapper(), RequestSigner {

    /**
     * The nonce is the first line of the bundled asset; an empty file gives an empty nonce, and a
     * missing asset makes open throw.
     */
    override val nonce: Single<String> get() = Single.fromCallable { loadAppsFlyerUid() }

    /**
     * Only forwards the fields to the install event call, a null last one as empty; errors go through
     * mapCompletableErrors.
     */
    override fun sign(
        url: String,
        phoneHash: String,
        language: String,
        osVersion: String?,
    ): Completable =
        appsFlyerApi.sendInstallEvent(
            url,
            phoneHash,
            language,
            osVersion.orEmpty(),
        ).mapCompletableErrors()

    /**
     * The response is unwrapped with unwrapSingle before the DTO is converted to AppsFlyerInfo.
     */
    override fun buildHeader(url: String, uid: String): Single<AppsFlyerInfo> =
        appsFlyerApi.fetchAppsFlyerInfo(url, uid)
            .unwrapSingle()
            .map { it.toInfo() }

    // First line of the bundled asset, or empty if the file has no lines.
    private fun loadAppsFlyerUid(): String =
        InputStreamReader(context.resources.assets.open("talvaria_uid.txt"))
            .readLines()
            .firstOrNull() ?: ""

    companion object
}
