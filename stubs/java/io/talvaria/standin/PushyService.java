/*
 * Stand-in for Pushy's own server, which can't be reached here; part of the stand-in backend (StandInBackend
 * starts and stops it). The Pushy SDK speaks only HTTPS, so this is a small HTTPS server on 127.0.0.1 with a
 * self-signed certificate for that address (pushy-stand-in.p12), which start() makes the one certificate
 * trusted for HTTPS while it runs. POST /register issues a device token and its auth key; POST /devices/auth
 * confirms a pair it issued. Devices are kept in memory. start() sets the talvaria.pushy system property, which
 * the app hands the SDK as its enterprise API endpoint (PushyTokenProvider).
 */
package io.talvaria.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class PushyService implements Closeable {

    /** The system property the app reads before it registers with Pushy (PushyTokenProvider). */
    public static final String PUSHY_PROPERTY = "talvaria.pushy";

    private static final char[] PASSWORD = "stand-in".toCharArray();

    /** The registered devices: token to auth key. */
    public final Map<String, String> devices = new ConcurrentHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private HttpsServer server;
    private SSLSocketFactory previousTrust;

    private PushyService() {
    }

    /** Starts the server on a free port of 127.0.0.1, trusts it, and points the app at it. */
    static PushyService start() throws IOException {
        PushyService pushy = new PushyService();
        SSLContext tls;
        try (InputStream in = PushyService.class.getResourceAsStream("pushy-stand-in.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD);
            tls = SSLContext.getInstance("TLS", tlsProvider());
            tls.init(keyManagers.getKeyManagers(), new TrustManager[] {new OwnCertificate((X509Certificate) keys.getCertificate("pushy"))}, null);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        pushy.server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pushy.server.setHttpsConfigurator(new HttpsConfigurator(tls));
        pushy.server.createContext("/register", pushy::register);
        pushy.server.createContext("/devices/auth", pushy::auth);
        pushy.server.start();
        pushy.previousTrust = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        System.setProperty(PUSHY_PROPERTY, pushy.address());
        return pushy;
    }

    /**
     * Conscrypt where it is on hand: Robolectric puts it first among the security providers, which
     * leaves the JDK's own TLS unable to start (its EC groups are looked up in Conscrypt). Else the JDK's.
     */
    private static Provider tlsProvider() throws GeneralSecurityException {
        Provider conscrypt = Security.getProvider("Conscrypt");
        if (conscrypt != null) return conscrypt;
        try {
            return (Provider) Class.forName("org.conscrypt.OpenSSLProvider").getConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return SSLContext.getDefault().getProvider();
        }
    }

    /** Trusts exactly the stand-in's own certificate. */
    private record OwnCertificate(X509Certificate own) implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            checkServerTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (chain.length == 0 || !own.equals(chain[0])) throw new CertificateException("not the Pushy stand-in");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[] {own};
        }
    }

    /** The API endpoint, https://127.0.0.1:port. */
    public String address() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A new device: a token and the auth key that proves it. */
    private void register(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String token = hex(11);
        String auth = hex(32);
        devices.put(token, auth);
        StandInBackend.log("pushy device registered: " + token);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        reply.addProperty("auth", auth);
        send(exchange, reply);
    }

    /** Whether a stored token and auth key are a pair this server issued. */
    private void auth(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String auth = request.has("auth") ? request.get("auth").getAsString() : "";
        boolean known = request.has("token") && auth.equals(devices.get(request.get("token").getAsString()));
        JsonObject reply = new JsonObject();
        reply.addProperty("success", known);
        send(exchange, reply);
    }

    private String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        return HexFormat.of().formatHex(value);
    }

    private static void send(HttpExchange exchange, JsonObject reply) throws IOException {
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        if (address().equals(System.getProperty(PUSHY_PROPERTY))) System.clearProperty(PUSHY_PROPERTY);
        HttpsURLConnection.setDefaultSSLSocketFactory(previousTrust);
        server.stop(0);
    }
}
