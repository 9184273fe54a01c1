package app.billing.accrual

import app.billing.tariffs.TariffLimitsRepository
import app.deviceids.factory.ChannelFactory
import app.deviceids.factory.DeviceIdSourceFactory
import app.deviceids.factory.PreferencesProvider
import app.fuel.billing.BillingStatusRepository
import app.alert.model.Result
import app.realmoney.payment.FuelWithPayment
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.reactivex.schedulers.Schedulers
import io.talvaria.standin.BillingService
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
import java.util.concurrent.TimeUnit

/** Billing, ProductsPublic, OrdersPublic and BackOfficePromoCode of the stand-in, through the app's clients. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingBackendTest {

    @get:Rule
    val standIn = StandIn()

    private val schedulers get() = standIn.schedulers

    private fun unitsOf(nano: Long) = nano / BillingService.NANOS_PER_UNIT

    @Test
    fun aUserIsUnpaidUntilTheTestSetsABalanceOrAcceptsAPromoCode() {
        val auth = standIn.signedIn("user-1")
        val billing = ChannelFactory.newAuthPartialChannelB(standIn.context, standIn.options, auth, standIn.interceptors)
        val status = BillingStatusRepository(billing, schedulers)
        val accruals = AccrualListRepository(billing, schedulers)
        val prefs = PreferencesProvider().openPreferences(standIn.context)
        val promoCodes = PromoCodeRepository(
            DeviceIdSourceFactory().createSource(prefs, PreferencesProvider().createPreferenceStore(prefs)),
            ChannelFactory.newAuthFullChannelC(standIn.context, standIn.options, auth, standIn.interceptors),
            schedulers,
            object : StateHolder { override var state: PromoCodeRepository? = null },
        )

        val balances = status.observeLatencyMillis().subscribeOn(Schedulers.io()).test()
        balances.awaitCount(1).assertValuesOnly(0L)
        assertFalse(status.observeRunning().await())
        assertEquals(0, accruals.loadRecordsByIndex(20, "").await().totalCount)

        val refused = runCatching { promoCodes.enqueue("WELCOME5").await() }.exceptionOrNull()
        assertEquals(Status.Code.NOT_FOUND, (refused as StatusRuntimeException).status.code)

        standIn.backend.billing.setBalance("user-1", 7 * BillingService.NANOS_PER_UNIT)
        standIn.backend.promoCodes.acceptCode("WELCOME5", 5)
        assertEquals(5, promoCodes.enqueue("WELCOME5").await())
        val again = runCatching { promoCodes.enqueue("WELCOME5").await() }.exceptionOrNull()
        assertEquals(Status.Code.ALREADY_EXISTS, (again as StatusRuntimeException).status.code)

        balances.awaitCount(3)
        assertEquals(listOf(0L, 7L, 12L), balances.values().map(::unitsOf))
        assertEquals(listOf(5L), accruals.listDevices().await().map { unitsOf(it.fuel) })
        balances.dispose()
    }

    @Test
    fun productsTariffsAndAPaymentPageThatNeverPays() {
        val auth = standIn.signedIn()
        val products = FuelProductsRepository(
            ChannelFactory.newAuthFullChannelE(standIn.context, standIn.options, auth, standIn.interceptors), schedulers)
        val payments = PaymentRepository(
            ChannelFactory.newAuthFullChannelB(standIn.context, standIn.options, auth, standIn.interceptors), schedulers)
        val tariffs = TariffLimitsRepository(
            ChannelFactory.newAuthPartialChannelB(standIn.context, standIn.options, auth, standIn.interceptors), schedulers)

        val loaded = products.fetchSession().filter { it is Result.Success }.firstOrError()
            .timeout(10, TimeUnit.SECONDS).await()
        @Suppress("UNCHECKED_CAST")
        val list = (loaded as Result.Success<List<FuelWithPayment>>).value
        assertTrue(list.toString(), list.size == 3 && list.count { it.fuel.bestOffer } == 1)
        assertTrue(products.isActive())

        val pack = list.first()
        val card = pack.payments.first()
        val url = payments.signRequest(pack.fuel.id, card.id, "https://checkout.example/success", "https://checkout.example/cancel").await()
        assertTrue(url, url.startsWith("data:text/html") && url.contains("never%20complete"))
        assertFalse(url, url.contains("success"))
        val unknown = runCatching { payments.signResponse(pack.fuel.id, "no-such-method", "s", "c").await() }.exceptionOrNull()
        assertEquals(Status.Code.NOT_FOUND, (unknown as StatusRuntimeException).status.code)

        assertEquals(listOf("PPP", "GG"), tariffs.getAppList().await().map { it.network })
    }
}
