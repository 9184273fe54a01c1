/*
 * Submits collected form answers. The target url is fixed at construction from the dev or prod
 * resource, using the same build flag as the builder, and buildRequest posts the answers to that
 * url as a Completable.
 */
package app.feedback

import android.content.Context
import app.client.contract.RequestBuilder
import app.prefs.api.PairSource
import app.retrofit.EventApi
import app.retrofit.RetrofitRxMapper
import io.talvaria.app.BuildConfig
import io.talvaria.app.R
import io.reactivex.Completable

class GoogleFormSubmitter(
    private val context: Context,
    private val schedulersProvider: PairSource,
    private val googleFormApi: EventApi
) : RetrofitRxMapper(), RequestBuilder {

    private val ratingUrl: String = context.getString(
        if (BuildConfig.USE_DEV_GOOGLE_FORM_RATING) {
            R.string.google_form_rating_dev_url
        } else {
            R.string.google_form_rating_prod_url
        }
    )

    /**
     * Once subscribed, the post runs on the second scheduler of the pair.
     */
    override fun buildRequest(answers: Map<String, String>): Completable =
            googleFormApi
                    .postEvent(url = ratingUrl, fields = answers)
                    .subscribeOn(schedulersProvider.second)
}
