/*
 * Contract for a TargetProvider session that exposes its id, its protocol and a stream of
 * SessionState values, plus a close call.
 */
package app.client.contract

import app.grpc.channel.TargetProvider
import app.poker.cache.PokerProtocol
import app.trainer.session.SessionState
import io.reactivex.Observable

interface ChannelSession : TargetProvider {
    val sessionId: String
    val protocol: PokerProtocol
    val events: Observable<SessionState>

    fun close()
}
