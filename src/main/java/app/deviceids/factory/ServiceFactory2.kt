/*
 * Builds the repositories and clients that sit over a single GrpcClient and returns each as the
 * interface its callers depend on. Several methods take the same PairSource and RxPreferenceBridge
 * arguments and pass them on by name. The factory keeps no state, so each call returns a new
 * object, and sharing instances is up to the caller.
 */
package app.deviceids.factory

import android.content.Context
import app.apps.cache.PokerAppSource
import app.apps.cache.DormeRoRepository
import app.client.contract.ApiClient
import app.client.contract.ClientConfigSource
import app.client.contract.StringTransformer
import app.client.contract.TrainerStatusSource
import app.extensions.remote.PackageSignatureChecker
import app.extensions.remote.PokerAppProtocolReader
import app.extensions.remote.AppExtensionsRepository
import app.features.AppConfig
import app.fuel.billing.BillingStatusRepository
import app.fuel.billing.FacadeClient
import app.hint.clientconfig.ClientConfigRepositoryImpl
import app.grpc.channel.GrpcClient
import app.prefs.api.PairSource
import app.prefs.api.RxPreferenceBridge
import app.preferences.keys.PreferenceStore
import app.template.list.ClientConfigTemplateRepository
import app.trainer.metrics.template.TemplateRepository

class ServiceFactory2 {

    /**
     * Returns a ClientConfigTemplateRepository typed as TemplateRepository. The RxPreferenceBridge
     * is passed as retryProvider.
     */
    fun createRetryingClient(
        grpc: GrpcClient,
        schedulersProvider: PairSource,
        retryProvider: RxPreferenceBridge
    ): TemplateRepository {
        return ClientConfigTemplateRepository(
            grpc = grpc,
            schedulersProvider = schedulersProvider,
            retryProvider = retryProvider
        )
    }


    /**
     * Takes a PreferenceStore together with the gRPC client and returns a
     * ClientConfigRepositoryImpl as the ClientConfigSource.
     */
    fun createPreferencesStore(
        preferencesProvider: PreferenceStore,
        grpc: GrpcClient,
        schedulersProvider: PairSource
    ): ClientConfigSource {
        return ClientConfigRepositoryImpl(
            preferencesProvider = preferencesProvider,
            grpc = grpc,
            schedulersProvider = schedulersProvider
        )
    }

    /**
     * Needs only the gRPC client, which FacadeClient wraps as the ApiClient.
     */
    fun createSyncService(grpc: GrpcClient): ApiClient {
        return FacadeClient(grpc)
    }

    /**
     * Returns a BillingStatusRepository as the TrainerStatusSource, given the gRPC client and the
     * PairSource.
     */
    fun createScheduledService(
        grpc: GrpcClient,
        schedulersProvider: PairSource
    ): TrainerStatusSource {
        return BillingStatusRepository(grpc, schedulersProvider)
    }

    /**
     * Needs only the context. No gRPC client is involved, and the result is typed as
     * PokerAppSource.
     */
    fun createSignatureVerifier(context: Context): PokerAppSource {
        return PokerAppProtocolReader(context)
    }

    /**
     * The PackageSignatureChecker and StringTransformer must already be built by the caller. All
     * seven arguments go unchanged into AppExtensionsRepository.
     */
    fun createAppClient(
        context: Context,
        grpc: GrpcClient,
        signatureChecker: PackageSignatureChecker,
        schedulersProvider: PairSource,
        retryProvider: RxPreferenceBridge,
        appGameTypeSource: StringTransformer,
        appConfig: AppConfig
    ): DormeRoRepository {
        return AppExtensionsRepository(
            context = context,
            grpc = grpc,
            signatureChecker = signatureChecker,
            schedulersProvider = schedulersProvider,
            retryProvider = retryProvider,
            appGameTypeSource = appGameTypeSource,
            appConfig = appConfig
        )
    }
}
