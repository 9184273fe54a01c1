package app.logs.data

import android.telephony.TelephonyManager
import app.auth.directions.data.model.logging.AccessToken
import app.auth.directions.data.model.logging.ClientMetricLogEvent
import app.auth.directions.data.model.logging.ClientMetricLogEvent.ClientMetricReason
import app.auth.directions.data.model.logging.LogEvent
import app.auth.directions.data.model.logging.LogLevel
import app.auth.directions.data.model.logging.LogLine
import app.auth.directions.listing.query.ListRequest
import app.changelog.data.ChangelogRepository
import app.clientdata.search.ClientDataRepository
import app.device.CountryCodeProvider
import app.device.platform.locale.LocaleRepository
import app.deviceids.factory.ChannelFactory
import app.deviceids.factory.DeviceIdSourceFactory
import app.deviceids.factory.PreferencesProvider
import app.faq.FaqRepository
import app.interview.remote.InterviewInfoRemoteSource
import app.session.model.auth.faq.Faq
import app.sync.logs.ClientLogs
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.reactivex.schedulers.Schedulers
import io.talvaria.standin.StandIn
import io.talvaria.standin.await
import norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass
import norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.Reason
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** ClientLogsPublic, ClientMetricsPublic, ClientDataPublic and ClientLocalePublic of the stand-in, through the app's clients. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogsBackendTest {

    @get:Rule
    val standIn = StandIn()

    private val schedulers get() = standIn.schedulers

    @Test
    fun logsAndMetricsAreKeptAndCounted() {
        val auth = standIn.signedIn()
        val logs = GrpcClientLogs(ChannelFactory.newAuthPartialChannelG(standIn.context, standIn.options, auth, standIn.interceptors))
        val event = LogEvent(1, 7, 1, AccessToken("user-1", "test", ""), LogLine("Home", "main", 1_700_000_000_000, LogLevel.WARNING, "no rooms"))
        logs.upload(ClientLogs("device-1", listOf(event, event.copy(id = 2, sequence = 2)))).await()
        val kept = standIn.backend.clientLogs.logs()
        assertEquals(listOf(1, 2), kept.map { it.event().sequence })
        assertEquals(listOf("device-1", "no rooms", ClientLogsPublicOuterClass.LogLevel.WARNING),
            listOf(kept[0].deviceId(), kept[0].event().log, kept[0].event().logLevel))

        val metrics = GrpcClientMetrics(ChannelFactory.newAuthPartialChannelC(standIn.context, standIn.options, auth, standIn.interceptors))
        metrics.batch(listOf(ClientMetricReason.FEEDBACK_CHANNEL, ClientMetricReason.FEEDBACK_CHANNEL, ClientMetricReason.SESSION_CONTROL)
            .map { ClientMetricLogEvent(reason = it) }).subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(3, standIn.backend.clientMetrics.metrics().size)
        assertEquals(listOf(2, 1, 0), listOf(Reason.FEEDBACK_CHANNEL, Reason.SESSION_CONTROL, Reason.PUSH_PROTOCOL_MESSAGE).map(standIn.backend.clientMetrics::count))
    }

    @Test
    fun dataSectionsAndTextsAsTheAppAsksForThem() {
        val auth = standIn.signedIn()
        val preferences = PreferencesProvider().openPreferences(standIn.context)
        val prefs = DeviceIdSourceFactory().createSource(preferences, PreferencesProvider().createPreferenceStore(preferences))
        val locale = LocaleRepository(prefs, standIn.context, CountryCodeProvider(standIn.context.getSystemService(TelephonyManager::class.java))
            .apply { deviceLocale = Locale.getDefault() }) // as App.onCreate sets it
        val data = ClientDataRepository(ChannelFactory.newAuthPartialChannelE(standIn.context, standIn.options, auth, standIn.interceptors), schedulers)

        val faq = FaqRepository(data, locale, schedulers).loadRecords().await()
        assertEquals(listOf(1, 2), faq.map(Faq::id))
        assertEquals(listOf(310 to "2.9.3"), ChangelogRepository(locale, data).getApps().await().map { it.id to it.versionName })
        val missing = runCatching { data.loadData(ListRequest("no_such_section")).await() }.exceptionOrNull()
        assertEquals(Status.Code.NOT_FOUND, (missing as StatusRuntimeException).status.code)

        val texts = InterviewInfoRemoteSource(prefs, ChannelFactory.newAuthPartialChannel(standIn.context, standIn.options, auth, standIn.interceptors), locale)
        val interview = texts.observeLastResult().await()
        assertEquals(listOf("Help us improve", "Contact me", "interview_1"), listOf(interview.step1Title, interview.step2ContactMeButtonText, interview.interviewKey))
        locale.setLanguageTag("es") // as the language pickers store Español
        assertEquals("Ayúdanos a mejorar", texts.observeLastResult().await().step1Title)
    }
}
