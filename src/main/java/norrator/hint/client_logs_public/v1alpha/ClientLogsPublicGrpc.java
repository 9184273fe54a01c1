package norrator.hint.client_logs_public.v1alpha;

import io.grpc.hbichllq.tkqjneoa.hefvkgec_2;
import io.grpc.opcsfjdx;
import io.grpc.tkgkxpcw.tndgvukp_2;

/**
 * Holder for one unary call, SendClientLogs: its method and service descriptors, three client stub
 * kinds and a server base class. It has only static members and cannot be instantiated.
 */
public final class ClientLogsPublicGrpc {

  private ClientLogsPublicGrpc() {}

  /**
   * Both the method's full name and the service descriptor are built from this string. Clients and
   * server must agree on it, or calls will not match any registered method.
   */
  public static final String SERVICE_NAME = "norrator.hint.client_logs_public.v1alpha.ClientLogsPublic";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.xnrfeobn<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest,
      norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse> getSendClientLogsMethod;

  public static io.grpc.xnrfeobn<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest,
      norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse> getSendClientLogsMethod() {
    io.grpc.xnrfeobn<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest, norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse> getSendClientLogsMethod;
    // This is double-checked lazy init. The volatile field is read once into a local, so the fast
    // path costs one volatile read. The second check under the lock stops two threads from
    // building separate descriptors, so every caller gets the same instance.
    if ((getSendClientLogsMethod = ClientLogsPublicGrpc.getSendClientLogsMethod) == null) {
      synchronized (ClientLogsPublicGrpc.class) {
        if ((getSendClientLogsMethod = ClientLogsPublicGrpc.getSendClientLogsMethod) == null) {
          // The field and the local are set in one expression, so the value returned is the one
          // just published.
          ClientLogsPublicGrpc.getSendClientLogsMethod = getSendClientLogsMethod =
              io.grpc.xnrfeobn.<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest, norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse>bradabex()
              .bradabex(io.grpc.xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(io.grpc.xnrfeobn.hefvkgec(SERVICE_NAME, "SendClientLogs"))
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getSendClientLogsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ClientLogsPublicStub newStub(io.grpc.winpjcbv_2 channel) {
    // Each stub kind gets its own factory. It only hands the channel and options to the matching
    // private constructor.
    io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientLogsPublicStub> factory =
      new io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientLogsPublicStub>() {
        @java.lang.Override
        public ClientLogsPublicStub newStub(io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
          return new ClientLogsPublicStub(channel, callOptions);
        }
      };
    return io.grpc.tkgkxpcw.tkqjneoa.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ClientLogsPublicBlockingStub newBlockingStub(
      io.grpc.winpjcbv_2 channel) {
    io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientLogsPublicBlockingStub> factory =
      new io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientLogsPublicBlockingStub>() {
        @java.lang.Override
        public ClientLogsPublicBlockingStub newStub(io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
          return new ClientLogsPublicBlockingStub(channel, callOptions);
        }
      };
    return io.grpc.tkgkxpcw.hefvkgec_2.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ClientLogsPublicFutureStub newFutureStub(
      io.grpc.winpjcbv_2 channel) {
    io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientLogsPublicFutureStub> factory =
      new io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientLogsPublicFutureStub>() {
        @java.lang.Override
        public ClientLogsPublicFutureStub newStub(io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
          return new ClientLogsPublicFutureStub(channel, callOptions);
        }
      };
    return io.grpc.tkgkxpcw.letyoqlh_2.newStub(factory, channel);
  }

  public static abstract class ClientLogsPublicImplBase {

    public void sendClientLogs(norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest request,
        io.grpc.tkgkxpcw.gnaoimes_2<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse> responseObserver) {
      // This default body passes this method's descriptor and the observer to a library helper.
      // Subclasses override it to serve the call.
      io.grpc.tkgkxpcw.tndgvukp_2.winpjcbv(getSendClientLogsMethod(), responseObserver);
    }

    /**
     * This is final so the binding always pairs the descriptor with a handler tagged
     * METHODID_SEND_CLIENT_LOGS. That id must match a case in MethodHandlers.invoke, or the call
     * throws AssertionError.
     */
    public final opcsfjdx bindService() {
      return opcsfjdx.tkqjneoa(getServiceDescriptor())
          .tkqjneoa(
            getSendClientLogsMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest,
                norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse>(
                  this, METHODID_SEND_CLIENT_LOGS)))
          .letyoqlh();
    }
  }

  public static final class ClientLogsPublicStub extends io.grpc.tkgkxpcw.tkqjneoa<ClientLogsPublicStub> {
    private ClientLogsPublicStub(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * build must return this subclass so that copies keep the typed sendClientLogs method.
     */
    @java.lang.Override
    protected ClientLogsPublicStub build(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new ClientLogsPublicStub(channel, callOptions);
    }

    public void sendClientLogs(norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest request,
        io.grpc.tkgkxpcw.gnaoimes_2<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse> responseObserver) {
      io.grpc.tkgkxpcw.bradabex_2.wfolgmqh(
          getChannel().cefoiunn(getSendClientLogsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class ClientLogsPublicBlockingStub extends io.grpc.tkgkxpcw.hefvkgec_2<ClientLogsPublicBlockingStub> {
    private ClientLogsPublicBlockingStub(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientLogsPublicBlockingStub build(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new ClientLogsPublicBlockingStub(channel, callOptions);
    }

    /**
     * The calling thread waits here until the response arrives.
     */
    public norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse sendClientLogs(norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest request) {
      return io.grpc.tkgkxpcw.bradabex_2.cefoiunn(
          getChannel(), getSendClientLogsMethod(), getCallOptions(), request);
    }
  }

  public static final class ClientLogsPublicFutureStub extends io.grpc.tkgkxpcw.letyoqlh_2<ClientLogsPublicFutureStub> {
    private ClientLogsPublicFutureStub(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientLogsPublicFutureStub build(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new ClientLogsPublicFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.cwivgsks_2<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse> sendClientLogs(
        norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest request) {
      return io.grpc.tkgkxpcw.bradabex_2.gnaoimes(
          getChannel().cefoiunn(getSendClientLogsMethod(), getCallOptions()), request);
    }
  }

  /**
   * This is the only method id, and the switch in invoke dispatches on it. Any added call would
   * need a distinct id and its own case.
   */
  private static final int METHODID_SEND_CLIENT_LOGS = 0;

  /**
   * One object implements all four handler interfaces, so it fits whichever handler kind the
   * wrapper in bindService asks for. Only the unary path does anything.
   */
  private static final class MethodHandlers<Req, Resp> implements
      tndgvukp_2.bradabex_2<Req, Resp>,
      tndgvukp_2.wfolgmqh_2<Req, Resp>,
      tndgvukp_2.hefvkgec_2<Req, Resp>,
      tndgvukp_2.tkqjneoa<Req, Resp> {
    private final ClientLogsPublicImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ClientLogsPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService pairs this handler only with this method's
     * descriptor, whose request and response types match.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.tkgkxpcw.gnaoimes_2<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SEND_CLIENT_LOGS:
          serviceImpl.sendClientLogs((norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest) request,
              (io.grpc.tkgkxpcw.gnaoimes_2<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * The service has no streaming methods, so every id lands in default and throws.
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
   * This uses the same double-checked pattern and the same class lock as getSendClientLogsMethod.
   * It calls that method while holding the lock, which works because Java monitors are reentrant.
   * The descriptor lists only SendClientLogs, so any added method belongs both here and in
   * bindService.
   */
  public static io.grpc.qvzkxjai getServiceDescriptor() {
    io.grpc.qvzkxjai result = serviceDescriptor;
    if (result == null) {
      synchronized (ClientLogsPublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.qvzkxjai.letyoqlh(SERVICE_NAME)
              .cwivgsks(getSendClientLogsMethod())
              .bradabex();
        }
      }
    }
    return result;
  }
}
