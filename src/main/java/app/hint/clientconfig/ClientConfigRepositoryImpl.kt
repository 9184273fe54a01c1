/*
 * Keeps a client configuration in step between a gRPC config service and local preferences.
 * loadClientConfig fetches the server config when the stored ClientConfigSet flag is true, and
 * otherwise patches the server from locally stored flags first. patchConfig sets that flag on
 * success and clears it on failure, so a failed patch makes the next load patch again. Server
 * replies are mapped into ClientConfig by the parse extension and its enum helpers. refresh marks
 * the welcome dialog as shown, reports it to the server, and stores whether that report succeeded,
 * which decides what the next retry patch carries.
 */
package app.hint.clientconfig

import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.client.config.ClientConfig
import overlay.OverlayPoint
import app.prefs.api.PairSource
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.client.contract.ClientConfigSource
import app.player.rx.subscribeCompletable
import norrator.hint.client_config_public.v1alpha.ClientConfigPublicGrpc
import norrator.hint.client_config_public.v1alpha.ClientConfigPublicOuterClass
import io.reactivex.Completable
import io.reactivex.Single
import z.adv.domain.core.exceptions.handle
import app.domain.pojo.settings.Font
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.settings.HintSettings
import app.domain.pojo.template.FastButton

class ClientConfigRepositoryImpl(
    private val preferencesProvider : PreferenceStore,
    grpc: GrpcClient,
	private val schedulersProvider : PairSource,
) : BaseGrpcClient(grpc),
	ClientConfigSource {

	// Sends the stored trial dialog flag only while the trial dialog preference is not set.
    private fun retryPatchConfigBuilder(): ClientConfigPublicOuterClass.ConfigOptional.Builder {
		return ClientConfigPublicOuterClass.ConfigOptional.newBuilder().apply {
			// When this flag is unset, because it was never stored or the last refresh patch
			// failed, the locally stored welcome flag is resent; after a successful refresh the
			// field is left out of the patch.
			if (!isTrialDialogPending()) {
				trialDialogViewed = isTrialDialogViewed()
			}
		}
    }

	/**
	 * Caches only the nick and the welcome flag from a fetched config; the other fields are not
	 * stored.
	 */
	private fun updateConfigLocal(value: ClientConfig) {
		preferencesProvider.putString(PreferenceKey.ClientConfigNick, value.nick)
		preferencesProvider.putBoolean(PreferenceKey.ClientConfigWelcomeDialogShown, value.welcomeDialogShown)
    }

	/**
	 * ClientConfigSet is not removed, so if it was true, a load after clear still takes the fetch
	 * path.
	 */
	override fun clear() {
		preferencesProvider.removeString(PreferenceKey.ClientConfigNick)
		preferencesProvider.removeBoolean(PreferenceKey.ClientConfigWelcomeDialogShown)
		preferencesProvider.removeBoolean(PreferenceKey.ClientConfigWelcomeDialogShownSet)
    }

	override fun refresh() {
		// runPatchAction calls this lambda before anything subscribes, so the local welcome flag
		// becomes true as soon as refresh is called, even if the patch later fails.
		runPatchAction {
			setWelcomeDialogShown(true)
			ClientConfigPublicOuterClass.ConfigOptional.newBuilder().setTrialDialogViewed(true)
		}.subscribe(
			subscribeCompletable({
                // Success stores true, which stops retryPatchConfigBuilder from resending the
                // welcome flag.
                setTrialDialogPreference(true)
            }){ t : Throwable ->
				setTrialDialogPreference(false)
                handle(t)
            }
		)
    }

	/**
	 * With the flag false, for example on first run, the server is patched and its parsed reply is
	 * returned without being written to preferences.
	 */
	override fun loadClientConfig(): Single<ClientConfig> {
		return if (clientConfigSet) {
			getConfig().doOnSuccess { updateConfigLocal(it) }
        } else {
			patchConfig(retryPatchConfigBuilder())
        }
    }

	private var clientConfigSet: Boolean
		get() = preferencesProvider.getBoolean(PreferenceKey.ClientConfigSet)
		set(value) {
			preferencesProvider.putBoolean(PreferenceKey.ClientConfigSet, value)
		}

	private fun setTrialDialogPreference(value: Boolean) {
		preferencesProvider.putBoolean(PreferenceKey.ClientConfigWelcomeDialogShownSet, value)
    }

	private fun setWelcomeDialogShown(value: Boolean) {
		preferencesProvider.putBoolean(PreferenceKey.ClientConfigWelcomeDialogShown, value)
    }

	/**
	 * Maps boldness to a weight: THIN gives 1, BOLD gives 3, and every other value, including any
	 * unknown one, gives 2.
	 */
	private fun toBoldnessValue(b: ClientConfigPublicOuterClass.Boldness): Int {
		return when (b) {
			ClientConfigPublicOuterClass.Boldness.THIN -> 1
			ClientConfigPublicOuterClass.Boldness.BOLD -> 3
			else -> 2
        }
    }

	/**
	 * Font size passes through Font.sanitizeSize and the background color through
	 * HintSettings.parseColorOrDefault; the X and Y coordinates become an OverlayPoint.
	 */
	private fun ClientConfigPublicOuterClass.Config.parse(): ClientConfig {
		return ClientConfig(
			nick = nick,
			welcomeDialogShown = trialDialogViewed,
			hintSettings = HintSettings(
				font = Font(Font.sanitizeSize(hintFontSize), toBoldnessValue(hintBoldness)),
				hintBackground = hintBackgroundType.toHintBackground(),
				customHintBackground = HintSettings.parseColorOrDefault(hintBackgroundColor),
				fastButton = fastButtons.toFastButton(),
			),
			hintOverlayPoint = OverlayPoint(coordinateX, coordinateY),
			alertDelay = alertSignalDelay,
			showInterviewDialog = showInterviewDialog,
			isPlayedRealMoney = isPlayedRealMoney
		)
	}

    /**
     * OFF maps to NONE and CUSTOM to CUSTOM; any other value falls back to SERVER.
     */
    private fun ClientConfigPublicOuterClass.BackgroundType.toHintBackground(): HintBackground {
		return when (this) {
			ClientConfigPublicOuterClass.BackgroundType.OFF -> HintBackground.NONE
			ClientConfigPublicOuterClass.BackgroundType.CUSTOM -> HintBackground.CUSTOM
			else -> HintBackground.SERVER
        }
    }

    /**
     * Values that match neither case fall back to COMBINED.
     */
    private fun ClientConfigPublicOuterClass.FastButtons.toFastButton(): FastButton {
		return when (this) {
			ClientConfigPublicOuterClass.FastButtons.BET_SIZE -> FastButton.BET_SIZE
			ClientConfigPublicOuterClass.FastButtons.FAST_BUTTONS -> FastButton.FAST_BUTTONS
			else -> FastButton.COMBINED
        }
    }

	/**
	 * action() runs while the Single is being built, so its side effects happen at call time and
	 * not at subscription; ignoreElement drops the parsed patch reply.
	 */
	private fun runPatchAction(action: () -> ClientConfigPublicOuterClass.ConfigOptional.Builder): Completable {
		return Single.just(action())
			.flatMap { patchConfig(it) }
			.ignoreElement()
    }

	/**
	 * The request goes through a blocking stub; subscribeOn moves it onto
	 * schedulersProvider.second.
	 */
	private fun getConfig(): Single<ClientConfig> {
		return singleRequest(
			ClientConfigPublicGrpc::newBlockingStub,
			ClientConfigPublicOuterClass.GetConfigRequest.newBuilder().build(),
			ClientConfigPublicGrpc.ClientConfigPublicBlockingStub::getConfig
		).map { it.config.parse() }
			.subscribeOn(schedulersProvider.second)
    }

	/**
	 * ClientConfigSet is updated before parsing, so it records only whether the RPC itself
	 * succeeded.
	 */
	private fun patchConfig(builder: ClientConfigPublicOuterClass.ConfigOptional.Builder): Single<ClientConfig> {
		return singleRequest(
			ClientConfigPublicGrpc::newBlockingStub,
			ClientConfigPublicOuterClass.PatchConfigRequest.newBuilder().setConfig(builder.build()).build(),
			ClientConfigPublicGrpc.ClientConfigPublicBlockingStub::patchConfig
		).doOnSuccess { clientConfigSet = true }
            .doOnError { clientConfigSet = false }
            .map { it.config.parse() }
            .subscribeOn(schedulersProvider.second)
    }

	/**
	 * Reads the flag that refresh writes, which is true only after its patch succeeded.
	 */
	private fun isTrialDialogPending(): Boolean {
		return preferencesProvider.getBoolean(PreferenceKey.ClientConfigWelcomeDialogShownSet)
    }

	private fun isTrialDialogViewed(): Boolean {
		return preferencesProvider.getBoolean(PreferenceKey.ClientConfigWelcomeDialogShown)
    }

}
