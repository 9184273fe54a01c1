/*
 * Part of the stand-in backend (see StandInBackend): Users, in memory. Accounts by e-mail or phone
 * number with passwords (users.json holds the ones it starts with), one-time login codes printed to
 * the log, and sessions of access and refresh tokens from backend.tokens; FarmAuthService keeps its
 * sessions here too. LoginByToken (Google, Facebook) is a plain sign-in stand-in: any token is a user.
 */
package io.talvaria.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Duration;
import com.google.protobuf.Timestamp;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import norrator.hint.users.v1alpha.UsersGrpc;
import norrator.hint.users.v1alpha.UsersOuterClass.EnsureUserExistsRequest;
import norrator.hint.users.v1alpha.UsersOuterClass.EnsureUserExistsResponse;
import norrator.hint.users.v1alpha.UsersOuterClass.LoginByCredentialsRequest;
import norrator.hint.users.v1alpha.UsersOuterClass.LoginByCredentialsResponse;
import norrator.hint.users.v1alpha.UsersOuterClass.LoginByTokenRequest;
import norrator.hint.users.v1alpha.UsersOuterClass.LoginByTokenResponse;
import norrator.hint.users.v1alpha.UsersOuterClass.LogoutRequest;
import norrator.hint.users.v1alpha.UsersOuterClass.LogoutResponse;
import norrator.hint.users.v1alpha.UsersOuterClass.RefreshSessionRequest;
import norrator.hint.users.v1alpha.UsersOuterClass.RefreshSessionResponse;
import norrator.hint.users.v1alpha.UsersOuterClass.SendLoginCodeRequest;
import norrator.hint.users.v1alpha.UsersOuterClass.SendLoginCodeResponse;
import norrator.hint.users.v1alpha.UsersOuterClass.Session;
import norrator.hint.users.v1alpha.UsersOuterClass.SetPasswordRequest;
import norrator.hint.users.v1alpha.UsersOuterClass.SetPasswordResponse;
import norrator.hint.users.v1alpha.UsersOuterClass.ValidatePasswordRequest;
import norrator.hint.users.v1alpha.UsersOuterClass.ValidatePasswordResponse;

public final class UsersService extends UsersGrpc.UsersImplBase {

    static final long ACCESS_TTL = 60 * 60;
    static final long REFRESH_TTL = 30 * 24 * 60 * 60;
    static final long CODE_TTL = 10 * 60;
    static final int MIN_PASSWORD_LENGTH = 8;

    /** A session's current tokens; a refresh replaces them under the same session id. */
    record Live(String sessionId, String userId, String clientId, String accessToken, String refreshToken, long issuedAt) {
    }

    private record Code(String code, long expiresAt) {
    }

    private final StandInBackend backend;
    private final SecureRandom random = new SecureRandom();
    /** "email:..." or "phone:..." (or "google:TOKEN", "facebook:TOKEN") → user id. */
    private final Map<String, String> userIds = new ConcurrentHashMap<>();
    /** User id → password, "" until one is set. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** User id → the last login code sent to the user. */
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** Refresh token → the live session it renews. */
    private final Map<String, Live> sessions = new ConcurrentHashMap<>();

