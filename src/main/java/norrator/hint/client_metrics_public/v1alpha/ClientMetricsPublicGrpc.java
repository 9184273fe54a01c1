/*
 * Defines one unary remote call, SendClientMetrics, which takes a SendClientMetricsRequest and
 * answers with a single SendClientMetricsResponse, and offers both the client and the server side.
 * Client code builds an async, blocking or future stub over a Channel, and each stub starts calls
 * from one shared method descriptor. Server code extends ClientMetricsPublicImplBase and registers
 * what bindService returns, which sends each request through MethodHandlers into the overridden
 * method. The method and service descriptors are created lazily, once, and kept in volatile static
 * fields. The service descriptor is assembled from that method descriptor, so both ends share the
 * same full method name and marshallers.
 */
package norrator.hint.client_metrics_public.v1alpha;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;

public final class ClientMetricsPublicGrpc {

  /**
   * Private constructor so the class is never instantiated; callers use only its statics and
   * nested types.
   */
  private ClientMetricsPublicGrpc() {}

  /**
   * Forms the first half of the call's full name; joined with "SendClientMetrics" by a slash it
   * gives the path a server must recognise, so both sides need the identical string.
   */
  public static final String SERVICE_NAME = "norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublic";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest,
      norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse> getSendClientMetricsMethod;

  /**
   * Lazily creates the descriptor with double-checked locking: the volatile field is read into a
   * local, and only when that is null does the thread take the class lock and read again, so
   * simultaneous first callers end up with one shared instance.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest,
      norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse> getSendClientMetricsMethod() {
    io.grpc.MethodDescriptor<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest, norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse> getSendClientMetricsMethod;
    if ((getSendClientMetricsMethod = ClientMetricsPublicGrpc.getSendClientMetricsMethod) == null) {
      synchronized (ClientMetricsPublicGrpc.class) {
        if ((getSendClientMetricsMethod = ClientMetricsPublicGrpc.getSendClientMetricsMethod) == null) {
          // Writes the field and the local in one assignment so the value just built is what gets
          // returned. Each marshaller uses a message's default instance as its parsing prototype,
          // and the method is marked for local tracing sampling.
          ClientMetricsPublicGrpc.getSendClientMetricsMethod = getSendClientMetricsMethod =
              io.grpc.MethodDescriptor.<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest, norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendClientMetrics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendClientMetricsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ClientMetricsPublicStub newStub(io.grpc.Channel channel) {
    // Lets the library construct the stub with default call options; later option changes, such as
    // a deadline, create copies through the stub's build method.
    io.grpc.stub.AbstractStub.StubFactory<ClientMetricsPublicStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientMetricsPublicStub>() {
        @java.lang.Override
        public ClientMetricsPublicStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ClientMetricsPublicStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ClientMetricsPublicBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // A blocking stub holds the calling thread until the single response arrives and reports
    // failure by throwing rather than through an observer.
    io.grpc.stub.AbstractStub.StubFactory<ClientMetricsPublicBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientMetricsPublicBlockingStub>() {
        @java.lang.Override
        public ClientMetricsPublicBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ClientMetricsPublicBlockingStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ClientMetricsPublicFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // A future stub returns a ListenableFuture per call that completes with the response or fails
    // with the call's error.
    io.grpc.stub.AbstractStub.StubFactory<ClientMetricsPublicFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientMetricsPublicFutureStub>() {
        @java.lang.Override
        public ClientMetricsPublicFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ClientMetricsPublicFutureStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base: subclasses override sendClientMetrics and hand the result of bindService to
   * a server.
   */
  public static abstract class ClientMetricsPublicImplBase {

    public void sendClientMetrics(norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse> responseObserver) {
      // Without an override the client receives an unimplemented status, so the call still ends
      // with an error instead of staying open.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendClientMetricsMethod(), responseObserver);
    }

    /**
     * Final so registration always wires METHODID_SEND_CLIENT_METRICS through MethodHandlers;
     * since the handler calls this instance, overriding sendClientMetrics alone is enough to serve
     * requests.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getSendClientMetricsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest,
                norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse>(
                  this, METHODID_SEND_CLIENT_METRICS)))
          .build();
    }
  }

  /**
   * Async client stub: the caller supplies a StreamObserver that receives the outcome.
   */
  public static final class ClientMetricsPublicStub extends io.grpc.stub.AbstractAsyncStub<ClientMetricsPublicStub> {
    private ClientMetricsPublicStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub base class uses this to produce a modified copy, such as one with a deadline,
     * keeping the same channel with updated options.
     */
    @java.lang.Override
    protected ClientMetricsPublicStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientMetricsPublicStub(channel, callOptions);
    }

    public void sendClientMetrics(norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse> responseObserver) {
      // Returns immediately after starting the call; the observer later gets onNext with the
      // response and then onCompleted, or only onError if the call fails.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendClientMetricsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class ClientMetricsPublicBlockingStub extends io.grpc.stub.AbstractBlockingStub<ClientMetricsPublicBlockingStub> {
    private ClientMetricsPublicBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientMetricsPublicBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientMetricsPublicBlockingStub(channel, callOptions);
    }

    public norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse sendClientMetrics(norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest request) {
      // Blocks until the single response arrives and returns it; an unsuccessful call throws
      // instead.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendClientMetricsMethod(), getCallOptions(), request);
    }
  }

  public static final class ClientMetricsPublicFutureStub extends io.grpc.stub.AbstractFutureStub<ClientMetricsPublicFutureStub> {
    private ClientMetricsPublicFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientMetricsPublicFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientMetricsPublicFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse> sendClientMetrics(
        norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest request) {
      // Each request opens a new call on the channel with the stub's current options, so separate
      // requests never share a call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendClientMetricsMethod(), getCallOptions()), request);
    }
  }

  /**
   * The one method id; MethodHandlers picks the target method by switching on it, and an id with
   * no case leads to AssertionError.
   */
  private static final int METHODID_SEND_CLIENT_METRICS = 0;

  /**
   * Bridge between the server call helpers and the service. It keeps the service instance plus a
   * method id and dispatches on the id; it implements all four call shapes, but bindService
   * registers only the unary one.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ClientMetricsPublicImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ClientMetricsPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts are sound because bindService pairs this id only with the
      // SendClientMetrics request and response types.
      switch (methodId) {
        case METHODID_SEND_CLIENT_METRICS:
          serviceImpl.sendClientMetrics((norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse>) responseObserver);
          break;
        default:
          // Reached only for an id with no case, and bindService passes only the one id above.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // With no streaming method defined, any id lands on the default and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Holds the descriptor of the service and its single method once getServiceDescriptor has built
   * it.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Follows the same once-only locked build as the method descriptor; reading the volatile field
   * into result means calls after the first need one volatile read and no lock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ClientMetricsPublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSendClientMetricsMethod())
              .build();
        }
      }
    }
    // Returns the local rather than rereading the field, so the caller gets the value checked or
    // built above.
    return result;
  }
}
