/*
 * Talks to the trainer service of one session over a channel it creates and owns. It streams
 * FeedbackState updates and maps them to hint messages, pushes captured room protocol data, opens
 * the metrics stream and reads the trainer clock. Every request carries the session ID of
 * sessionControlSource and the credentials built from appData. Feedback geometry is rescaled from
 * the trainer's screen size to this device's, computed afresh for each FeedbackState.
 */
package app.fuel.billing

import app.client.contract.ChannelSession
import app.client.contract.MetricsStream
import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.ClientVersionCredentials
import app.grpc.channel.LoggingObserver
import app.grpc.channel.SessionConfig
import app.prefs.api.ScreenSizeProvider
import app.time.asMillis
import app.time.asProtoTimeStamp
import app.trainer.model.AbuseTrainerMessage
import app.trainer.model.GlobalTrainerMessage
import app.trainer.model.MessageSet
import app.trainer.model.PokerAction
import app.trainer.model.PokerAppMetadata
import app.trainer.model.RoomData
import app.trainer.model.TextTrainerMessage
import app.trainer.model.Timestamped
import app.trainer.model.TrainerContainerMessage
import com.google.protobuf.ByteString
import io.grpc.stub.StreamObserver
import io.reactivex.Observable
import io.reactivex.Single
import norrator.hint.trainer.v1alpha.TrainerGrpc
import norrator.hint.trainer.v1alpha.TrainerOuterClass
import norrator.hint.trainer.v1alpha.TrainerOuterClass.FeedbackState
import norrator.hint.trainer.v1alpha.TrainerOuterClass.FeedbackState.Message.LocalizedTextMessage.GameActionType
import norrator.hint.trainer.v1alpha.TrainerOuterClass.FeedbackState.Message.LocalizedTextMessage.MessageType

/**
 * The trainer of one session, on its own channel to the trainer url. Every call carries the room
 * app's version header; feedback containers are scaled from the trainer's screen to this one.
 */