    UsersService(StandInBackend backend) {
        this.backend = backend;
        JsonObject data = JsonParser.parseString(StandInBackend.readData("users.json")).getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            String key = user.has("email") ? loginKey(true, user.get("email").getAsString(), "")
                    : loginKey(false, "", user.get("phone").getAsString());
            passwords.put(userId(key), user.get("password").getAsString());
        }
    }

    @Override
    public void ensureUserExists(EnsureUserExistsRequest request, StreamObserver<EnsureUserExistsResponse> reply) {
        serve(reply, () -> EnsureUserExistsResponse.newBuilder().setUserId(userId(loginKey(
                request.getLoginCase() == EnsureUserExistsRequest.LoginCase.EMAIL, request.getEmail(), request.getPhoneNumber()))).build());
    }

    @Override
    public void sendLoginCode(SendLoginCodeRequest request, StreamObserver<SendLoginCodeResponse> reply) {
        serve(reply, () -> sendLoginCode(request));
    }

    private SendLoginCodeResponse sendLoginCode(SendLoginCodeRequest request) {
        String key = loginKey(request.getLoginCase() == SendLoginCodeRequest.LoginCase.EMAIL, request.getEmail(), request.getPhoneNumber());
        if (!request.getUserId().equals(userIds.get(key))) throw Status.NOT_FOUND.withDescription("no such user").asRuntimeException();
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(request.getUserId(), new Code(code, backend.tokens.nowSeconds() + CODE_TTL));
        StandInBackend.log(request.getPurpose() + " code for " + key + ": " + code);
        return SendLoginCodeResponse.getDefaultInstance();
    }

    @Override
    public void loginByCredentials(LoginByCredentialsRequest request, StreamObserver<LoginByCredentialsResponse> reply) {
        serve(reply, () -> loginByCredentials(request));
    }

    private LoginByCredentialsResponse loginByCredentials(LoginByCredentialsRequest request) {
        String userId = userIds.get(loginKey(request.getLoginCase() == LoginByCredentialsRequest.LoginCase.EMAIL,
                request.getEmail(), request.getPhoneNumber()));
        LoginByCredentialsResponse.Builder answer = LoginByCredentialsResponse.newBuilder()
                .setInvalidCredentials(LoginByCredentialsResponse.InvalidCredentials.getDefaultInstance());
        if (userId != null && request.getSecretCase() == LoginByCredentialsRequest.SecretCase.PASSWORD) {
            if (!request.getPassword().isEmpty() && request.getPassword().equals(passwords.get(userId))) {
                answer.setSession(session(open(UUID.randomUUID().toString(), userId, request.getClientId())));
            }
        } else if (userId != null && request.getSecretCase() == LoginByCredentialsRequest.SecretCase.LOGIN_CODE) {
            Code code = codes.get(userId);
            if (code != null && code.code().equals(request.getLoginCode()) && codes.remove(userId, code)) {
                if (code.expiresAt() <= backend.tokens.nowSeconds()) {
                    answer.setLoginCodeExpired(LoginByCredentialsResponse.LoginCodeExpired.getDefaultInstance());
                } else {
                    answer.setSession(session(open(UUID.randomUUID().toString(), userId, request.getClientId())));
                }
            }
        }
        return answer.build();
    }

    @Override
    public void loginByToken(LoginByTokenRequest request, StreamObserver<LoginByTokenResponse> reply) {
        LoginByTokenResponse.Builder answer = LoginByTokenResponse.newBuilder();
        if (request.getToken().isEmpty()) {
            answer.setInvalidToken(LoginByTokenResponse.InvalidToken.getDefaultInstance());
        } else {
            String userId = userId(request.getAuthProvider().name().toLowerCase(Locale.ROOT) + ":" + request.getToken());
            answer.setSession(session(open(UUID.randomUUID().toString(), userId, request.getClientId())));
        }
        answer(reply, answer.build());
    }

    /** Gives the user of [login] ("email:..." or "phone:...") the password [password], as a test's own call. */
    public void setPasswordOf(String login, String password) {
        passwords.put(userId(login), password);
    }

    @Override
    public void setPassword(SetPasswordRequest request, StreamObserver<SetPasswordResponse> reply) {
        serve(reply, () -> {
            String userId = StandInBackend.caller();
            if (request.getPassword().length() < MIN_PASSWORD_LENGTH) {
                throw Status.INVALID_ARGUMENT.withDescription("password too short").asRuntimeException();
            }
            passwords.put(userId, request.getPassword());
            return SetPasswordResponse.getDefaultInstance();
        });
    }

    @Override
    public void validatePassword(ValidatePasswordRequest request, StreamObserver<ValidatePasswordResponse> reply) {
        String password = request.getPassword();
        String identifier = request.getLoginCase() == ValidatePasswordRequest.LoginCase.EMAIL
                ? request.getEmail().replaceAll("@.*", "") : request.getPhoneNumber().replaceAll("\\D", "");
        ValidatePasswordResponse.Reason.Builder reason = ValidatePasswordResponse.Reason.newBuilder();
        if (password.length() < MIN_PASSWORD_LENGTH) {
            reason.setPasswordLength(ValidatePasswordResponse.PasswordLength.newBuilder().setMinLength(MIN_PASSWORD_LENGTH));
        } else if (identifier.length() >= 3 && password.toLowerCase(Locale.ROOT).contains(identifier.toLowerCase(Locale.ROOT))) {
            reason.setPasswordTooSimilarToIdentifier(ValidatePasswordResponse.PasswordTooSimilarToIdentifier.getDefaultInstance());
        } else {
            answer(reply, ValidatePasswordResponse.newBuilder().setIsValid(true).build());
            return;
        }
        answer(reply, ValidatePasswordResponse.newBuilder().setIsValid(false).setReason(reason).build());
    }

    @Override
    public void refreshSession(RefreshSessionRequest request, StreamObserver<RefreshSessionResponse> reply) {
        RefreshSessionResponse.Builder answer = RefreshSessionResponse.newBuilder();
        Live live = refresh(request.getRefreshToken());
        if (live != null) {
            answer.setSession(session(live));
        } else if (backend.tokens.isExpired(request.getRefreshToken())) {
            answer.setRefreshTokenExpired(RefreshSessionResponse.RefreshTokenExpired.getDefaultInstance());
        } else {
            answer.setInvalidRefreshToken(RefreshSessionResponse.InvalidRefreshToken.getDefaultInstance());
        }
        answer(reply, answer.build());
    }

    /** Ends the session whose access token the call carries. */
    @Override
    public void logout(LogoutRequest request, StreamObserver<LogoutResponse> reply) {
        serve(reply, () -> {
            StandInBackend.caller();
            endSession(StandInBackend.callerToken());
            return LogoutResponse.getDefaultInstance();
        });
    }

    /** Issues a session's tokens and keeps it live. */
    Live open(String sessionId, String userId, String clientId) {
        Tokens tokens = backend.tokens;
        Live live = new Live(sessionId, userId, clientId, tokens.issue(userId, clientId, Tokens.ACCESS, ACCESS_TTL),
                tokens.issue(userId, clientId, Tokens.REFRESH, REFRESH_TTL), tokens.nowSeconds());
        sessions.put(live.refreshToken(), live);
        return live;
    }

    /** The session renewed with new tokens (the old ones refused from now on), or null when [refreshToken] renews none. */
    Live refresh(String refreshToken) {
        Live old = sessions.remove(refreshToken);
        if (old == null) return null;
        boolean valid = backend.tokens.verify(refreshToken, Tokens.REFRESH) != null;
        backend.tokens.revoke(old.accessToken());
        backend.tokens.revoke(refreshToken);
        return valid ? open(old.sessionId(), old.userId(), old.clientId()) : null;
    }

    /** Ends the session of [accessToken]: both its tokens are refused from now on. */
    void endSession(String accessToken) {
        sessions.values().removeIf(live -> {
            if (!live.accessToken().equals(accessToken)) return false;
            backend.tokens.revoke(live.accessToken());
            backend.tokens.revoke(live.refreshToken());
            StandInBackend.log("logged out " + live.userId());
            return true;
        });
    }

    static Timestamp at(long seconds) {
        return Timestamp.newBuilder().setSeconds(seconds).build();
    }

    static Duration seconds(long seconds) {
        return Duration.newBuilder().setSeconds(seconds).build();
    }

    static <T> void answer(StreamObserver<T> reply, T message) {
        reply.onNext(message);
        reply.onCompleted();
    }

    /** Answers with what [work] makes, or with the status it throws (a thrown status would reach the app as UNKNOWN). */
    static <T> void serve(StreamObserver<T> reply, Supplier<T> work) {
        T message;
        try {
            message = work.get();
        } catch (StatusRuntimeException e) {
            reply.onError(e);
            return;
        }
        answer(reply, message);
    }

    static Session session(Live live) {
        return Session.newBuilder()
                .setSessionId(live.sessionId())
                .setAccessToken(live.accessToken())
                .setAccessTokenExpiresAt(at(live.issuedAt() + ACCESS_TTL))
                .setAccessTokenExpiresIn(seconds(ACCESS_TTL))
                .setRefreshToken(live.refreshToken())
                .setRefreshTokenExpiresAt(at(live.issuedAt() + REFRESH_TTL))
                .build();
    }

    /** Test-only: the id of the user who signs in with [email]. */
    public String userIdOf(String email) {
        return userId(loginKey(true, email, ""));
    }

    /** The user of [key], made on first use. */
    private String userId(String key) {
        return userIds.computeIfAbsent(key, k -> {
            String id = UUID.randomUUID().toString();
            passwords.put(id, "");
            return id;
        });
    }

    private static String loginKey(boolean byEmail, String email, String phone) {
        if (byEmail) return "email:" + email.trim().toLowerCase(Locale.ROOT);
        String digits = phone.replaceAll("\\D", "");
        if (digits.isEmpty()) throw Status.INVALID_ARGUMENT.withDescription("no e-mail or phone number").asRuntimeException();
        return "phone:" + digits;
    }
}
