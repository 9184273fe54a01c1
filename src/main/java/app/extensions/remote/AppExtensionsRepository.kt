/*
 * Loads the remote list of app extensions over gRPC, turns each entry into a PokerApp with its
 * local install status, and keeps the result in a BehaviorRelay that every subscriber shares.
 * getDormeRo reads the relay's current state to decide whether to join a running load, replay the
 * cached list, or start a request. uninstallApp and refreshApps re-check signatures and package
 * presence, then publish a rewritten list into the same relay. Apps are ordered by the server's
 * order field, and with the config flag on, apps found by package name come first.
 */
package app.extensions.remote

import android.content.Context
import app.alert.model.Result
import app.alert.model.getOrNull
import app.apps.cache.DormeRoRepository
import app.client.contract.StringTransformer
import app.device.info.getPackageInfoOrNull
import app.device.info.getPackageInfoWithFlags
import app.features.AppConfig
import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.poker.cache.PokerApp
import app.poker.cache.PokerProtocol
import app.prefs.api.PairSource
import app.prefs.api.RxPreferenceBridge
import com.jakewharton.rxrelay2.BehaviorRelay
import norrator.hint.app_extensions_public.v1alpha.AppExtensionsPublicGrpc
import norrator.hint.app_extensions_public.v1alpha.AppExtensionsPublicGrpc.AppExtensionsPublicBlockingStub
import norrator.hint.app_extensions_public.v1alpha.AppExtensionsPublicOuterClass.GetAppExtensionsRequest
import norrator.hint.app_extensions_public.v1alpha.AppExtensionsPublicOuterClass.GetAppExtensionsResponse
import io.reactivex.Observable
import io.reactivex.Single

