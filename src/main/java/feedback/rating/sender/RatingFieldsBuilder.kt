/*
 * Fluent contract for collecting rating submission fields. Each setter returns a builder so calls
 * can be chained, and build() yields the fields as a string map. RatingSubmitter fills every field
 * this way before handing the map to its request builder.
 */
package feedback.rating.sender

interface RatingFieldsBuilder {
    fun setRating(rating: String): RatingFieldsBuilder
    fun setComment(comment: String): RatingFieldsBuilder
    fun setDate(date: String): RatingFieldsBuilder
    fun setOsVersion(osVersion: String): RatingFieldsBuilder
    fun setDeviceInfo(deviceInfo: String): RatingFieldsBuilder
    fun setAppVersion(appVersion: String): RatingFieldsBuilder
    fun setLanguage(language: String): RatingFieldsBuilder
    fun setLanguageTag(languageTag: String): RatingFieldsBuilder
    fun setContact(contact: String): RatingFieldsBuilder
    fun build(): Map<String, String>
}
