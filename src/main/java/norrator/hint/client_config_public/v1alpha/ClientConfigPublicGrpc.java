/*
 * Defines the client stubs and the server binding for a gRPC service with three unary calls that
 * get, patch and delete a config, using protobuf-lite marshallers. Each method descriptor, and the
 * service descriptor that lists them, is built on first use and cached in a volatile static field
 * behind double-checked locking. Client stubs and the server binding both read descriptors through
 * the same getters, so both sides agree on full method names and marshallers. On the server,
 * bindService routes each registered method through MethodHandlers, which picks the handler by an
 * integer id.
 */
package norrator.hint.client_config_public.v1alpha;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;

public final class ClientConfigPublicGrpc {

  /**
   * The private constructor blocks instantiation, so the class is used only through its static
   * members and nested types.
   */
  private ClientConfigPublicGrpc() {}

  /**
   * This name prefixes every full method name built by generateFullMethodName, which joins service
   * and method with a slash, for example
   * "norrator.hint.client_config_public.v1alpha.ClientConfigPublic/DeleteConfig". It also names
   * the service descriptor.
   */
  public static final String SERVICE_NAME = "norrator.hint.client_config_public.v1alpha.ClientConfigPublic";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<ClientConfigPublicOuterClass.DeleteConfigRequest,
      ClientConfigPublicOuterClass.DeleteConfigResponse> getDeleteConfigMethod;

