package app.trainer.metrics.remote

import app.deviceids.factory.ChannelFactory
import app.session.model.auth.credentials.FarmUserCredentials
import io.reactivex.schedulers.Schedulers
import io.talvaria.standin.StandIn
import io.talvaria.standin.Tokens
import io.talvaria.standin.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import z.adv.domain.pojo.auth.exceptions.InvalidCredentialsException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FarmAuthBackendTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun aFarmLoginSignsInWithItsFirstPasswordOnly() {
        val farmAuth = FarmAuthClient(ChannelFactory.newFactoryChannelB(standIn.context, standIn.options, standIn.interceptors))

        val session = farmAuth.login(FarmUserCredentials("farm-1", "seat-7", "secret"), "install-1").await()
        val renewed = farmAuth.lookupRemote(session.refreshToken.value).await()

        assertEquals("farm:farm-1/seat-7", standIn.backend.tokens.verify(renewed.accessToken.value, Tokens.ACCESS))
        val refused = farmAuth.login(FarmUserCredentials("farm-1", "seat-7", "other"), "install-1")
            .subscribeOn(Schedulers.io()).test().await().errors().single()
        assertTrue(refused is InvalidCredentialsException)
    }
}
