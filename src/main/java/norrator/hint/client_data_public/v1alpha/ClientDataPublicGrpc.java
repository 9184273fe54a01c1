/*
 * Describes the unary GetData call of the ClientDataPublic service for gRPC, with client stubs and
 * a server base class. One lazily built MethodDescriptor carries the full method name and
 * lite-protobuf marshallers. The async, blocking and future stubs each pass that descriptor to a
 * new call on their channel. On the server side, bindService pairs the same descriptor with a
 * MethodHandlers dispatcher that forwards requests to a ClientDataPublicImplBase subclass. Both
 * lazy fields are guarded by the class lock, so their getters may be called from any thread in any
 * order.
 */
package norrator.hint.client_data_public.v1alpha;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.MethodDescriptor;

public final class ClientDataPublicGrpc {

  private ClientDataPublicGrpc() {}

  /**
   * Prefix of the full method name: generateFullMethodName joins it to the method name with a
   * slash, giving norrator.hint.client_data_public.v1alpha.ClientDataPublic/GetData, which client
   * and server must both use for a call to be routed.
   */
  public static final java.lang.String SERVICE_NAME = "norrator.hint.client_data_public.v1alpha.ClientDataPublic";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest,
      norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse> getGetDataMethod;

  public static io.grpc.MethodDescriptor<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest,
      norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse> getGetDataMethod() {
    // Reads the volatile field once into a local, so the fast path after initialization costs a
    // single volatile read.
    io.grpc.MethodDescriptor<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest, norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse> getGetDataMethod;
    if ((getGetDataMethod = ClientDataPublicGrpc.getGetDataMethod) == null) {
      synchronized (ClientDataPublicGrpc.class) {
        // Checked again under the lock because another thread may have built and published the
        // descriptor between the first check and taking the lock; this keeps exactly one instance
        // shared by every caller.
        if ((getGetDataMethod = ClientDataPublicGrpc.getGetDataMethod) == null) {
          // UNARY means one request and one response per call; each marshaller uses the message's
          // default instance as the prototype for parsing incoming bytes.
          ClientDataPublicGrpc.getGetDataMethod = getGetDataMethod =
              io.grpc.MethodDescriptor.<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest, norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetDataMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ClientDataPublicStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub create the first stub with default call options; copies made
    // later through the with* methods go through build instead.
    io.grpc.stub.AbstractStub.StubFactory<ClientDataPublicStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientDataPublicStub>() {
        @java.lang.Override
        public ClientDataPublicStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ClientDataPublicStub(channel, callOptions);
        }
      };
    return ClientDataPublicStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ClientDataPublicBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ClientDataPublicBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientDataPublicBlockingStub>() {
        @java.lang.Override
        public ClientDataPublicBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ClientDataPublicBlockingStub(channel, callOptions);
        }
      };
    return ClientDataPublicBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ClientDataPublicFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ClientDataPublicFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientDataPublicFutureStub>() {
        @java.lang.Override
        public ClientDataPublicFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ClientDataPublicFutureStub(channel, callOptions);
        }
      };
    return ClientDataPublicFutureStub.newStub(factory, channel);
  }

  public static abstract class ClientDataPublicImplBase {
    /**
     * Default used when a subclass does not override: the call is closed with an UNIMPLEMENTED
     * status rather than left open. An override must finish with onNext then onCompleted, or with
     * onError.
     */
    public void getData(norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetDataMethod(), responseObserver);
    }

    /**
     * Final so that registration stays in step with getServiceDescriptor, which the server builder
     * checks it against; a new method must be added both here and there, with its own id.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(ClientDataPublicGrpc.getServiceDescriptor())
          .addMethod(
            getGetDataMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest,
                norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse>(
                  this, METHODID_GET_DATA)))
          .build();
    }
  }

  public static final class ClientDataPublicStub extends io.grpc.stub.AbstractAsyncStub<ClientDataPublicStub> {
    private ClientDataPublicStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when options change, for example through withDeadlineAfter, and gets
     * a new stub on the same channel while the old one keeps its options.
     */
    @java.lang.Override
    protected ClientDataPublicStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientDataPublicStub(channel, callOptions);
    }

    public void getData(norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse> responseObserver) {
      // Returns at once; the response or the failing status arrives later through
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetDataMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class ClientDataPublicBlockingStub extends io.grpc.stub.AbstractBlockingStub<ClientDataPublicBlockingStub> {
    private ClientDataPublicBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientDataPublicBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientDataPublicBlockingStub(channel, callOptions);
    }

    public norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse getData(norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest request) {
      // Blocks the calling thread until the server answers; a non-OK status is thrown as
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetDataMethod(), getCallOptions(), request);
    }
  }

  public static final class ClientDataPublicFutureStub extends io.grpc.stub.AbstractFutureStub<ClientDataPublicFutureStub> {
    private ClientDataPublicFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientDataPublicFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientDataPublicFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse> getData(
        norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest request) {
      // The future completes with the single response or fails with the call's status; cancelling
      // it cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetDataMethod(), getCallOptions()), request);
    }
  }

  /**
   * Picks the implementation method inside MethodHandlers; it must be unique here and match its
   * case in invoke.
   */
  private static final int METHODID_GET_DATA = 0;

  /**
   * One instance per registered method. All four handler interfaces are implemented so the class
   * fits any call type, though only the unary path is bound.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ClientDataPublicImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ClientDataPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_DATA:
          // These unchecked casts hold because bindService creates a handler with
          // METHODID_GET_DATA only next to the GetData descriptor, whose request and response
          // types are these.
          serviceImpl.getData((norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse>) responseObserver);
          break;
        // Reached only for an id with no case, for example a method registered in bindService
        // without a branch here.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Streaming entry point; no streaming method is registered, so every id ends in the default
      // branch.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Built once under the same class lock as the method descriptor; calling getGetDataMethod while
   * holding that lock is allowed because Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ClientDataPublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetDataMethod())
              .build();
        }
      }
    }
    return result;
  }
}
