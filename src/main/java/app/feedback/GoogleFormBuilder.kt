/*
 * Collects rating feedback as a map from form field names to answers. Each setter stores its value
 * under a field name read from string resources and returns the builder for chaining. The
 * USE_DEV_GOOGLE_FORM_RATING build flag picks the dev or prod resource. build hands out a copy of
 * the collected fields and empties the builder for the next submission.
 */
package app.feedback

import android.content.Context
import feedback.rating.sender.RatingFieldsBuilder
import io.talvaria.app.BuildConfig
import io.talvaria.app.R

class GoogleFormBuilder(
    private val context: Context
) : RatingFieldsBuilder {

    /**
     * Keyed by the resolved field name, so setting the same field twice keeps only the last value.
     */
    private val fields = HashMap<String, String>()

    /**
     * Each field name is resolved once, at construction. Because the flag comes from BuildConfig,
     * all fields of one instance come from the same form.
     */
    private fun selectString(devRes: Int, prodRes: Int): String =
        if (BuildConfig.USE_DEV_GOOGLE_FORM_RATING) context.getString(devRes)
        else context.getString(prodRes)

    private val ratingField = selectString(R.string.google_form_rating_dev_rating, R.string.google_form_rating_prod_rating)
    private val commentField = selectString(R.string.google_form_rating_dev_comment, R.string.google_form_rating_prod_comment)
    private val dateField = selectString(R.string.google_form_rating_dev_date, R.string.google_form_rating_prod_date)
    private val appVersionField = selectString(R.string.google_form_rating_dev_app_version, R.string.google_form_rating_prod_app_version)
    private val osVersionField = selectString(R.string.google_form_rating_dev_os_version, R.string.google_form_rating_prod_os_version)
    private val deviceField = selectString(R.string.google_form_rating_dev_device, R.string.google_form_rating_prod_device)
    private val appLocaleField = selectString(R.string.google_form_rating_dev_app_locale, R.string.google_form_rating_prod_app_locale)
    private val deviceLocaleField = selectString(R.string.google_form_rating_dev_device_locale, R.string.google_form_rating_prod_device_locale)
    private val contactField = selectString(R.string.google_form_rating_dev_contact, R.string.google_form_rating_prod_contact)

    override fun setRating(rating: String) = apply {
        fields[ratingField] = rating
    }

    override fun setComment(comment: String) = apply {
        fields[commentField] = comment
    }

    override fun setDate(date: String) = apply {
        fields[dateField] = date
    }

    override fun setAppVersion(version: String) = apply {
        fields[appVersionField] = version
    }

    override fun setOsVersion(version: String) = apply {
        fields[osVersionField] = version
    }

    override fun setDeviceInfo(device: String) = apply {
        fields[deviceField] = device
    }

    /**
     * setLanguage fills the app-locale field, and setLanguageTag fills the device-locale field.
     */
    override fun setLanguage(locale: String) = apply {
        fields[appLocaleField] = locale
    }

    override fun setLanguageTag(locale: String) = apply {
        fields[deviceLocaleField] = locale
    }

    override fun setContact(contact: String) = apply {
        fields[contactField] = contact
    }

    /**
     * toMap returns a separate map, so clearing afterwards does not touch what the caller
     * receives. A build with no setters called returns an empty map.
     */
    override fun build() = fields.toMap().also {
        fields.clear()
    }
}