class AppExtensionsRepository(
  private val context: Context,
  grpc: GrpcClient,
  private val signatureChecker: PackageSignatureChecker,
  private val schedulersProvider: PairSource,
  private val retryProvider: RxPreferenceBridge,
  private val appGameTypeSource: StringTransformer,
  private val appConfig: AppConfig,
) : BaseGrpcClient(grpc), DormeRoRepository {

  /**
   * Starts as Empty, holds Loading while a request runs, then Success or Error; every other method
   * reads this shared state.
   */
  private val dormeRoStateRelay: BehaviorRelay<Result<List<PokerApp>>> =
      BehaviorRelay.createDefault(Result.Empty)

  private fun isInstalled(packageName: String): Boolean {
    with(context.packageManager) {
      // True whenever the package manager helper finds the package by name, whatever its
      // signature.
      return getPackageInfoWithFlags(packageName) != null
    }
  }

  private fun getAppExtensions2(): Single<Result<List<PokerApp>>> {
    // Runs the blocking stub call on the pair's second scheduler and retries through the bridge
    // keyed "GetAppExtensions". A final error becomes Result.Error instead of ending the stream.
    return singleRequest(
        AppExtensionsPublicGrpc::newBlockingStub,
        GetAppExtensionsRequest.newBuilder().build(),
        AppExtensionsPublicBlockingStub::getAppExtensions
    )
        .subscribeOn(schedulersProvider.second)
        .compose(
            retryProvider.observeFlowable(this, "GetAppExtensions")
        )
        .map<Result<List<PokerApp>>> {
          Result.Success(mapResponse(it))
        }.onErrorReturn {
          Result.Error(it)
        }
  }

  private fun mapResponse(response: GetAppExtensionsResponse) =
      response.appExtensionsList
          .map {
            // installed needs a signature match, while installedByPackageName only needs the
            // package to be present. Each app is paired with its order so sorting can happen after
            // mapping, and the pairs are then dropped.
            val appInstalled = signatureChecker.isSignatureMatching(
                it.applicationId, it.signature
            )
            val installedByPackageName = isInstalled(it.applicationId)
            PokerApp(
                id = it.id,
                name = it.displayName,
                packageName = it.applicationId,
                protocol = PokerProtocol("", "", ""),
                icon = it.icon,
                installed = appInstalled,
                installedByPackageName = installedByPackageName,
                downloadUrl = it.installUrl,
                requiredVersions = parseRequiredVersions(it.requiredVersion),
                requiredSignatureHash = it.signature,
                network = it.network.name,
                versionName = context.packageManager.getPackageInfoOrNull(it.applicationId)?.versionName
                    ?: "",
                supportedGameTypes = appGameTypeSource.normalize(it.id),
                roomName = it.name
            ) to it.order
          }.let { sortByOrder(it).map { pair -> pair.first } }

  private fun parseRequiredVersions(s: String): List<String> {
    // Splits on a comma plus any whitespace and drops entries starting with '!'. For example,
    // "1.2, !1.3,1.4" gives ["1.2", "1.4"].
    return s.split(Regex(",(\\s)*"))
        .filter { !it.startsWith('!') }
  }

  private fun sortByOrder(list: List<Pair<PokerApp, Long>>): List<Pair<PokerApp, Long>> {
    return when {
      // false sorts before true, so apps present by package name come first, each group in
      // ascending order. For example, (absent, 1) and (present, 5) end up with the present app
      // first.
      appConfig.isOrderByInstalledEnabled() -> list.sortedWith(
          compareBy<Pair<PokerApp, Long>> { !it.first.installedByPackageName }
              .thenBy { it.second }
      )
      else -> list.sortedBy { it.second }
    }
  }

  override fun uninstallApp(packageName: String) {
    val dormeRo = dormeRoStateRelay.value.getOrNull()
    if (dormeRo.isNullOrEmpty()) return
    val app = dormeRo.firstOrNull { it.packageName == packageName } ?: return
    val signatureMatching =
      signatureChecker.isSignatureMatching(packageName, app.requiredSignatureHash)
    val installedByPackageName = isInstalled(packageName)
    // Only a change in the signature result is published; a change in installedByPackageName alone
    // is dropped.
    if (signatureMatching == app.installed) return
    val updatedApp = app.copy(
        installed = signatureMatching,
        installedByPackageName = installedByPackageName
    )
    dormeRoStateRelay.accept(Result.Success(dormeRo.map {
      // Identity comparison swaps only the exact instance found above.
      if (it === app) updatedApp else it
    }))
  }

  override fun refreshApps() {
    val dormeRo = dormeRoStateRelay.value.getOrNull()
    if (dormeRo.isNullOrEmpty()) return

    dormeRoStateRelay.accept(Result.Success(dormeRo.map { app ->
      val signatureMatching =
        signatureChecker.isSignatureMatching(app.packageName, app.requiredSignatureHash)
      val installedByPackageName = isInstalled(app.packageName)
      // Either flag changing triggers a copy, but the whole list is re-emitted even when no app
      // changed.
      if (app.installed != signatureMatching ||
          app.installedByPackageName != installedByPackageName
      ) {
        app.copy(installed = signatureMatching, installedByPackageName = installedByPackageName)
      } else app
    }))
  }

  override fun isLoaded(): Boolean {
    // Empty, Loading, Idle and Error all count as not loaded.
    return dormeRoStateRelay.value is Result.Success
  }

  // Reuses an ongoing load, replays cached apps, or starts a fresh remote load
  override fun getDormeRo(): Observable<Result<List<PokerApp>>> = Observable.defer<Result<List<PokerApp>>> {
    val value = dormeRoStateRelay.value
    // Otherwise Loading is pushed first so concurrent callers join this load. Disposal before
    // completion resets the relay to Empty so the next call retries. The result is pushed into the
    // relay and emitted, then the relay replays it, so subscribers see it twice.
    when {
      // Subscribing to the relay joins the load already in flight rather than sending a second
      // request.
      value is Result.Loading -> dormeRoStateRelay
      // Emits Idle, then the relay replays the cached Success.
      value.getOrNull().orEmpty().isNotEmpty() -> Observable.concat(
          Observable.just<Result<List<PokerApp>>>(Result.Idle), dormeRoStateRelay
      )
      else -> Observable.concat(
          Observable.just<Result<List<PokerApp>>>(Result.Loading)
              .observeOn(schedulersProvider.first)
              .doOnNext { dormeRoStateRelay.accept(it) },
          getAppExtensions2().observeOn(schedulersProvider.first)
              .doOnDispose { dormeRoStateRelay.accept(Result.Empty) }
              .doOnSuccess { dormeRoStateRelay.accept(it) }
              .toObservable(),
          dormeRoStateRelay
      )
    }
  }
}
