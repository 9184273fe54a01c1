/*
 * Part of the stand-in backend (see StandInBackend): FarmAuth, a plain sign-in stand-in for farm
 * accounts. Any farm login is a user: its first Login sets its password, later logins must give
 * that one. Sessions are kept with the Users stand-in's (backend.users).
 */
package io.talvaria.standin;

import com.google.protobuf.InvalidProtocolBufferException;
import io.grpc.stub.StreamObserver;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import norrator.hint.farm_auth.v1alpha.FarmAuthGrpc;
import norrator.hint.farm_auth.v1alpha.FarmAuthOuterClass.LoginRequest;
import norrator.hint.farm_auth.v1alpha.FarmAuthOuterClass.LoginResponse;
import norrator.hint.farm_auth.v1alpha.FarmAuthOuterClass.LogoutRequest;
import norrator.hint.farm_auth.v1alpha.FarmAuthOuterClass.LogoutResponse;
import norrator.hint.farm_auth.v1alpha.FarmAuthOuterClass.RefreshSessionRequest;
import norrator.hint.farm_auth.v1alpha.FarmAuthOuterClass.RefreshSessionResponse;
import norrator.hint.farm_auth.v1alpha.FarmAuthOuterClass.Session;

public final class FarmAuthService extends FarmAuthGrpc.FarmAuthImplBase {

    private static final String CLIENT_ID = "farm";

    private final StandInBackend backend;
    /** "farm/login" → its password. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();

    FarmAuthService(StandInBackend backend) {
        this.backend = backend;
    }

    @Override
    public void login(LoginRequest request, StreamObserver<LoginResponse> reply) {
        String account = request.getFarmName() + "/" + request.getLogin();
        LoginResponse.Builder answer = LoginResponse.newBuilder();
        if (request.getLogin().isEmpty() || request.getPassword().isEmpty()
                || !request.getPassword().equals(passwords.computeIfAbsent(account, a -> request.getPassword()))) {
            answer.setInvalidCredentials(LoginResponse.InvalidCredentials.getDefaultInstance());
        } else {
            StandInBackend.log("farm login " + account + " from install " + request.getInstallId());
            answer.setSession(session(backend.users.open(UUID.randomUUID().toString(), "farm:" + account, CLIENT_ID)));
        }
        UsersService.answer(reply, answer.build());
    }

    @Override
    public void refreshSession(RefreshSessionRequest request, StreamObserver<RefreshSessionResponse> reply) {
        RefreshSessionResponse.Builder answer = RefreshSessionResponse.newBuilder();
        UsersService.Live live = backend.users.refresh(request.getRefreshToken());
        if (live != null) {
            answer.setSession(session(live));
        } else if (backend.tokens.isExpired(request.getRefreshToken())) {
            answer.setRefreshTokenExpired(RefreshSessionResponse.RefreshTokenExpired.getDefaultInstance());
        } else {
            answer.setInvalidRefreshToken(RefreshSessionResponse.InvalidRefreshToken.getDefaultInstance());
        }
        UsersService.answer(reply, answer.build());
    }

    @Override
    public void logout(LogoutRequest request, StreamObserver<LogoutResponse> reply) {
        UsersService.serve(reply, () -> {
            StandInBackend.caller();
            backend.users.endSession(StandInBackend.callerToken());
            return LogoutResponse.getDefaultInstance();
        });
    }

    /** The users' session of [live] (the same fields under the same numbers) with the refresh token's lifetime. */
    private static Session session(UsersService.Live live) {
        try {
            return Session.parseFrom(UsersService.session(live).toByteString()).toBuilder()
                    .setRefreshTokenExpiresIn(UsersService.seconds(UsersService.REFRESH_TTL))
                    .build();
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }
}
