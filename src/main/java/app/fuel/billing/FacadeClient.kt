/*
 * Sends account-level requests over the shared GrpcClient. Each method builds a protobuf request,
 * passes it to singleRequest with a blocking-stub factory and the stub method, and maps the reply
 * into a domain value or Unit. Requests are built eagerly when the method is called; only the
 * remote call waits inside the Single. For device info, a package string like "a,,b" becomes the
 * entries a and b, and an empty string sends no packages.
 */
package app.fuel.billing

import app.analytics.events3.AnalyticsEvent
import app.analytics.events3.DeviceInfo
import app.analytics.events3.PushRegistration
import app.analytics.events3.Report
import app.analytics.events3.Session
import app.client.contract.ApiClient
import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.poker.cache.PokerProtocol
import app.time.asProtoTimeStamp
import io.reactivex.Completable
import io.reactivex.Single
import norrator.hint.facade.v1alpha.FacadeGrpc
import norrator.hint.facade.v1alpha.FacadeGrpc.FacadeBlockingStub
import norrator.hint.facade.v1alpha.FacadeOuterClass

/**
 * The account-level calls of the Facade service.
 */
class FacadeClient(grpc: GrpcClient) : BaseGrpcClient(grpc), ApiClient {

    /**
     * Opens an account session for the room app's protocol; the reply names the session and the
     * url of its control channel.
     */
    override fun connect(protocol: PokerProtocol): Single<Session> = singleRequest(
        FacadeGrpc::newBlockingStub,
        FacadeOuterClass.InitAccountSessionRequest.newBuilder()
            .setProtocol(
                FacadeOuterClass.InitAccountSessionRequest.Protocol.newBuilder()
                    .setName(protocol.name)
                    .setVersion(protocol.version)
            )
            .build(),
        FacadeBlockingStub::initAccountSession
    ).map { Session(it.sessionId, it.sessionControlUrl) }

    /**
     * The provider is matched to the protobuf enum by constant name. valueOf runs while the
     * request is built, so a name the protobuf enum lacks throws IllegalArgumentException to the
     * caller instead of failing the Single. The device token is sent in the deviceId field.
     */
    override fun subscribe(subscription: PushRegistration): Single<Unit> = singleRequest(
        FacadeGrpc::newBlockingStub,
        FacadeOuterClass.RegisterPushNotificationsRequest.newBuilder()
            .setProvider(FacadeOuterClass.PushNotificationsProvider.valueOf(subscription.provider.name))
            .setDeviceId(subscription.deviceToken)
            .build(),
        FacadeBlockingStub::registerPushNotifications
    ).map { }

    /**
     * The package list travels as one comma-separated string and is sent as separate entries.
     */
    override fun register(data: DeviceInfo): Single<Unit> = singleRequest(
        FacadeGrpc::newBlockingStub,
        FacadeOuterClass.SendDeviceInfoRequest.newBuilder()
            .putAllBuildInfo(data.buildInfo)
            .addAllPackages(data.packages.split(',').filter { it.isNotBlank() })
            .putAllPaths(data.paths)
            .build(),
        FacadeBlockingStub::sendDeviceInfo
    ).map { }

    /**
     * Sends the contact the user left for an interview.
     */
    override fun findSession(id: String): Completable = singleRequest(
        FacadeGrpc::newBlockingStub,
        FacadeOuterClass.ConfirmInterviewRequest.newBuilder().setEmail(id).build(),
        FacadeBlockingStub::confirmInterview
    ).ignoreElement()

    /**
     * The report type is sent by its name, and its millis are converted to a protobuf Timestamp.
     */
    override fun sendMessage(message: Report): Single<Unit> = singleRequest(
        FacadeGrpc::newBlockingStub,
        FacadeOuterClass.SendUserReportRequest.newBuilder()
            .setType(message.type.name)
            .setSessionId(message.sessionId)
            .setTimestamp(message.millis.asProtoTimeStamp())
            .build(),
        FacadeBlockingStub::sendUserReport
    ).map { }

    /**
     * The event name becomes the tracking type, and its params are copied into the request's data
     * map.
     */
    override fun addSubscription(event: AnalyticsEvent): Single<Unit> = singleRequest(
        FacadeGrpc::newBlockingStub,
        FacadeOuterClass.SendTrackingInfoRequest.newBuilder()
            .setType(event.name)
            .putAllData(event.params)
            .build(),
        FacadeBlockingStub::sendTrackingInfo
    ).map { }
}