class TrainerFeedbackClient(
    override val sessionControlSource: ChannelSession,
    private val screenInfoProviderProvider: ScreenSizeProvider,
    appData: PokerAppMetadata,
    private val sessionConfig: SessionConfig,
) : BaseGrpcClient(sessionConfig.createClient()), MetricsStream {

    /**
     * Built once per client and attached to every call below.
     */
    private val credentials = ClientVersionCredentials(appData)

    override val url: String get() = sessionConfig.endpoint.target

    override fun subscribeToFeedbackChannel(): Observable<Timestamped> =
        streamRequestWithCredentials(
            credentials,
            TrainerGrpc::newBlockingStub,
            TrainerOuterClass.SubscribeToFeedbackChannelRequest.newBuilder()
                .setSessionId(sessionControlSource.sessionId)
                .build(),
            TrainerGrpc.TrainerBlockingStub::subscribeToFeedbackChannel
        ).map { it.toTrainerMessage() }

    /**
     * copyFrom copies the room bytes into the request, so later changes to roomData.data don't
     * reach it.
     */
    override fun pushProtocolMessage(roomData: RoomData): Single<Unit> =
        singleRequestWithCredentials(
            credentials,
            TrainerGrpc::newBlockingStub,
            TrainerOuterClass.ProtocolMessage.newBuilder()
                .setSessionId(sessionControlSource.sessionId)
                .setIncarnation(roomData.incarnation)
                .setStream(roomData.stream)
                .setSequence(roomData.sequence)
                .setTimestamp(roomData.timestamp.asProtoTimeStamp())
                .setData(ByteString.copyFrom(roomData.data))
                .build(),
            TrainerGrpc.TrainerBlockingStub::pushProtocolMessage
        ).map { }

    /**
     * Uses the asynchronous stub. The LoggingObserver receives the server's responses, and the
     * request observer returned by createMetricsChannel is what callback gets for sending metrics.
     * Timeout 0 sets no deadline, so the stream stays open.
     */
    override fun subscribe(callback: (Result<StreamObserver<TrainerOuterClass.MetricsChannelRequest>>) -> Unit) =
        grpc.executeWithTimeout(
            credentials = credentials,
            getStub = TrainerGrpc::newStub,
            request = LoggingObserver<TrainerOuterClass.CreateMetricsChannelResponse>(sessionConfig.logger, "CreateMetricsChannel"),
            rpcCall = TrainerGrpc.TrainerStub::createMetricsChannel,
            timeout = 0,
            handleResult = callback
        )

    /**
     * A blocking call with a 30-second deadline, run on the caller's thread. The reply's timestamp
     * is converted to millis before callback sees it.
     */
    override fun subscribeCount(callback: (Result<Long>) -> Unit) =
        grpc.executeWithTimeout(
            credentials = credentials,
            getStub = TrainerGrpc::newBlockingStub,
            request = TrainerOuterClass.GetTimestampRequest.newBuilder().build(),
            rpcCall = { stub, request -> stub.getTimestamp(request).timestamp.asMillis() },
            timeout = 30,
            handleResult = callback
        )

    override fun close() = grpc.close()

    /** Global messages that lock the account (several accounts at one table) stop the hints: a GlobalTrainerMessage. */
    private fun FeedbackState.toTrainerMessage(): Timestamped {
        // Only global messages whose localized text is of type ACCOUNT_PID_LOCKED count as locks.
        val locked = globalMessagesList.filter { it.localizedTextMessage.messageType == MessageType.ACCOUNT_PID_LOCKED }
        if (locked.isEmpty()) return toMessageSet()
        // When any lock is present, the other global messages and all containers are dropped. Each
        // lock's text map becomes one AbuseTrainerMessage.
        return GlobalTrainerMessage(locked.map { AbuseTrainerMessage(it.localizedTextMessage.textMap) }, timestamp.asMillis())
    }

    private fun FeedbackState.toMessageSet(): MessageSet {
        // Example: a 1080-pixel-wide device and a 1440-wide trainer screen give scaleX 0.75, so a
        // container at left 200 lands at 150.
        val scaleX = scale(screenInfoProviderProvider.screenWidth, screenWidth)
        val scaleY = scale(screenInfoProviderProvider.screenHeight, screenHeight)
        return MessageSet(
            globalMessages = globalMessagesList.mapNotNull { it.toTextMessage() },
            containerMessages = messageContainersMap.mapValues { it.value.toContainerMessage(scaleX, scaleY) },
            timestamp = timestamp.asMillis(),
        )
    }

    /**
     * A zero or negative size on either side leaves that axis unscaled at 1.
     */
    private fun scale(local: Int, remote: Int): Float =
        if (local > 0 && remote > 0) local.toFloat() / remote else 1f

    private fun FeedbackState.Message.toTextMessage(): TextTrainerMessage? =
        if (hasLocalizedTextMessage()) {
            TextTrainerMessage(localizedTextMessage.textMap, localizedTextMessage.gameActionType.toPokerAction())
        } else {
            // Messages without localized text yield null and are dropped by the mapNotNull
            // callers.
            null
        }

    private fun FeedbackState.MessageContainer.toContainerMessage(scaleX: Float, scaleY: Float): TrainerContainerMessage {
        // Protobuf returns a default instance when the rectangle is unset, so all four values are
        // then 0.
        val rect = rectangularMessageContainer
        return TrainerContainerMessage(
            messages = messagesList.mapNotNull { it.toTextMessage() },
            width = (rect.width * scaleX).toInt(),
            height = (rect.height * scaleY).toInt(),
            left = (rect.left * scaleX).toInt(),
            top = (rect.top * scaleY).toInt(),
        )
    }

    /**
     * Maps each protobuf action by hand. ALLIN becomes ALL_IN, and UNRECOGNIZED or any value not
     * listed becomes PokerAction.UNRECOGNIZED.
     */
    private fun GameActionType.toPokerAction(): PokerAction = when (this) {
        GameActionType.UNKNOWN_ACTION -> PokerAction.UNKNOWN_ACTION
        GameActionType.FOLD -> PokerAction.FOLD
        GameActionType.CHECK -> PokerAction.CHECK
        GameActionType.CALL -> PokerAction.CALL
        GameActionType.BET -> PokerAction.BET
        GameActionType.RAISE -> PokerAction.RAISE
        GameActionType.ALLIN -> PokerAction.ALL_IN
        else -> PokerAction.UNRECOGNIZED
    }
}
