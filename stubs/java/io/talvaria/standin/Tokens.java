/*
 * Part of the stand-in backend (see StandInBackend): JWT-shaped access and refresh tokens, signed
 * with HMAC-SHA256 under a key made when the server starts. The payload carries the claims the app
 * reads (sub, client_id) plus typ, iat and exp.
 */
package io.talvaria.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Tokens {

    public static final String ACCESS = "access";
    public static final String REFRESH = "refresh";

    private final byte[] key = new byte[32];
    private final Set<String> revoked = ConcurrentHashMap.newKeySet();
    private long clockOffsetSeconds;

    Tokens() {
        new SecureRandom().nextBytes(key);
    }

    /** A signed token of [type] for [userId], valid for [ttlSeconds]. */
    public String issue(String userId, String clientId, String type, long ttlSeconds) {
        long now = nowSeconds();
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", userId);
        payload.addProperty("client_id", clientId);
        payload.addProperty("typ", type);
        payload.addProperty("jti", UUID.randomUUID().toString());
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + ttlSeconds);
        String head = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + encode(payload.toString());
        return head + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(sign(head));
    }

    /** The user of a well-signed, unexpired, unrevoked token of [type], or null. */
    public String verify(String token, String type) {
        JsonObject claims = claims(token);
        if (claims == null || revoked.contains(token)) return null;
        if (!type.equals(claims.get("typ").getAsString())) return null;
        if (claims.get("exp").getAsLong() <= nowSeconds()) return null;
        return claims.get("sub").getAsString();
    }

    /** True when [token] is well signed but past its expiry. */
    public boolean isExpired(String token) {
        JsonObject claims = claims(token);
        return claims != null && claims.get("exp").getAsLong() <= nowSeconds();
    }

    /** From now on [token] is refused. */
    public void revoke(String token) {
        revoked.add(token);
    }

    /** Moves this server's clock on, so that tests can let tokens expire. */
    public void advanceClock(long seconds) {
        clockOffsetSeconds += seconds;
    }

    public long nowSeconds() {
        return System.currentTimeMillis() / 1000 + clockOffsetSeconds;
    }

    /** The payload of a token whose signature is this server's, or null. */
    private JsonObject claims(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) return null;
        try {
            byte[] signature = Base64.getUrlDecoder().decode(parts[2]);
            if (!MessageDigest.isEqual(signature, sign(parts[0] + "." + parts[1]))) return null;
            String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return JsonParser.parseString(payload).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