  /**
   * Lazily builds and caches the DeleteConfig descriptor with double-checked locking. The volatile
   * field is copied into a local so the common path reads it once and returns without locking. On
   * a null read, the second check inside the class lock makes sure only one thread builds and
   * publishes the descriptor, so later callers get that same instance.
   */
  public static MethodDescriptor<ClientConfigPublicOuterClass.DeleteConfigRequest,
      ClientConfigPublicOuterClass.DeleteConfigResponse> getDeleteConfigMethod() {
    MethodDescriptor<ClientConfigPublicOuterClass.DeleteConfigRequest, ClientConfigPublicOuterClass.DeleteConfigResponse> getDeleteConfigMethod;
    if ((getDeleteConfigMethod = ClientConfigPublicGrpc.getDeleteConfigMethod) == null) {
      synchronized (ClientConfigPublicGrpc.class) {
        if ((getDeleteConfigMethod = ClientConfigPublicGrpc.getDeleteConfigMethod) == null) {
          // The call is marked UNARY (one request, one response), and sampling for local tracing
          // is on. Each marshaller is built from the message's default instance, which
          // ProtoLiteUtils uses to parse incoming bytes into that message type.
          ClientConfigPublicGrpc.getDeleteConfigMethod = getDeleteConfigMethod =
              MethodDescriptor.<ClientConfigPublicOuterClass.DeleteConfigRequest, ClientConfigPublicOuterClass.DeleteConfigResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(ClientConfigPublicOuterClass.DeleteConfigRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(ClientConfigPublicOuterClass.DeleteConfigResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteConfigMethod;
  }

  private static volatile MethodDescriptor<ClientConfigPublicOuterClass.GetConfigRequest,
      ClientConfigPublicOuterClass.GetConfigResponse> getGetConfigMethod;

  /**
   * Same double-checked lazy caching as the DeleteConfig getter, for the GetConfig descriptor.
   */
  public static MethodDescriptor<ClientConfigPublicOuterClass.GetConfigRequest,
      ClientConfigPublicOuterClass.GetConfigResponse> getGetConfigMethod() {
    MethodDescriptor<ClientConfigPublicOuterClass.GetConfigRequest, ClientConfigPublicOuterClass.GetConfigResponse> getGetConfigMethod;
    if ((getGetConfigMethod = ClientConfigPublicGrpc.getGetConfigMethod) == null) {
      synchronized (ClientConfigPublicGrpc.class) {
        if ((getGetConfigMethod = ClientConfigPublicGrpc.getGetConfigMethod) == null) {
          ClientConfigPublicGrpc.getGetConfigMethod = getGetConfigMethod =
              MethodDescriptor.<ClientConfigPublicOuterClass.GetConfigRequest, ClientConfigPublicOuterClass.GetConfigResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(ClientConfigPublicOuterClass.GetConfigRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(ClientConfigPublicOuterClass.GetConfigResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetConfigMethod;
  }

  private static volatile MethodDescriptor<ClientConfigPublicOuterClass.PatchConfigRequest,
      ClientConfigPublicOuterClass.PatchConfigResponse> getPatchConfigMethod;

  /**
   * Same double-checked lazy caching as the other getters, for the PatchConfig descriptor.
   */
  public static MethodDescriptor<ClientConfigPublicOuterClass.PatchConfigRequest,
      ClientConfigPublicOuterClass.PatchConfigResponse> getPatchConfigMethod() {
    MethodDescriptor<ClientConfigPublicOuterClass.PatchConfigRequest, ClientConfigPublicOuterClass.PatchConfigResponse> getPatchConfigMethod;
    if ((getPatchConfigMethod = ClientConfigPublicGrpc.getPatchConfigMethod) == null) {
      synchronized (ClientConfigPublicGrpc.class) {
        if ((getPatchConfigMethod = ClientConfigPublicGrpc.getPatchConfigMethod) == null) {
          ClientConfigPublicGrpc.getPatchConfigMethod = getPatchConfigMethod =
              MethodDescriptor.<ClientConfigPublicOuterClass.PatchConfigRequest, ClientConfigPublicOuterClass.PatchConfigResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PatchConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(ClientConfigPublicOuterClass.PatchConfigRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(ClientConfigPublicOuterClass.PatchConfigResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPatchConfigMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ClientConfigPublicStub newStub(Channel channel) {
    //noinspection unchecked
    return io.grpc.stub.AbstractAsyncStub.newStub(
        new AbstractStub.StubFactory<ClientConfigPublicStub>() {
          // AbstractAsyncStub.newStub calls this factory with the given channel and default call
          // options to make the first stub. Copies with changed options come from the stub's own
          // build method instead.
          @java.lang.Override
          public ClientConfigPublicStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
            return new ClientConfigPublicStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ClientConfigPublicBlockingStub newBlockingStub(
      Channel channel) {
    //noinspection unchecked
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new AbstractStub.StubFactory<ClientConfigPublicBlockingStub>() {
          // Factory for the blocking stub, called the same way as the async one.
          @java.lang.Override
          public ClientConfigPublicBlockingStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
            return new ClientConfigPublicBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ClientConfigPublicFutureStub newFutureStub(
      Channel channel) {
    //noinspection unchecked
    return AbstractFutureStub.newStub(
        new AbstractStub.StubFactory<ClientConfigPublicFutureStub>() {
          // Factory for the future stub, called the same way as the async one.
          @java.lang.Override
          public ClientConfigPublicFutureStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
            return new ClientConfigPublicFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Every handler has a default body, so a subclass overrides only the calls it serves. Any call
   * left alone is answered with an UNIMPLEMENTED status through
   * ServerCalls.asyncUnimplementedUnaryCall.
   */
  public static abstract class ClientConfigPublicImplBase {

    /**
     * <pre>
     * Delete config.
     * </pre>
     */
    public void deleteConfig(ClientConfigPublicOuterClass.DeleteConfigRequest request,
                             StreamObserver<ClientConfigPublicOuterClass.DeleteConfigResponse> responseObserver) {
      // The default body ignores the request and passes only this method's descriptor and the
      // observer to ServerCalls.asyncUnimplementedUnaryCall.
      ServerCalls.asyncUnimplementedUnaryCall(getDeleteConfigMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get config.
     * </pre>
     */
    public void getConfig(ClientConfigPublicOuterClass.GetConfigRequest request,
                          StreamObserver<ClientConfigPublicOuterClass.GetConfigResponse> responseObserver) {
      // Without an override, GetConfig calls are closed with UNIMPLEMENTED and the request is
      // never read.
      ServerCalls.asyncUnimplementedUnaryCall(getGetConfigMethod(), responseObserver);
    }

    /**
     * <pre>
     * Patch config.
     * </pre>
     */
    public void patchConfig(ClientConfigPublicOuterClass.PatchConfigRequest request,
                            StreamObserver<ClientConfigPublicOuterClass.PatchConfigResponse> responseObserver) {
      // Without an override, PatchConfig calls are closed with UNIMPLEMENTED and the request is
      // never read.
      ServerCalls.asyncUnimplementedUnaryCall(getPatchConfigMethod(), responseObserver);
    }

    /**
     * Pairs each cached descriptor with a MethodHandlers that holds this instance and that
     * method's id, wrapped by ServerCalls.asyncUnaryCall. The service descriptor passed to the
     * builder lists the same three methods. The method is final, so subclasses cannot change this
     * wiring.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetConfigMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ClientConfigPublicOuterClass.GetConfigRequest,
                ClientConfigPublicOuterClass.GetConfigResponse>(
                  this, METHODID_GET_CONFIG)))
          .addMethod(
            getPatchConfigMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ClientConfigPublicOuterClass.PatchConfigRequest,
                ClientConfigPublicOuterClass.PatchConfigResponse>(
                  this, METHODID_PATCH_CONFIG)))
          .addMethod(
            getDeleteConfigMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ClientConfigPublicOuterClass.DeleteConfigRequest,
                ClientConfigPublicOuterClass.DeleteConfigResponse>(
                  this, METHODID_DELETE_CONFIG)))
          .build();
    }
  }

  /**
   * Async stub: each call returns at once and delivers its result to a StreamObserver.
   */
  public static final class ClientConfigPublicStub extends io.grpc.stub.AbstractAsyncStub<ClientConfigPublicStub> {
    private ClientConfigPublicStub(Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a caller derives a stub with new options, for example through
     * withDeadline. The result is a new stub on the same channel, and the original keeps its
     * options.
     */
    @java.lang.Override
    protected ClientConfigPublicStub build(Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientConfigPublicStub(channel, callOptions);
    }

    /**
     * <pre>
     * Delete config.
     * </pre>
     */
    public void deleteConfig(ClientConfigPublicOuterClass.DeleteConfigRequest request,
                             StreamObserver<ClientConfigPublicOuterClass.DeleteConfigResponse> responseObserver) {
      // Opens a call on the channel with this stub's options, sends the request and half-closes.
      // The observer then gets onNext and onCompleted, or onError with the failure status.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get config.
     * </pre>
     */
    public void getConfig(ClientConfigPublicOuterClass.GetConfigRequest request,
                          StreamObserver<ClientConfigPublicOuterClass.GetConfigResponse> responseObserver) {
      // Same async pattern as deleteConfig, using the GetConfig descriptor.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Patch config.
     * </pre>
     */
    public void patchConfig(ClientConfigPublicOuterClass.PatchConfigRequest request,
                            StreamObserver<ClientConfigPublicOuterClass.PatchConfigResponse> responseObserver) {
      // Same async pattern, using the PatchConfig descriptor.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPatchConfigMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: each call holds the calling thread until the response arrives.
   */
  public static final class ClientConfigPublicBlockingStub extends io.grpc.stub.AbstractBlockingStub<ClientConfigPublicBlockingStub> {
    private ClientConfigPublicBlockingStub(Channel channel,
                                           io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientConfigPublicBlockingStub build(Channel channel,
                                                   io.grpc.CallOptions callOptions) {
      // Called by AbstractStub to make a copy of this stub with changed call options.
      return new ClientConfigPublicBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Delete config.
     * </pre>
     */
    public ClientConfigPublicOuterClass.DeleteConfigResponse deleteConfig(ClientConfigPublicOuterClass.DeleteConfigRequest request) {
      // Blocks until the server replies. A non-OK status is thrown as StatusRuntimeException
      // rather than returned.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteConfigMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get config.
     * </pre>
     */
    public ClientConfigPublicOuterClass.GetConfigResponse getConfig(ClientConfigPublicOuterClass.GetConfigRequest request) {
      // Same blocking pattern, using the GetConfig descriptor.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetConfigMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Patch config.
     * </pre>
     */
    public ClientConfigPublicOuterClass.PatchConfigResponse patchConfig(ClientConfigPublicOuterClass.PatchConfigRequest request) {
      // Same blocking pattern, using the PatchConfig descriptor.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getPatchConfigMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each call returns a ListenableFuture that completes with the response or fails
   * with the call's status.
   */
  public static final class ClientConfigPublicFutureStub extends AbstractFutureStub<ClientConfigPublicFutureStub> {
    private ClientConfigPublicFutureStub(Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientConfigPublicFutureStub build(Channel channel,
                                                 io.grpc.CallOptions callOptions) {
      // Called by AbstractStub to make a copy of this stub with changed call options.
      return new ClientConfigPublicFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Delete config.
     * </pre>
     */
    public ListenableFuture<ClientConfigPublicOuterClass.DeleteConfigResponse> deleteConfig(
        ClientConfigPublicOuterClass.DeleteConfigRequest request) {
      // The call starts at once. Cancelling the returned future also cancels the RPC.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteConfigMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get config.
     * </pre>
     */
    public ListenableFuture<ClientConfigPublicOuterClass.GetConfigResponse> getConfig(
        ClientConfigPublicOuterClass.GetConfigRequest request) {
      // Same future pattern, using the GetConfig descriptor.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetConfigMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Patch config.
     * </pre>
     */
    public ListenableFuture<ClientConfigPublicOuterClass.PatchConfigResponse> patchConfig(
        ClientConfigPublicOuterClass.PatchConfigRequest request) {
      // Same future pattern, using the PatchConfig descriptor.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getPatchConfigMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are read only by the MethodHandlers switch. They must be distinct, but their order
   * need not match the order of registration or declaration.
   */
  private static final int METHODID_DELETE_CONFIG = 2;
  private static final int METHODID_GET_CONFIG = 0;
  private static final int METHODID_PATCH_CONFIG = 1;

  /**
   * Implements all four ServerCalls method shapes, so one class can back any adapter. Every method
   * in this service is unary, so only the unary invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The instance whose handler methods receive each dispatched call.
     */
    private final ClientConfigPublicImplBase serviceImpl;
    /**
     * Fixed at construction and chosen by bindService. It decides which handler invoke calls.
     */
    private final int methodId;

    MethodHandlers(ClientConfigPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // The casts match because bindService pairs each id with the descriptor whose request and
      // response types belong to that handler. Pairing an id with a different descriptor would
      // raise ClassCastException at runtime.
      switch (methodId) {
        case METHODID_DELETE_CONFIG:
          serviceImpl.deleteConfig((ClientConfigPublicOuterClass.DeleteConfigRequest) request,
              (StreamObserver<ClientConfigPublicOuterClass.DeleteConfigResponse>) responseObserver);
          break;
        case METHODID_GET_CONFIG:
          serviceImpl.getConfig((ClientConfigPublicOuterClass.GetConfigRequest) request,
              (StreamObserver<ClientConfigPublicOuterClass.GetConfigResponse>) responseObserver);
          break;
        case METHODID_PATCH_CONFIG:
          serviceImpl.patchConfig((ClientConfigPublicOuterClass.PatchConfigRequest) request,
              (StreamObserver<ClientConfigPublicOuterClass.PatchConfigResponse>) responseObserver);
          break;
        // Reached only for an id outside the three above, which bindService never passes.
        default:
          throw new AssertionError();
      }
    }

    /**
     * The streaming entry point has no cases because the service has no streaming methods, so any
     * call ends in AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Caches the service descriptor after first use. It is volatile so the double-checked read in
   * getServiceDescriptor sees a fully built object.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the method getters. The class lock is re-entrant, so
   * the method getters called inside the lock can take it again without deadlock.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ClientConfigPublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Lists the methods through their getters, so the service descriptor holds the very
          // descriptor instances that the stubs and bindService use.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetConfigMethod())
              .addMethod(getPatchConfigMethod())
              .addMethod(getDeleteConfigMethod())
              .build();
        }
      }
    }
    return result;
  }
}
