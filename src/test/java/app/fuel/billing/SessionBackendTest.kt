package app.fuel.billing

import app.analytics.events3.DeviceInfo
import app.deviceids.factory.ChannelFactory
import app.deviceids.factory.DefaultSessionFactory
import app.grpc.channel.GrpcEndpoint
import app.poker.cache.PokerProtocol
import app.prefs.api.ScreenSizeProvider
import app.trainer.model.MessageSet
import app.trainer.model.PokerAction
import app.trainer.model.PokerAppMetadata
import app.trainer.model.RoomData
import app.trainer.session.SessionState
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.talvaria.standin.StandIn
import io.talvaria.standin.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionBackendTest {

    @get:Rule
    val standIn = StandIn()

    private val protocol = PokerProtocol("holdem-json", "3", "7")

    private fun facade(auth: io.grpc.ClientInterceptor) =
        FacadeClient(ChannelFactory.newAuthFullChannelA(standIn.context, standIn.options, auth, standIn.interceptors))

    @Test
    fun facadeOpensSessionAndKeepsDeviceInfoButRefusesSignedOutUser() {
        val facade = facade(standIn.signedIn("user-1"))
        val session = facade.connect(protocol).await()
        assertEquals("user-1", standIn.backend.facade.sessions.getValue(session.id).userId)

        facade.register(DeviceInfo(mapOf("model" to "Pixel"), "com.room.a,com.room.b", mapOf("/sdcard" to true))).await()
        assertEquals(listOf("com.room.a", "com.room.b"), standIn.backend.facade.deviceInfo.getValue("user-1").packagesList)

        val error = runCatching { facade(standIn.authInterceptor("")).connect(protocol).await() }.exceptionOrNull()
        assertEquals(Status.Code.UNAUTHENTICATED, (error as StatusRuntimeException).status.code)
    }

    @Test
    fun controlChannelLeadsToTrainerThatAnswersEachPushWithOneDecision() {
        val auth = standIn.signedIn("user-1")
        val session = facade(auth).connect(protocol).await()
        val factory = DefaultSessionFactory(standIn.context, standIn.options, standIn.interceptors, auth)

        val control = factory.createProtocolSession(protocol, session.id, GrpcEndpoint(session.url, true))
        val events = control.events.subscribeOn(Schedulers.io()).test().awaitCount(1, { Thread.sleep(10) }, 5_000)
        val trainerUrl = events.values().single() as SessionState.TrainerUrl
        val screen = object : ScreenSizeProvider {
            override val screenHeight = 1920
            override val screenWidth = 1080
        }
        val trainer = factory.createSession(control, GrpcEndpoint(trainerUrl.url, true), screen, PokerAppMetadata("1.0", "7", "3", "room"))

        val feedback = trainer.subscribeToFeedbackChannel().subscribeOn(Schedulers.io()).test()
        trainer.pushProtocolMessage(RoomData("inc-1", "table-1", 1, System.currentTimeMillis(), byteArrayOf(1, 2))).await()
        feedback.awaitCount(1, { Thread.sleep(10) }, 5_000)
        trainer.pushProtocolMessage(RoomData("inc-1", "table-2", 2, System.currentTimeMillis(), byteArrayOf(3))).await()
        feedback.awaitCount(2, { Thread.sleep(10) }, 5_000)
        val decisions = feedback.values().map { it as MessageSet }
        assertEquals(listOf(setOf("table-1"), setOf("table-2")), decisions.map { it.containerMessages.keys })
        val decision = decisions[1].containerMessages.getValue("table-2").messages.single()
        assertEquals(PokerAction.CHECK, decision.decisionType)
        assertEquals("Check", decision.map["en"])
        assertEquals(2, standIn.backend.trainer.messages(session.id).size)

        val serverMillis = Single.fromCallable { var time: Result<Long>? = null; trainer.subscribeCount { time = it }; time!!.getOrThrow() }.await()
        assertTrue(Math.abs(serverMillis - System.currentTimeMillis()) < TimeUnit.SECONDS.toMillis(5))

        val unknown = factory.createProtocolSession(protocol, "no-such-session", GrpcEndpoint(session.url, true))
        val invalid = unknown.events.subscribeOn(Schedulers.io()).test().awaitDone(5, TimeUnit.SECONDS)
        assertTrue(invalid.values().single() is SessionState.InvalidSession)
        feedback.dispose()
        events.dispose()
        trainer.close()
        control.close()
    }
}
