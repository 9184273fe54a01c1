/*
 * Stand-in backend: a small gRPC server of our own, not the product's backend. It serves the RPCs the
 * app calls, built on the project's own *Grpc.*ImplBase stubs and message classes, and keeps all its
 * state in memory. start() listens on 127.0.0.1 and sets the talvaria.backend system property, which
 * points every channel of the app at it.
 */
package io.talvaria.standin;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.InsecureServerCredentials;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.util.TransmitStatusRuntimeExceptionInterceptor;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public final class StandInBackend implements Closeable {

    /** The system property the app reads where it builds its channels (DefaultGrpcClient). */
    public static final String BACKEND_PROPERTY = "talvaria.backend";

    private static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);
    private static final Context.Key<String> USER_ID = Context.key("standin-user-id");
    private static final Context.Key<String> TOKEN = Context.key("standin-token");

    public final Tokens tokens = new Tokens();
    public final UsersService users = new UsersService(this);
    public final FarmAuthService farmAuth = new FarmAuthService(this);
    public final FacadeService facade = new FacadeService(this);
    public final SessionControlService sessionControl = new SessionControlService(this);
    public final TrainerService trainer = new TrainerService(this);
    public final BillingService billing = new BillingService(this);
    public final ProductsService products = new ProductsService();
    public final OrdersService orders = new OrdersService(this);
    public final PromoCodeService promoCodes = new PromoCodeService(this);
    public final AppExtensionsService appExtensions = new AppExtensionsService();
    public final ClientConfigService clientConfig = new ClientConfigService();
    public final ConfigTemplatesService configTemplates = new ConfigTemplatesService(this);
    public final ClientDataService clientData = new ClientDataService();
    public final ClientLocaleService clientLocale = new ClientLocaleService();
    public final ClientLogsService clientLogs = new ClientLogsService();
    public final ClientMetricsService clientMetrics = new ClientMetricsService();

    /** Pushy's server, which the app's push registration reaches before this backend gets its token. */
    public PushyService pushy;

    private Server server;

    private StandInBackend() {
    }

    /** Starts a server on 127.0.0.1 at [port] (0: any free port) and points the app at it. */
    public static StandInBackend start(int port) throws IOException {
        StandInBackend backend = new StandInBackend();
        ServerInterceptor auth = backend.new BearerInterceptor();
        backend.server = OkHttpServerBuilder
                .forPort(new InetSocketAddress("127.0.0.1", port), InsecureServerCredentials.create())
                .addService(ServerInterceptors.intercept(backend.users.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.farmAuth.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.facade.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.sessionControl.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.trainer.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.billing.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.products.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.orders.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.promoCodes.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.appExtensions.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.clientConfig.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.configTemplates.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.clientData.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.clientLocale.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.clientLogs.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .addService(ServerInterceptors.intercept(backend.clientMetrics.bindService(), auth, TransmitStatusRuntimeExceptionInterceptor.instance()))
                .build()
                .start();
        System.setProperty(BACKEND_PROPERTY, backend.address());
        backend.pushy = PushyService.start();
        log("listening on " + backend.address());
        return backend;
    }

    /** host:port the server listens on. */
    public String address() {
        return "127.0.0.1:" + server.getPort();
    }

    @Override
    public void close() {
        if (address().equals(System.getProperty(BACKEND_PROPERTY))) System.clearProperty(BACKEND_PROPERTY);
        pushy.close();
        server.shutdownNow();
        try {
            server.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The access token the current call carries when it is valid, or null. */
    public static String callerToken() {
        return USER_ID.get() == null ? null : TOKEN.get();
    }

    /** The user whose valid access token the current call carries; UNAUTHENTICATED without one. */
    public static String caller() {
        String userId = USER_ID.get();
        if (userId == null) throw new StatusRuntimeException(Status.UNAUTHENTICATED.withDescription("no valid access token"));
        return userId;
    }

    /** A data file beside this class, as text. */
    public static String readData(String name) {
        try (InputStream in = StandInBackend.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing stand-in data file " + name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Prints a line to the server's log (standard output). */
    public static void log(String line) {
        System.out.println("[stand-in backend] " + line);
    }

    /** Puts the user of a valid "authorization: Bearer" access token into the call's context. */
    private final class BearerInterceptor implements ServerInterceptor {
        @Override
        public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(
                ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
            String header = headers.get(AUTHORIZATION);
            String userId = null;
            String token = null;
            if (header != null && header.startsWith("Bearer ")) {
                token = header.substring("Bearer ".length());
                userId = tokens.verify(token, Tokens.ACCESS);
            }
            return Contexts.interceptCall(Context.current().withValue(USER_ID, userId).withValue(TOKEN, token), call, headers, next);
        }
    }
}
