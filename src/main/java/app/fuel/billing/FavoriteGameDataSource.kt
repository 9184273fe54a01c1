/*
 * Fetches the customer's favorite game from the billing gRPC service and turns the reply into
 * ServerFavoriteGameType. fetchSettings passes an empty request, the blocking stub factory and the
 * stub method to singleRequest, then maps the response.
 */
package app.fuel.billing

import app.client.contract.ConfigLoader
import app.game.ServerFavoriteGameType
import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.prefs.api.PairSource
import norrator.hint.billing.v1alpha.BillingGrpc
import norrator.hint.billing.v1alpha.BillingOuterClass
import io.reactivex.Single

internal class FavoriteGameDataSource(
	grpc: GrpcClient,
	private val schedulersProvider: PairSource,
) : BaseGrpcClient(grpc), ConfigLoader {

	override fun fetchSettings(): Single<ServerFavoriteGameType> {
		return singleRequest(
			BillingGrpc::newBlockingStub,
			BillingOuterClass.GetCustomerFavoriteGameRequest.newBuilder().build(),
			BillingGrpc.BillingBlockingStub::getCustomerFavoriteGame,
		)
			.map(::toServerGameType)
			.subscribeOn(schedulersProvider.second)
	}

	private fun toServerGameType(response: BillingOuterClass.GetCustomerFavoriteGameResponse): ServerFavoriteGameType {
		return ServerFavoriteGameType(
			network = response.network.name,
			cashGameType = response.gameType.name,
			bigBlind = response.bigBlind,
			bigBlindCost = response.bigBlindCost,
		)
	}
}
