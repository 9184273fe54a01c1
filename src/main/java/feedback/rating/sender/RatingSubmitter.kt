/*
 * Submits user ratings and gates the rating dialog. submitRating fills the injected field builder
 * with the user's input, the current time, the app version, OS version, device and locale, then
 * passes the built map to the request builder and returns its Completable. canAsk checks that the
 * dialog is ready and the session state qualifies, and showDialog starts the dialog.
 */
package feedback.rating.sender

import android.os.Build
import app.client.contract.Dismissable
import app.client.contract.RequestBuilder
import app.client.contract.SessionHolder
import app.prefs.locale.LocaleSettings
import java.text.SimpleDateFormat
import java.util.Locale
import io.reactivex.Completable

class RatingSubmitter(
    private val ratingFieldsBuilder: RatingFieldsBuilder,
    private val localizationProvider: LocaleSettings,
    private val ratingSource: RequestBuilder,
    private val ratingDialogSource: Dismissable,
    private val sessionSource: SessionHolder,
) : RatingSender {

    /**
     * Both conditions must hold: for example, a ready dialog with seatIndex 1 gives false.
     */
    override fun canAsk() = ratingDialogSource.isReady
            && sessionSource.seatIndex >= 2

    override fun showDialog() {
        ratingDialogSource.start()
    }

    override fun submitRating(
        rating: String,
        comment: String,
        contact: String,
    ): Completable {
        // The timestamp is taken at call time, formatted as day.month.year and time with a numeric
        // zone offset such as +0100.
        return ratingSource.buildRequest(
            ratingFieldsBuilder
                .setRating(rating)
                .setComment(comment)
                .setDate(
                    ratingDateFormat.get().format(System.currentTimeMillis())
                )
                .setAppVersion("2.9.3 (310)")
                .setOsVersion(OS_VERSION)
                .setDeviceInfo(deviceInfo)
                .setLanguage(localizationProvider.locale.language)
                .setLanguageTag(localizationProvider.languageTag)
                .setContact(contact)
                .build(),
        )
    }


    companion object {
        /**
         * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance from
         * initialValue.
         */
        private val ratingDateFormat = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("dd.MM.yyyy HH:mm:ss Z", Locale.US)
            }

            override fun get(): SimpleDateFormat {
                // initialValue never returns null, so the assertion holds and callers get a
                // non-null type.
                return super.get()!!
            }
        }
        /**
         * Read once when the class loads. deviceInfo reads as "model, brand".
         */
        private val OS_VERSION = Build.VERSION.RELEASE
        private val deviceInfo = "${Build.MODEL}, ${Build.BRAND}"
    }

}
