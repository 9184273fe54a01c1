package app.extensions.remote

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.ConnectivityManager
import app.alert.model.Result
import app.config.resources.ResourcesAppConfig
import app.device.platform.NetworkMonitor
import app.device.platform.RetryTransformers
import app.deviceids.factory.ChannelFactory
import app.fuel.billing.PokerAppNames
import app.poker.cache.PokerApp
import io.talvaria.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** AppExtensionsPublic of the stand-in, through AppExtensionsRepository and its signature checks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppExtensionsBackendTest {

    @get:Rule
    val standIn = StandIn()

    private val schedulers get() = standIn.schedulers

    /** Installs [packageName] signed by a certificate whose bytes are [certificate] (see apps.json). */
    private fun install(packageName: String, certificate: String) {
        val signer = Signature(certificate.toByteArray())
        shadowOf(standIn.context.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            versionName = "1.0"
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
            signatures = arrayOf(signer)
            signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(signer)) }
        })
    }

    @Test
    fun theRoomAppsComeWithTheMetadataTheAppChecks() {
        install("com.example.room.ppp", "com.example.room.ppp")
        install("com.example.room.gg", "a rebuilt copy")
        val repository = AppExtensionsRepository(
            standIn.context,
            ChannelFactory.newAuthFullChannelD(standIn.context, standIn.options, standIn.signedIn(), standIn.interceptors),
            PackageSignatureChecker(standIn.context),
            schedulers,
            RetryTransformers(schedulers, NetworkMonitor(standIn.context.getSystemService(ConnectivityManager::class.java))),
            PokerAppNames(),
            ResourcesAppConfig(standIn.context),
        )

        val states = repository.getDormeRo().test()
        states.awaitCount(2, {}, 10_000)
        states.dispose()
        @Suppress("UNCHECKED_CAST")
        val apps = (states.values().first { it is Result.Success } as Result.Success<List<PokerApp>>).value.associateBy { it.network }

        assertEquals(setOf("GG", "POKEROK", "PPP", "UP", "PB", "KK"), apps.keys)
        assertTrue(apps.values.none { it.supportedGameTypes.isNullOrEmpty() })
        val ppp = apps.getValue("PPP")
        assertEquals(listOf(true, true, "1.0"), listOf(ppp.installed, ppp.installedByPackageName, ppp.versionName))
        val gg = apps.getValue("GG")
        assertEquals(listOf(false, true), listOf(gg.installed, gg.installedByPackageName))
        val kk = apps.getValue("KK")
        assertEquals(listOf(false, false), listOf(kk.installed, kk.installedByPackageName))
    }
}
