package app.hint.clientconfig

import android.net.ConnectivityManager
import app.device.platform.NetworkMonitor
import app.device.platform.RetryTransformers
import app.deviceids.factory.ChannelFactory
import app.deviceids.factory.DeviceIdSourceFactory
import app.deviceids.factory.PreferencesProvider
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.template.FastButton
import app.domain.pojo.template.Template
import app.domain.pojo.template.TemplateSettings
import app.template.list.ClientConfigTemplateRepository
import io.grpc.ClientInterceptor
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.talvaria.standin.StandIn
import io.talvaria.standin.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import overlay.OverlayPoint

/** ClientConfigPublic and ClientConfigTemplatesPublic of the stand-in, through the app's clients. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigBackendTest {

    @get:Rule
    val standIn = StandIn()

    private val schedulers get() = standIn.schedulers

    private val prefs by lazy {
        val preferences = PreferencesProvider().openPreferences(standIn.context)
        DeviceIdSourceFactory().createSource(preferences, PreferencesProvider().createPreferenceStore(preferences))
    }

    private fun config(auth: ClientInterceptor) = ClientConfigRepositoryImpl(
        prefs, ChannelFactory.newAuthPartialChannelD(standIn.context, standIn.options, auth, standIn.interceptors), schedulers)

    private fun templates(auth: ClientInterceptor) = ClientConfigTemplateRepository(
        ChannelFactory.newAuthPartialChannelD(standIn.context, standIn.options, auth, standIn.interceptors),
        schedulers,
        RetryTransformers(schedulers, NetworkMonitor(standIn.context.getSystemService(ConnectivityManager::class.java))))

    private fun Completable.await() = subscribeOn(Schedulers.io()).blockingAwait()

    @Test
    fun theConfigIsKeptAndPatched() {
        val repository = config(standIn.signedIn("user-1"))
        val first = repository.loadClientConfig().await()
        assertFalse(first.welcomeDialogShown)
        assertEquals(20, first.hintSettings.font.size)

        repository.refresh()
        val deadline = System.currentTimeMillis() + 5000
        while (!repository.loadClientConfig().await().welcomeDialogShown && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(repository.loadClientConfig().await().welcomeDialogShown)

        val signedOut = runCatching { config(standIn.authInterceptor("no-token")).loadClientConfig().await() }.exceptionOrNull()
        assertEquals(Status.Code.UNAUTHENTICATED, (signedOut as StatusRuntimeException).status.code)
    }

    @Test
    fun templatesAreKeptPerUserAndTheActiveOneSetsTheConfig() {
        val auth = standIn.signedIn("user-1")
        val templates = templates(auth)
        val big = Template.newTemplate("Big", TemplateSettings(OverlayPoint(10, 20), 24, 3, HintBackground.CUSTOM, 0xff112233.toInt(), FastButton.BET_SIZE, 7))
        val saved = templates.saveTemplate(big).await()
        assertTrue(saved.id.isNotEmpty())
        assertEquals(big.copy(id = saved.id), saved)
        assertEquals(listOf(saved), templates.observeTemplates().await())
        assertEquals(emptyList<Template>(), templates(standIn.signedIn("user-2")).observeTemplates().await())

        templates.setActiveTemplateByLogin(saved.id).await()
        assertEquals(24, config(auth).loadClientConfig().await().hintSettings.font.size)

        val missing = runCatching { templates.deleteTemplate("no-such-template").await() }.exceptionOrNull()
        assertEquals(Status.Code.NOT_FOUND, (missing as StatusRuntimeException).status.code)
        templates.deleteTemplate(saved.id).await()
        assertEquals(emptyList<Template>(), templates.observeTemplates().await())
    }
}
