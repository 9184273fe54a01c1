/*
 * Defines one unary remote call, SendClientLogs, which sends a SendClientLogsRequest and receives
 * one SendClientLogsResponse, and serves both ends of it. Clients pick one of three stub styles
 * built over a Channel, and each stub opens calls from the shared method descriptor. Servers
 * extend ClientLogsPublicImplBase, whose bindService routes incoming calls through MethodHandlers
 * back into the override. The method descriptor and the service descriptor are built lazily once
 * and cached in volatile static fields. The service descriptor is built from that same method
 * descriptor, so client and server agree on the full name and the marshallers.
 */
package norrator.hint.client_logs_public.v1alpha;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;

public final class ClientLogsPublicGrpc {

  /**
   * Private so the holder cannot be instantiated; every entry point is static or a nested type.
   */
  private ClientLogsPublicGrpc() {}

  /**
   * Prefixes the method's full name, so the call's path is this string, a slash, then
   * "SendClientLogs"; a server routes the call only when both ends use the same string.
   */
  public static final String SERVICE_NAME = "norrator.hint.client_logs_public.v1alpha.ClientLogsPublic";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest,
      norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse> getSendClientLogsMethod;

  /**
   * Builds the descriptor on first use with double-checked locking. The volatile field is copied
   * into a local once, and only a null value leads to locking the class and checking again, so
   * racing first callers still share one instance.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest,
      norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse> getSendClientLogsMethod() {
    io.grpc.MethodDescriptor<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest, norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse> getSendClientLogsMethod;
    if ((getSendClientLogsMethod = ClientLogsPublicGrpc.getSendClientLogsMethod) == null) {
      synchronized (ClientLogsPublicGrpc.class) {
        if ((getSendClientLogsMethod = ClientLogsPublicGrpc.getSendClientLogsMethod) == null) {
          // Assigns the field and the local together so the return below hands back the value just
          // built. The marshallers parse with the messages' default instances as prototypes, and
          // local tracing sampling is switched on for this method.
          ClientLogsPublicGrpc.getSendClientLogsMethod = getSendClientLogsMethod =
              io.grpc.MethodDescriptor.<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest, norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendClientLogs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendClientLogsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ClientLogsPublicStub newStub(io.grpc.Channel channel) {
    // The factory lets the library create the stub with default call options; the stub's build
    // method later makes copies when options such as a deadline are changed.
    io.grpc.stub.AbstractStub.StubFactory<ClientLogsPublicStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientLogsPublicStub>() {
        @java.lang.Override
        public ClientLogsPublicStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ClientLogsPublicStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ClientLogsPublicBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking stubs keep the calling thread waiting for the single response, and a failed call
    // surfaces as an exception rather than through an observer.
    io.grpc.stub.AbstractStub.StubFactory<ClientLogsPublicBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientLogsPublicBlockingStub>() {
        @java.lang.Override
        public ClientLogsPublicBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ClientLogsPublicBlockingStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ClientLogsPublicFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Future stubs hand back a ListenableFuture for each call, completed with the response or
    // failed with the call's error.
    io.grpc.stub.AbstractStub.StubFactory<ClientLogsPublicFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientLogsPublicFutureStub>() {
        @java.lang.Override
        public ClientLogsPublicFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ClientLogsPublicFutureStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractFutureStub.newStub(factory, channel);
  }

  /**
   * Server side: a subclass overrides sendClientLogs and registers the result of bindService with
   * a server.
   */
  public static abstract class ClientLogsPublicImplBase {

    public void sendClientLogs(norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse> responseObserver) {
      // The default body answers the client with an unimplemented status, so a server bound
      // without an override still replies instead of leaving the call open.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendClientLogsMethod(), responseObserver);
    }

    /**
     * Final so the binding always goes through MethodHandlers with METHODID_SEND_CLIENT_LOGS; the
     * handler calls back into this instance, so overriding sendClientLogs is enough to serve
     * requests.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getSendClientLogsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest,
                norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse>(
                  this, METHODID_SEND_CLIENT_LOGS)))
          .build();
    }
  }

  /**
   * Async client stub; results reach the caller's StreamObserver rather than being returned.
   */
  public static final class ClientLogsPublicStub extends io.grpc.stub.AbstractAsyncStub<ClientLogsPublicStub> {
    private ClientLogsPublicStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub base class calls this whenever a modified copy is needed, so each copy keeps the
     * same channel but carries the new options.
     */
    @java.lang.Override
    protected ClientLogsPublicStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientLogsPublicStub(channel, callOptions);
    }

    public void sendClientLogs(norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse> responseObserver) {
      // Starts the call and returns at once; the observer then receives onNext with the response
      // followed by onCompleted, or onError alone.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendClientLogsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class ClientLogsPublicBlockingStub extends io.grpc.stub.AbstractBlockingStub<ClientLogsPublicBlockingStub> {
    private ClientLogsPublicBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientLogsPublicBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientLogsPublicBlockingStub(channel, callOptions);
    }

    public norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse sendClientLogs(norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest request) {
      // Waits for the one response and returns it; a failure throws instead of returning.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendClientLogsMethod(), getCallOptions(), request);
    }
  }

  public static final class ClientLogsPublicFutureStub extends io.grpc.stub.AbstractFutureStub<ClientLogsPublicFutureStub> {
    private ClientLogsPublicFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientLogsPublicFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientLogsPublicFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse> sendClientLogs(
        norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest request) {
      // Opens a fresh call on the channel with this stub's current options for each request.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendClientLogsMethod(), getCallOptions()), request);
    }
  }

  /**
   * Id of the only method; MethodHandlers switches on it to choose the target, and an id with no
   * matching case makes invoke throw AssertionError.
   */
  private static final int METHODID_SEND_CLIENT_LOGS = 0;

  /**
   * Adapter that the server call helpers invoke with each request. It holds the service instance
   * and a method id and dispatches by id, implementing all four call shapes while bindService uses
   * only the unary one.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ClientLogsPublicImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ClientLogsPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs this id with the SendClientLogs request
      // and response types.
      switch (methodId) {
        case METHODID_SEND_CLIENT_LOGS:
          serviceImpl.sendClientLogs((norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse>) responseObserver);
          break;
        default:
          // Reached only for an id without a case, which bindService never passes.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // There is no streaming method, so every id falls to the default and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached descriptor naming the service and its one method; getServiceDescriptor fills it once.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same locked lazy build as the method descriptor, reading the volatile field into
   * result so later calls cost a single volatile read and no lock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ClientLogsPublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSendClientLogsMethod())
              .build();
        }
      }
    }
    return result;
  }
}
