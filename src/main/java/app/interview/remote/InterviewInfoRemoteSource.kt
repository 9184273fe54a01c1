/*
 * Loads the interview prompt texts from a gRPC locale service and keeps two interview settings in
 * preferences. observeLastResult builds a request for the device language, sends it through
 * singleRequest on a blocking stub, and maps the returned translations into an InterviewInfo.
 * isCounting and count keep no state in the object, because every get and set goes straight to the
 * preference store.
 */
package app.interview.remote

import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.interview.InterviewInfo
import app.prefs.locale.LocaleSettings
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import com.app.core.data.interview.IntCache
import norrator.hint.client_locale_public.v1alpha.ClientLocalePublicGrpc
import norrator.hint.client_locale_public.v1alpha.ClientLocalePublicGrpc.ClientLocalePublicBlockingStub
import norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass
import norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsRequest
import norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsResponse
import io.reactivex.Single
import java.util.Locale

class InterviewInfoRemoteSource(
    private val preferencesProvider: PreferenceStore,
    grpc: GrpcClient,
    private val localizationProvider: LocaleSettings,
) : BaseGrpcClient(grpc), IntCache {

    override var isCounting: Boolean
        get() = preferencesProvider.getBoolean(PreferenceKey.InterviewShouldRemind)
        set(value) = preferencesProvider.putBoolean(PreferenceKey.InterviewShouldRemind, value)

    /**
     * Stored under the InterviewShownDate key, and the Long is passed through unchanged in both
     * directions.
     */
    override var count: Long
        get() = preferencesProvider.getLong(PreferenceKey.InterviewShownDate)
        set(value) = preferencesProvider.putLong(PreferenceKey.InterviewShownDate, value)

    /**
     * The request is built when this method is called, so the locale used is the one current at
     * that moment, not at construction.
     */
    override fun observeLastResult(): Single<InterviewInfo> {
        return this.singleRequest(
            ClientLocalePublicGrpc::newBlockingStub,
            createRequest(),
            ClientLocalePublicBlockingStub::getBySections,
        ).map { toInterviewInfo(it) }
    }

    private fun createRequest(): GetBySectionsRequest {
        // Only the language part of the locale is used, so en-GB and en-US both give en.
        val language = localizationProvider.locale.language
        // Falls back to English when the device language has no matching server locale
        val locale = ClientLocalePublicOuterClass.Locale.values().find {
            it.name.lowercase(Locale.ROOT) == language.lowercase(Locale.ROOT)
        } ?: ClientLocalePublicOuterClass.Locale.EN
        return GetBySectionsRequest
            .newBuilder()
            .addSections("interview_modal")
            .setLocaleValue(locale.number)
            .build()
    }

    companion object {
        /**
         * Each field is a separate lookup by key, and a key missing from the response gives an
         * empty string, so an InterviewInfo is always built.
         */
        private fun toInterviewInfo(response: GetBySectionsResponse): InterviewInfo {
            val translations = response.translationsList
            return InterviewInfo(
                step1Title = translations.extractText("step_1_title"),
                step1Subtitle = translations.extractText("step_1_subtitle"),
                step1Text1 = translations.extractText("step_1_text_1"),
                step1Text2 = translations.extractText("step_1_text_2"),
                step1Text3 = translations.extractText("step_1_text_3"),
                step1Text4 = translations.extractText("step_1_text_4"),
                step1PositiveButtonText = translations.extractText("step_1_btn_yes"),
                step1NegativeButtonText = translations.extractText("step_1_btn_no"),

                step2Title = translations.extractText("step_2_title"),
                step2Text = translations.extractText("step_2_text"),
                step2Hint = translations.extractText("step_2_field_hint"),
                step2ErrorText = translations.extractText("step_2_field_error"),
                step2ContactMeButtonText = translations.extractText("step_2_btn"),

                step3Title = translations.extractText("step_3_title"),
                step3Text = translations.extractText("step_3_text"),
                step3GotItButtonText = translations.extractText("step_3_btn"),

                interviewKey = translations.extractText("step_2_key")
            )
        }
    }
}
