/*
 * Defines the client and server bindings for a gRPC service with three unary calls, Login, Logout
 * and RefreshSession, whose messages come from FarmAuthOuterClass as protobuf-lite types. Method
 * descriptors are built lazily, shared, and used on every path. The three client stub styles
 * (callback, blocking and ListenableFuture) open calls on a Channel with them. On the server,
 * FarmAuthImplBase.bindService registers each descriptor with a MethodHandlers instance, which
 * routes a request to the matching overridable method by an integer id. The service descriptor is
 * assembled from the same descriptors, so both sides agree on full method names and marshallers.
 */
package norrator.hint.farm_auth.v1alpha;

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

public final class FarmAuthGrpc {

  /**
   * Never instantiated; every member is static or a nested type.
   */
  private FarmAuthGrpc() {}

  /**
   * Each full method name is this plus a slash and the method name, for example
   * norrator.hint.farm_auth.v1alpha.FarmAuth/Login.
   */
  public static final String SERVICE_NAME = "norrator.hint.farm_auth.v1alpha.FarmAuth";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<FarmAuthOuterClass.LoginRequest,
      FarmAuthOuterClass.LoginResponse> getLoginMethod;

  /**
   * Builds the Login descriptor on the first call and returns that same instance on every later
   * call. It uses double-checked locking on the class: the volatile field makes a fully built
   * descriptor visible to other threads, and the second null check inside the lock stops two
   * racing threads from each building one.
   */
  public static MethodDescriptor<FarmAuthOuterClass.LoginRequest,
      FarmAuthOuterClass.LoginResponse> getLoginMethod() {
    // Local copy, so the fast path reads the volatile field only once.
    MethodDescriptor<FarmAuthOuterClass.LoginRequest, FarmAuthOuterClass.LoginResponse> getLoginMethod;
    if ((getLoginMethod = FarmAuthGrpc.getLoginMethod) == null) {
      synchronized (FarmAuthGrpc.class) {
        if ((getLoginMethod = FarmAuthGrpc.getLoginMethod) == null) {
          // Each marshaller parses incoming bytes with the parser of its message's default
          // instance.
          FarmAuthGrpc.getLoginMethod = getLoginMethod =
              MethodDescriptor.<FarmAuthOuterClass.LoginRequest, FarmAuthOuterClass.LoginResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Login"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  FarmAuthOuterClass.LoginRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  FarmAuthOuterClass.LoginResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getLoginMethod;
  }

  private static volatile MethodDescriptor<FarmAuthOuterClass.LogoutRequest,
      FarmAuthOuterClass.LogoutResponse> getLogoutMethod;

  /**
   * Same lazy, double-checked construction as getLoginMethod, for the Logout call.
   */
  public static MethodDescriptor<FarmAuthOuterClass.LogoutRequest,
      FarmAuthOuterClass.LogoutResponse> getLogoutMethod() {
    MethodDescriptor<FarmAuthOuterClass.LogoutRequest, FarmAuthOuterClass.LogoutResponse> getLogoutMethod;
    if ((getLogoutMethod = FarmAuthGrpc.getLogoutMethod) == null) {
      synchronized (FarmAuthGrpc.class) {
        if ((getLogoutMethod = FarmAuthGrpc.getLogoutMethod) == null) {
          FarmAuthGrpc.getLogoutMethod = getLogoutMethod =
              MethodDescriptor.<FarmAuthOuterClass.LogoutRequest, FarmAuthOuterClass.LogoutResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Logout"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  FarmAuthOuterClass.LogoutRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  FarmAuthOuterClass.LogoutResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getLogoutMethod;
  }

  private static volatile MethodDescriptor<FarmAuthOuterClass.RefreshSessionRequest,
      FarmAuthOuterClass.RefreshSessionResponse> getRefreshSessionMethod;

  /**
   * Same lazy, double-checked construction as getLoginMethod, for the RefreshSession call.
   */
  public static MethodDescriptor<FarmAuthOuterClass.RefreshSessionRequest,
      FarmAuthOuterClass.RefreshSessionResponse> getRefreshSessionMethod() {
    MethodDescriptor<FarmAuthOuterClass.RefreshSessionRequest, FarmAuthOuterClass.RefreshSessionResponse> getRefreshSessionMethod;
    if ((getRefreshSessionMethod = FarmAuthGrpc.getRefreshSessionMethod) == null) {
      synchronized (FarmAuthGrpc.class) {
        if ((getRefreshSessionMethod = FarmAuthGrpc.getRefreshSessionMethod) == null) {
          FarmAuthGrpc.getRefreshSessionMethod = getRefreshSessionMethod =
              MethodDescriptor.<FarmAuthOuterClass.RefreshSessionRequest, FarmAuthOuterClass.RefreshSessionResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RefreshSession"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  FarmAuthOuterClass.RefreshSessionRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  FarmAuthOuterClass.RefreshSessionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRefreshSessionMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static FarmAuthStub newStub(Channel channel) {
    // The library calls the anonymous factory with the channel and default call options to produce
    // the stub instance.
    return io.grpc.stub.AbstractAsyncStub.newStub(
        new AbstractStub.StubFactory<FarmAuthStub>() {
          @java.lang.Override
          public FarmAuthStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
            return new FarmAuthStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static FarmAuthBlockingStub newBlockingStub(
      Channel channel) {
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new AbstractStub.StubFactory<FarmAuthBlockingStub>() {
          @java.lang.Override
          public FarmAuthBlockingStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
            return new FarmAuthBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FarmAuthFutureStub newFutureStub(
      Channel channel) {
    return AbstractFutureStub.newStub(
        new AbstractStub.StubFactory<FarmAuthFutureStub>() {
          @java.lang.Override
          public FarmAuthFutureStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
            return new FarmAuthFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Subclasses override the methods they serve. Any method left as is passes its descriptor and
   * observer to ServerCalls.asyncUnimplementedUnaryCall and ignores the request.
   */
  public static abstract class FarmAuthImplBase {
    public void login(FarmAuthOuterClass.LoginRequest request,
        StreamObserver<FarmAuthOuterClass.LoginResponse> responseObserver) {
      // Ends the call with an UNIMPLEMENTED status carrying Login's full method name, and no
      // response is sent.
      ServerCalls.asyncUnimplementedUnaryCall(getLoginMethod(), responseObserver);
    }

    public void logout(FarmAuthOuterClass.LogoutRequest request,
        StreamObserver<FarmAuthOuterClass.LogoutResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getLogoutMethod(), responseObserver);
    }

    public void refreshSession(FarmAuthOuterClass.RefreshSessionRequest request,
        StreamObserver<FarmAuthOuterClass.RefreshSessionResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getRefreshSessionMethod(), responseObserver);
    }

    /**
     * Final, so subclasses override only the call methods, not this wiring. Each descriptor must
     * be paired with the id whose switch case casts to the same types. For example, pairing
     * METHODID_LOGOUT with the Login descriptor would hand a LoginRequest to logout and fail the
     * cast.
     */
    public final ServerServiceDefinition bindService() {
      // build checks the added methods against getServiceDescriptor and throws if a descriptor
      // method has no handler here, or a handler names a method the descriptor lacks.
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getLoginMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FarmAuthOuterClass.LoginRequest,
                FarmAuthOuterClass.LoginResponse>(
                  this, METHODID_LOGIN)))
          .addMethod(
            getRefreshSessionMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FarmAuthOuterClass.RefreshSessionRequest,
                FarmAuthOuterClass.RefreshSessionResponse>(
                  this, METHODID_REFRESH_SESSION)))
          .addMethod(
            getLogoutMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FarmAuthOuterClass.LogoutRequest,
                FarmAuthOuterClass.LogoutResponse>(
                  this, METHODID_LOGOUT)))
          .build();
    }
  }

  /**
   * Each call returns at once. The result arrives on responseObserver as onNext then onCompleted,
   * or as onError with the failing status.
   */
  public static final class FarmAuthStub extends io.grpc.stub.AbstractAsyncStub<FarmAuthStub> {
    private FarmAuthStub(
        Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the inherited with-methods, such as withDeadline, to return a new stub with altered
     * call options while leaving this one unchanged.
     */
    @java.lang.Override
    protected FarmAuthStub build(
        Channel channel, io.grpc.CallOptions callOptions) {
      return new FarmAuthStub(channel, callOptions);
    }

    public void login(FarmAuthOuterClass.LoginRequest request,
        StreamObserver<FarmAuthOuterClass.LoginResponse> responseObserver) {
      // Opens a fresh ClientCall on every invocation, using whatever call options this stub
      // instance holds.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request, responseObserver);
    }

    public void logout(FarmAuthOuterClass.LogoutRequest request,
        StreamObserver<FarmAuthOuterClass.LogoutResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLogoutMethod(), getCallOptions()), request, responseObserver);
    }

    public void refreshSession(FarmAuthOuterClass.RefreshSessionRequest request,
        StreamObserver<FarmAuthOuterClass.RefreshSessionResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRefreshSessionMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each method waits on the calling thread for the response; a non-OK status is thrown as
   * StatusRuntimeException.
   */
  public static final class FarmAuthBlockingStub extends io.grpc.stub.AbstractBlockingStub<FarmAuthBlockingStub> {
    private FarmAuthBlockingStub(
        Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FarmAuthBlockingStub build(
        Channel channel, io.grpc.CallOptions callOptions) {
      return new FarmAuthBlockingStub(channel, callOptions);
    }

    public FarmAuthOuterClass.LoginResponse login(FarmAuthOuterClass.LoginRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getLoginMethod(), getCallOptions(), request);
    }

    public FarmAuthOuterClass.LogoutResponse logout(FarmAuthOuterClass.LogoutRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getLogoutMethod(), getCallOptions(), request);
    }

    public FarmAuthOuterClass.RefreshSessionResponse refreshSession(FarmAuthOuterClass.RefreshSessionRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getRefreshSessionMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each returned future completes with the response or fails with the call's status, and
   * cancelling the future cancels the call.
   */
  public static final class FarmAuthFutureStub extends AbstractFutureStub<FarmAuthFutureStub> {
    private FarmAuthFutureStub(
        Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FarmAuthFutureStub build(
        Channel channel, io.grpc.CallOptions callOptions) {
      return new FarmAuthFutureStub(channel, callOptions);
    }

    public ListenableFuture<FarmAuthOuterClass.LoginResponse> login(
        FarmAuthOuterClass.LoginRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request);
    }

    public ListenableFuture<FarmAuthOuterClass.LogoutResponse> logout(
        FarmAuthOuterClass.LogoutRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getLogoutMethod(), getCallOptions()), request);
    }

    public ListenableFuture<FarmAuthOuterClass.RefreshSessionResponse> refreshSession(
        FarmAuthOuterClass.RefreshSessionRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getRefreshSessionMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids only need to be distinct and to match the cases in MethodHandlers.invoke.
   */
  private static final int METHODID_LOGIN = 0;
  private static final int METHODID_REFRESH_SESSION = 1;
  private static final int METHODID_LOGOUT = 2;

  /**
   * One instance is created per registered method. It implements all four handler interfaces, but
   * bindService only wraps it with asyncUnaryCall, so only the unary invoke is reached from there.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation whose overridable methods receive the routed requests.
     */
    private final FarmAuthImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(FarmAuthImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The casts are unchecked; they hold only because bindService pairs each id with a descriptor
     * of the same request and response types.
     */
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_LOGIN:
          serviceImpl.login((FarmAuthOuterClass.LoginRequest) request,
              (StreamObserver<FarmAuthOuterClass.LoginResponse>) responseObserver);
          break;
        case METHODID_REFRESH_SESSION:
          serviceImpl.refreshSession((FarmAuthOuterClass.RefreshSessionRequest) request,
              (StreamObserver<FarmAuthOuterClass.RefreshSessionResponse>) responseObserver);
          break;
        case METHODID_LOGOUT:
          serviceImpl.logout((FarmAuthOuterClass.LogoutRequest) request,
              (StreamObserver<FarmAuthOuterClass.LogoutResponse>) responseObserver);
          break;
        default:
          // Reached only if an id outside the three constants is passed to the constructor.
          throw new AssertionError();
      }
    }

    // No streaming methods exist on this service.
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // All three calls are unary, so this streaming entry point has no case and throws if it is
      // ever invoked.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Built once on demand and then shared, read and published the same way as the method descriptor
   * fields.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (FarmAuthGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls the method getters, which may take the same class lock; Java monitors are
          // reentrant, so this nesting does not deadlock. Methods are listed in the same order
          // bindService registers them.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getLoginMethod())
              .addMethod(getRefreshSessionMethod())
              .addMethod(getLogoutMethod())
              .build();
        }
      }
    }
    return result;
  }
}
