package norrator.hint.client_data_public.v1alpha;

import io.grpc.hbichllq.tkqjneoa.hefvkgec_2;
import io.grpc.xnrfeobn;

/**
 * Holder for one service's descriptors and stubs. It has only static members, and the private
 * constructor below keeps it from being instantiated.
 */
public final class ClientDataPublicGrpc {

  private ClientDataPublicGrpc() {}

  public static final java.lang.String SERVICE_NAME = "norrator.hint.client_data_public.v1alpha.ClientDataPublic";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.xnrfeobn<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest,
      norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse> getGetDataMethod;

  /**
   * Builds the GetData descriptor once, on first use, and caches it. The field is volatile, so a
   * thread that sees it non-null also sees the fully built object. The second null check inside
   * the lock stops two threads that both saw null from building it twice.
   */
  public static io.grpc.xnrfeobn<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest,
      norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse> getGetDataMethod() {
    io.grpc.xnrfeobn<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest, norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse> getGetDataMethod;
    // Copying the volatile field into a local means the fast path does a single volatile read and
    // returns that same value.
    if ((getGetDataMethod = ClientDataPublicGrpc.getGetDataMethod) == null) {
      synchronized (ClientDataPublicGrpc.class) {
        if ((getGetDataMethod = ClientDataPublicGrpc.getGetDataMethod) == null) {
          // This uses SERVICE_NAME, the same constant that getServiceDescriptor uses, so the
          // method's name and the service's name stay in step.
          ClientDataPublicGrpc.getGetDataMethod = getGetDataMethod =
              io.grpc.xnrfeobn.<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest, norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse>bradabex()
              .bradabex(io.grpc.xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(SERVICE_NAME, "GetData"))
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getGetDataMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ClientDataPublicStub newStub(io.grpc.winpjcbv_2 channel) {
    // The anonymous factory lets the shared newStub create this concrete subclass. The blocking
    // and future stubs below follow the same pattern.
    io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientDataPublicStub> factory =
      new io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientDataPublicStub>() {
        @java.lang.Override
        public ClientDataPublicStub newStub(io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
          return new ClientDataPublicStub(channel, callOptions);
        }
      };
    return ClientDataPublicStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ClientDataPublicBlockingStub newBlockingStub(
      io.grpc.winpjcbv_2 channel) {
    io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientDataPublicBlockingStub> factory =
      new io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientDataPublicBlockingStub>() {
        @java.lang.Override
        public ClientDataPublicBlockingStub newStub(io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
          return new ClientDataPublicBlockingStub(channel, callOptions);
        }
      };
    return ClientDataPublicBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ClientDataPublicFutureStub newFutureStub(
      io.grpc.winpjcbv_2 channel) {
    io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientDataPublicFutureStub> factory =
      new io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<ClientDataPublicFutureStub>() {
        @java.lang.Override
        public ClientDataPublicFutureStub newStub(io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
          return new ClientDataPublicFutureStub(channel, callOptions);
        }
      };
    return ClientDataPublicFutureStub.newStub(factory, channel);
  }

  /**
   * Servers subclass this and override getData. bindService is final, so no subclass can change
   * which method id a method is routed to.
   */
  public static abstract class ClientDataPublicImplBase {
    public void getData(norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest request,
        io.grpc.tkgkxpcw.gnaoimes_2<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse> responseObserver) {
      // Without an override, the request is ignored and only the descriptor and the observer are
      // passed on.
      io.grpc.tkgkxpcw.tndgvukp_2.winpjcbv(getGetDataMethod(), responseObserver);
    }

    /**
     * The descriptor and the handler's METHODID are registered as a pair and must refer to the
     * same method. If they don't, the unchecked casts in MethodHandlers.invoke throw
     * ClassCastException when a call arrives.
     */
    public final io.grpc.opcsfjdx bindService() {
      return io.grpc.opcsfjdx.tkqjneoa(ClientDataPublicGrpc.getServiceDescriptor())
          .tkqjneoa(
            getGetDataMethod(),
            io.grpc.tkgkxpcw.tndgvukp_2.letyoqlh(
              new MethodHandlers<
                norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest,
                norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse>(
                  this, METHODID_GET_DATA)))
          .letyoqlh();
    }
  }

  public static final class ClientDataPublicStub extends io.grpc.tkgkxpcw.tkqjneoa<ClientDataPublicStub> {
    private ClientDataPublicStub(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returning a new instance of this same class means copies made with changed options keep the
     * concrete stub type and its getData method.
     */
    @java.lang.Override
    protected ClientDataPublicStub build(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new ClientDataPublicStub(channel, callOptions);
    }

    public void getData(norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest request,
        io.grpc.tkgkxpcw.gnaoimes_2<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse> responseObserver) {
      io.grpc.tkgkxpcw.bradabex_2.wfolgmqh(
          getChannel().cefoiunn(getGetDataMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class ClientDataPublicBlockingStub extends io.grpc.tkgkxpcw.hefvkgec_2<ClientDataPublicBlockingStub> {
    private ClientDataPublicBlockingStub(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientDataPublicBlockingStub build(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new ClientDataPublicBlockingStub(channel, callOptions);
    }

    public norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse getData(norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest request) {
      return io.grpc.tkgkxpcw.bradabex_2.cefoiunn(
          getChannel(), getGetDataMethod(), getCallOptions(), request);
    }
  }

  public static final class ClientDataPublicFutureStub extends io.grpc.tkgkxpcw.letyoqlh_2<ClientDataPublicFutureStub> {
    private ClientDataPublicFutureStub(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientDataPublicFutureStub build(
        io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new ClientDataPublicFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.cwivgsks_2<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse> getData(
        norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest request) {
      return io.grpc.tkgkxpcw.bradabex_2.gnaoimes(
          getChannel().cefoiunn(getGetDataMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids select the case in MethodHandlers.invoke. Each method needs a distinct id and a matching
   * case there.
   */
  private static final int METHODID_GET_DATA = 0;

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.tkgkxpcw.tndgvukp_2.bradabex_2<Req, Resp>,
      io.grpc.tkgkxpcw.tndgvukp_2.wfolgmqh_2<Req, Resp>,
      io.grpc.tkgkxpcw.tndgvukp_2.hefvkgec_2<Req, Resp>,
      io.grpc.tkgkxpcw.tndgvukp_2.tkqjneoa<Req, Resp> {
    private final ClientDataPublicImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ClientDataPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.tkgkxpcw.gnaoimes_2<Resp> responseObserver) {
      // An id with no case ends in AssertionError, so a call is never silently dropped.
      switch (methodId) {
        case METHODID_GET_DATA:
          serviceImpl.getData((norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest) request,
              (io.grpc.tkgkxpcw.gnaoimes_2<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.tkgkxpcw.gnaoimes_2<Req> invoke(
        io.grpc.tkgkxpcw.gnaoimes_2<Resp> responseObserver) {
      // No id has a case here, so this overload always throws. The only method is built as UNARY
      // and goes through the other invoke.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.qvzkxjai serviceDescriptor;

  /**
   * Uses the same double-checked locking and the same class monitor as getGetDataMethod. Calling
   * getGetDataMethod while holding the lock cannot deadlock, because Java monitors are reentrant.
   */
  public static io.grpc.qvzkxjai getServiceDescriptor() {
    io.grpc.qvzkxjai result = serviceDescriptor;
    if (result == null) {
      synchronized (ClientDataPublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.qvzkxjai.letyoqlh(SERVICE_NAME)
              .cwivgsks(getGetDataMethod())
              .bradabex();
        }
      }
    }
    return result;
  }
}
