package norrator.hint.client_metrics_public.v1alpha;

import io.grpc.hbichllq.tkqjneoa.hefvkgec_2;
import io.grpc.opcsfjdx;
import io.grpc.tkgkxpcw.tndgvukp_2;

/**
 * Holder for one unary call, SendClientMetrics: its method and service descriptors, async,
 * blocking and future stubs, and a server base class. It has only static members, and the private
 * constructor blocks instances.
 */
public final class ClientMetricsPublicGrpc {

  private ClientMetricsPublicGrpc() {}

  /**
   * This string is the prefix of the full method name and the name of the service descriptor. The
   * server and every client must use the same value, or no registered method matches.
   */
  public static final String SERVICE_NAME = "norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublic";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.xnrfeobn<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest,
      norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse> getSendClientMetricsMethod;

  public static io.grpc.xnrfeobn<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest,
      norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse> getSendClientMetricsMethod() {
    io.grpc.xnrfeobn<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest, norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse> getSendClientMetricsMethod;
    // The volatile field is copied into a local and checked, then checked again under the class
    // lock. Only one descriptor is ever built and published, and later calls skip the lock after
    // one volatile read.
    if ((getSendClientMetricsMethod = ClientMetricsPublicGrpc.getSendClientMetricsMethod) == null) {
      synchronized (ClientMetricsPublicGrpc.class) {
        if ((getSendClientMetricsMethod = ClientMetricsPublicGrpc.getSendClientMetricsMethod) == null) {
          // The chained assignment publishes to the field and sets the local that is returned, so
          // both hold the same object.
          ClientMetricsPublicGrpc.getSendClientMetricsMethod = getSendClientMetricsMethod =
              io.grpc.xnrfeobn.<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest, norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse>bradabex()
              .bradabex(io.grpc.xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(io.grpc.xnrfeobn.hefvkgec(SERVICE_NAME, "SendClientMetrics"))
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getSendClientMetricsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ClientMetricsPublicStub newStub(io.grpc.winpjcbv_2 channel) {
    // The anonymous factory just forwards the channel and options to the stub's private
    // constructor. Every stub kind is created through such a factory.
    io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientMetricsPublicStub> factory =
      new io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientMetricsPublicStub>() {
        @java.lang.Override
        public ClientMetricsPublicStub newStub(io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
          return new ClientMetricsPublicStub(channel, callOptions);
        }
      };
    return io.grpc.tkgkxpcw.tkqjneoa.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ClientMetricsPublicBlockingStub newBlockingStub(
      io.grpc.winpjcbv_2 channel) {
    io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientMetricsPublicBlockingStub> factory =
      new io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientMetricsPublicBlockingStub>() {
        @java.lang.Override
        public ClientMetricsPublicBlockingStub newStub(io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
          return new ClientMetricsPublicBlockingStub(channel, callOptions);
        }
      };
    return io.grpc.tkgkxpcw.hefvkgec_2.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ClientMetricsPublicFutureStub newFutureStub(
      io.grpc.winpjcbv_2 channel) {
    io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientMetricsPublicFutureStub> factory =
      new io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientMetricsPublicFutureStub>() {
        @java.lang.Override
        public ClientMetricsPublicFutureStub newStub(io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
          return new ClientMetricsPublicFutureStub(channel, callOptions);
        }
      };
    return io.grpc.tkgkxpcw.letyoqlh_2.newStub(factory, channel);
  }

  public static abstract class ClientMetricsPublicImplBase {

    public void sendClientMetrics(norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest request,
        io.grpc.tkgkxpcw.gnaoimes_2<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse> responseObserver) {
      // This default body gives a library helper this method's descriptor and the observer. A
      // server must subclass and override it to handle the call.
      io.grpc.tkgkxpcw.tndgvukp_2.winpjcbv(getSendClientMetricsMethod(), responseObserver);
    }

    /**
     * This is final so the SendClientMetrics descriptor always binds to a handler carrying
     * METHODID_SEND_CLIENT_METRICS. A mismatched id reaches the default branch and throws
     * AssertionError.
     */
    public final opcsfjdx bindService() {
      return opcsfjdx.tkqjneoa(getServiceDescriptor())
          .tkqjneoa(
            getSendClientMetricsMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest,
                norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse>(
                  this, METHODID_SEND_CLIENT_METRICS)))
          .letyoqlh();
    }
  }

  public static final class ClientMetricsPublicStub extends io.grpc.tkgkxpcw.tkqjneoa<ClientMetricsPublicStub> {
    private ClientMetricsPublicStub(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returning the concrete subclass keeps the typed sendClientMetrics method on copies made with
     * other options.
     */
    @java.lang.Override
    protected ClientMetricsPublicStub build(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new ClientMetricsPublicStub(channel, callOptions);
    }

    public void sendClientMetrics(norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest request,
        io.grpc.tkgkxpcw.gnaoimes_2<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse> responseObserver) {
      io.grpc.tkgkxpcw.bradabex_2.wfolgmqh(
          getChannel().cefoiunn(getSendClientMetricsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class ClientMetricsPublicBlockingStub extends io.grpc.tkgkxpcw.hefvkgec_2<ClientMetricsPublicBlockingStub> {
    private ClientMetricsPublicBlockingStub(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientMetricsPublicBlockingStub build(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new ClientMetricsPublicBlockingStub(channel, callOptions);
    }

    /**
     * This returns the response directly, blocking the caller until the call completes.
     */
    public norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse sendClientMetrics(norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest request) {
      return io.grpc.tkgkxpcw.bradabex_2.cefoiunn(
          getChannel(), getSendClientMetricsMethod(), getCallOptions(), request);
    }
  }

  public static final class ClientMetricsPublicFutureStub extends io.grpc.tkgkxpcw.letyoqlh_2<ClientMetricsPublicFutureStub> {
    private ClientMetricsPublicFutureStub(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientMetricsPublicFutureStub build(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new ClientMetricsPublicFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.cwivgsks_2<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse> sendClientMetrics(
        norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest request) {
      return io.grpc.tkgkxpcw.bradabex_2.gnaoimes(
          getChannel().cefoiunn(getSendClientMetricsMethod(), getCallOptions()), request);
    }
  }

  /**
   * This is the sole id that invoke switches on. Each added method needs its own distinct value
   * and case.
   */
  private static final int METHODID_SEND_CLIENT_METRICS = 0;

  /**
   * The handler implements all four handler interfaces so it can serve any handler kind the
   * wrapper requests. Only the unary invoke has a real case.
   */
  private static final class MethodHandlers<Req, Resp> implements
      tndgvukp_2.bradabex_2<Req, Resp>,
      tndgvukp_2.wfolgmqh_2<Req, Resp>,
      tndgvukp_2.hefvkgec_2<Req, Resp>,
      tndgvukp_2.tkqjneoa<Req, Resp> {
    private final ClientMetricsPublicImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ClientMetricsPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The casts are unchecked, but they hold because this handler is bound only to the
     * SendClientMetrics descriptor with the same request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.tkgkxpcw.gnaoimes_2<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SEND_CLIENT_METRICS:
          serviceImpl.sendClientMetrics((norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest) request,
              (io.grpc.tkgkxpcw.gnaoimes_2<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * No streaming methods exist, so every id falls through to default and throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.tkgkxpcw.gnaoimes_2<Req> invoke(
        io.grpc.tkgkxpcw.gnaoimes_2<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.qvzkxjai serviceDescriptor;

  /**
   * This is lazy init of the service descriptor with the same class lock as the method getter. The
   * nested call to getSendClientMetricsMethod takes the lock again, which a reentrant Java monitor
   * allows. Only SendClientMetrics is listed, so this and bindService must change together.
   */
  public static io.grpc.qvzkxjai getServiceDescriptor() {
    io.grpc.qvzkxjai result = serviceDescriptor;
    if (result == null) {
      synchronized (ClientMetricsPublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.qvzkxjai.letyoqlh(SERVICE_NAME)
              .cwivgsks(getSendClientMetricsMethod())
              .bradabex();
        }
      }
    }
    return result;
  }
}
