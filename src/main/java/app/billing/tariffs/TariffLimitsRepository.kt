/*
 * Fetches billing tariffs over gRPC and turns them into Limit models, one per network. getAppList
 * sends an empty GetTariffsRequest through a blocking stub and maps the response. It subscribes on
 * the scheduler held as the second member of the PairSource. Each network's cash and tournament
 * tariffs are grouped by game type name into GameType entries.
 */
package app.billing.tariffs

import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.apps.state.AppsListProvider
import app.model.limit.CashInfo
import app.model.limit.GameType
import app.model.limit.Limit
import app.model.limit.TournamentInfo
import app.prefs.api.PairSource
import norrator.hint.billing.v1alpha.BillingGrpc
import norrator.hint.billing.v1alpha.BillingOuterClass
import io.reactivex.Single

class TariffLimitsRepository(
    grpc: GrpcClient,
    private val schedulersProvider: PairSource
) : BaseGrpcClient(grpc), AppsListProvider {

    override fun getAppList(): Single<List<Limit>> {
        return singleRequest(
            BillingGrpc::newBlockingStub,
            BillingOuterClass.GetTariffsRequest.newBuilder().build(),
            BillingGrpc.BillingBlockingStub::getTariffs
        )
            .map { it.toLimits() }
            .subscribeOn(schedulersProvider.second)
    }

    private fun BillingOuterClass.GetTariffsResponse.toLimits(): List<Limit> {
        return networkTariffsList
            .map { it.toNetworkLimit() }
    }

    private fun BillingOuterClass.GetTariffsResponse.NetworkTariffs.toNetworkLimit(): Limit {
        // The network name fills id, name and network. Cash game types come first, then tournament
        // ones. A name found in both lists gives two separate entries: two cash tariffs and one
        // tournament tariff of one game type yield a CashGameType with two infos and a
        // TournamentGameType with one.
        return Limit(
            id = network.name,
            name = network.name,
            network = network.name,
            icon = "",
            gameTypes = cashTariffsList
                .groupBy { it.gameType.name }
                .map { toCashGameTypeLimits(it.key, it.value) } + tournamentTariffsList
                .groupBy { it.gameType.name }
                .map { toTournamentGameTypeLimits(it.key, it.value) }
        )
    }

    private fun toTournamentGameTypeLimits(
        name: String,
        tariffs: List<BillingOuterClass.GetTariffsResponse.TournamentTariff>
    ): GameType {
        val list = tariffs.map {
            TournamentInfo(
                value = it.buyInUsd,
                cost = it.tournamentCostFuelNano
            )
        }
        return GameType.TournamentGameType(name, list)
    }

    private fun toCashGameTypeLimits(
        name: String,
        tariffs: List<BillingOuterClass.GetTariffsResponse.CashTariff>
    ): GameType {
        val list = tariffs.map {
            // Each cash tariff becomes a big-blind range that includes the lower bound and
            // excludes the upper one, plus its per-hand cost.
            CashInfo(
                downValue = it.reducedLimit.bigBlindUsdFromInclusive,
                upValue = it.reducedLimit.bigBlindUsdToExclusive,
                cost = it.handCostFuelNano
            )
        }
        return GameType.CashGameType(name, list)
    }

}
