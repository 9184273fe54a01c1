package app.deviceids.grpc.channel

import app.deviceids.factory.authEndpoint
import io.talvaria.standin.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The one setting that points every channel of the app at this machine (DefaultGrpcClient). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendSettingTest {

    private fun target() = DefaultGrpcClient.channelBuilder(authEndpoint).build().run { authority().also { shutdownNow() } }

    @Test
    fun theStandInsAddressReplacesTheWrittenEndpointOnlyWhileItIsSet() {
        assertEquals("auth.backend.example:443", target())
        StandInBackend.start(0).use { backend ->
            assertEquals(backend.address(), System.getProperty(DefaultGrpcClient.BACKEND_PROPERTY))
            assertEquals(backend.address(), target())
        }
        assertEquals("auth.backend.example:443", target())
    }
}
