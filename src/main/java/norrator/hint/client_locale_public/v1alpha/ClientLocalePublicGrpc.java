/*
 * Binds two unary calls of the ClientLocalePublic service, GetByKeys and GetBySections, to gRPC on
 * both the client and the server side. Each call has its own lazily built MethodDescriptor. The
 * async, blocking and future stubs hand the matching descriptor to a new call on their channel.
 * bindService registers both descriptors, each with a MethodHandlers instance tagged by a method
 * id, so invoke can switch to getByKeys or getBySections on the service implementation. The
 * service descriptor listing both methods is also built on first use, and all three lazy fields
 * share the class lock.
 */
package norrator.hint.client_locale_public.v1alpha;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.MethodDescriptor;

public final class ClientLocalePublicGrpc {

  private ClientLocalePublicGrpc() {}

  /**
   * Prefix of both full method names, which become
   * norrator.hint.client_locale_public.v1alpha.ClientLocalePublic/GetByKeys and .../GetBySections;
   * renaming it breaks routing unless every client and server change together.
   */
  public static final java.lang.String SERVICE_NAME = "norrator.hint.client_locale_public.v1alpha.ClientLocalePublic";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysRequest,
      norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysResponse> getGetByKeysMethod;

  public static io.grpc.MethodDescriptor<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysRequest,
      norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysResponse> getGetByKeysMethod() {
    // Copies the volatile field into a local so that an already built descriptor is returned after
    // one volatile read, without locking.
    io.grpc.MethodDescriptor<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysRequest, norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysResponse> getGetByKeysMethod;
    if ((getGetByKeysMethod = ClientLocalePublicGrpc.getGetByKeysMethod) == null) {
      synchronized (ClientLocalePublicGrpc.class) {
        // Second check under the lock: a thread that lost the race sees the descriptor the winner
        // stored and returns it, so only one instance is ever published.
        if ((getGetByKeysMethod = ClientLocalePublicGrpc.getGetByKeysMethod) == null) {
          // A unary descriptor whose marshallers use the default GetByKeys messages as parsing
          // prototypes; sampled to local tracing, so these calls can appear in in-process trace
          // views.
          ClientLocalePublicGrpc.getGetByKeysMethod = getGetByKeysMethod =
              io.grpc.MethodDescriptor.<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysRequest, norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetByKeys"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetByKeysMethod;
  }

  /**
   * Kept separate from the GetByKeys field, so each descriptor is built only when its own getter
   * is first called.
   */
  private static volatile io.grpc.MethodDescriptor<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsRequest,
      norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsResponse> getGetBySectionsMethod;

  public static io.grpc.MethodDescriptor<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsRequest,
      norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsResponse> getGetBySectionsMethod() {
    // Same double-checked pattern as getGetByKeysMethod, with the same class-wide lock; either
    // descriptor may be built first.
    io.grpc.MethodDescriptor<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsRequest, norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsResponse> getGetBySectionsMethod;
    if ((getGetBySectionsMethod = ClientLocalePublicGrpc.getGetBySectionsMethod) == null) {
      synchronized (ClientLocalePublicGrpc.class) {
        if ((getGetBySectionsMethod = ClientLocalePublicGrpc.getGetBySectionsMethod) == null) {
          // Only the method name and the message types differ from GetByKeys; call type, tracing
          // flag and marshaller style are the same.
          ClientLocalePublicGrpc.getGetBySectionsMethod = getGetBySectionsMethod =
              io.grpc.MethodDescriptor.<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsRequest, norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetBySections"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBySectionsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ClientLocalePublicStub newStub(io.grpc.Channel channel) {
    // The anonymous factory gives AbstractStub a way to build the first stub with default call
    // options; later copies come from build.
    io.grpc.stub.AbstractStub.StubFactory<ClientLocalePublicStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientLocalePublicStub>() {
        @java.lang.Override
        public ClientLocalePublicStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ClientLocalePublicStub(channel, callOptions);
        }
      };
    return ClientLocalePublicStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ClientLocalePublicBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory scheme as newStub, producing stubs whose calls block the calling thread.
    io.grpc.stub.AbstractStub.StubFactory<ClientLocalePublicBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientLocalePublicBlockingStub>() {
        @java.lang.Override
        public ClientLocalePublicBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ClientLocalePublicBlockingStub(channel, callOptions);
        }
      };
    return ClientLocalePublicBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ClientLocalePublicFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory scheme; calls on these stubs return ListenableFuture values.
    io.grpc.stub.AbstractStub.StubFactory<ClientLocalePublicFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientLocalePublicFutureStub>() {
        @java.lang.Override
        public ClientLocalePublicFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ClientLocalePublicFutureStub(channel, callOptions);
        }
      };
    return ClientLocalePublicFutureStub.newStub(factory, channel);
  }

  /**
   * Servers extend this and override one or both methods; a method left as is answers every call
   * with UNIMPLEMENTED.
   */
  public static abstract class ClientLocalePublicImplBase {
    /**
     * Default body: closes the call with an UNIMPLEMENTED status. An override must end the call
     * with onNext then onCompleted, or with onError.
     */
    public void getByKeys(norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetByKeysMethod(), responseObserver);
    }

    /**
     * Independent of getByKeys: overriding one leaves the other on its UNIMPLEMENTED default.
     */
    public void getBySections(norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBySectionsMethod(), responseObserver);
    }

    /**
     * Registers both methods, each with a handler carrying its own id; the server builder checks
     * them against getServiceDescriptor, so a method added to one list but not the other makes
     * building fail.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(ClientLocalePublicGrpc.getServiceDescriptor())
          .addMethod(
            getGetByKeysMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysRequest,
                norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysResponse>(
                  this, METHODID_GET_BY_KEYS)))
          .addMethod(
            getGetBySectionsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsRequest,
                norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsResponse>(
                  this, METHODID_GET_BY_SECTIONS)))
          .build();
    }
  }

  /**
   * Async stub; every call returns at once and reports through the StreamObserver it was given.
   */
  public static final class ClientLocalePublicStub extends io.grpc.stub.AbstractAsyncStub<ClientLocalePublicStub> {
    private ClientLocalePublicStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub's with* methods, for example withDeadlineAfter, to make a copy with new
     * options on the same channel; the original keeps its own options.
     */
    @java.lang.Override
    protected ClientLocalePublicStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientLocalePublicStub(channel, callOptions);
    }

    /**
     * Starts the call and returns; the response, or the failing status, reaches responseObserver
     * later.
     */
    public void getByKeys(norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetByKeysMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same flow as getByKeys, but on a fresh call built from the GetBySections descriptor.
     */
    public void getBySections(norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBySectionsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub; each method holds the calling thread until the single response arrives.
   */
  public static final class ClientLocalePublicBlockingStub extends io.grpc.stub.AbstractBlockingStub<ClientLocalePublicBlockingStub> {
    private ClientLocalePublicBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientLocalePublicBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientLocalePublicBlockingStub(channel, callOptions);
    }

    /**
     * Returns the response, or throws StatusRuntimeException when the call ends with a non-OK
     * status.
     */
    public norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysResponse getByKeys(norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetByKeysMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking behaviour as getByKeys, using the GetBySections descriptor.
     */
    public norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsResponse getBySections(norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetBySectionsMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub; each method starts a call and hands back a future for its single response.
   */
  public static final class ClientLocalePublicFutureStub extends io.grpc.stub.AbstractFutureStub<ClientLocalePublicFutureStub> {
    private ClientLocalePublicFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientLocalePublicFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientLocalePublicFutureStub(channel, callOptions);
    }

    /**
     * The future completes with the response or fails with the call's status; cancelling it
     * cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysResponse> getByKeys(
        norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetByKeysMethod(), getCallOptions()), request);
    }

    /**
     * Same as getByKeys, but the future carries a GetBySectionsResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsResponse> getBySections(
        norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetBySectionsMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids only need to be distinct and to agree with the cases in MethodHandlers.invoke and the ids
   * passed in bindService.
   */
  private static final int METHODID_GET_BY_KEYS = 0;
  private static final int METHODID_GET_BY_SECTIONS = 1;

  /**
   * One instance per registered method; the four handler interfaces let the class serve any call
   * type, though both registrations use the unary path.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that invoke forwards to; bindService passes the ImplBase it is called on.
     */
    private final ClientLocalePublicImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ClientLocalePublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Entry point for unary calls; methodId selects which implementation method runs.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_BY_KEYS:
          // The unchecked casts hold because bindService gives a handler with this id only to the
          // GetByKeys descriptor, whose request and response types match.
          serviceImpl.getByKeys((norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetByKeysResponse>) responseObserver);
          break;
        case METHODID_GET_BY_SECTIONS:
          // Same reasoning for GetBySections: its id is only paired with its own descriptor.
          serviceImpl.getBySections((norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsResponse>) responseObserver);
          break;
        // Reached only when an id lacks a case, for example a method registered in bindService
        // without a branch here.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point; with only unary methods registered, every id falls to the default and
     * throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Holds the descriptor naming the service and both methods; null until getServiceDescriptor
   * first runs.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Double-checked like the method getters and on the same class lock; calling the method getters
   * while holding it works because Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ClientLocalePublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Listing both descriptors here is required: a method missing from this list but
          // registered in bindService makes the server definition fail to build.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetByKeysMethod())
              .addMethod(getGetBySectionsMethod())
              .build();
        }
      }
    }
    return result;
  }
}
