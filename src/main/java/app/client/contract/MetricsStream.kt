package app.client.contract

import app.grpc.channel.TargetProvider
import app.trainer.model.RoomData
import app.trainer.model.Timestamped
import io.grpc.stub.StreamObserver
import io.reactivex.Observable
import io.reactivex.Single
import norrator.hint.trainer.v1alpha.TrainerOuterClass

/**
 * One trainer connection, opened for the session of [sessionControlSource] at [url].
 */
interface MetricsStream : TargetProvider {
    val sessionControlSource: ChannelSession
    val url: String

    fun subscribeToFeedbackChannel(): Observable<Timestamped>

    fun pushProtocolMessage(roomData: RoomData): Single<Unit>

    /**
     * Opens the metrics channel and hands its request observer, or the failure, to [callback].
     */
    fun subscribe(callback: (Result<StreamObserver<TrainerOuterClass.MetricsChannelRequest>>) -> Unit)

    /**
     * Reads the trainer clock and hands its time in ms, or the failure, to [callback].
     */
    fun subscribeCount(callback: (Result<Long>) -> Unit)

    fun close()
}
