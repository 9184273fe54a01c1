package app.player.api

import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.SocialUserCredentials
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.UserSecret
import app.session.model.auth.credentials.VerificationPurpose
import io.reactivex.Single
import io.reactivex.Completable

interface ExtendedPlayer : Player {

    fun observeTrack(value: NativeUserCredentials): Single<String>

    fun observeCredential(value: UserLogin): Single<String>

    fun isMuted(): Boolean

    fun setMuted(value: Boolean)

    fun bindVerificationAction(
        text: String,
        value: UserLogin,
        factor: VerificationPurpose,
    ): Completable

    fun bindStartAction(target: SocialUserCredentials): Completable

    fun bindStopAction(target: NativeUserCredentials): Completable

    fun bindSeekAction(target: NativeUserCredentials): Completable

    fun bindPauseAction(target: NativeUserCredentials): Completable

    fun bindCloseAction(target: NativeUserCredentials): Completable

    fun bindActionWithCallback(
        target: NativeUserCredentials,
        secret: UserSecret.UserSecretPassword,
    ): Completable

}
