/*
 * Client stubs and server wiring for an eight-method unary RPC service named
 * "norrator.hint.users.v1alpha.Users". Each RPC's MethodDescriptor is built lazily under the class
 * lock and cached, then shared by the async, blocking and future client stubs and by the server
 * side. On the server, bindService pairs each descriptor with a MethodHandlers object holding an
 * integer id. At call time that object switches on the id and forwards to the matching
 * UsersImplBase method. getServiceDescriptor gathers the same eight descriptors, so adding an RPC
 * means adding a descriptor getter, an id, a switch case, a bindService entry and a descriptor
 * entry together.
 */
package norrator.hint.users.v1alpha;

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

public final class UsersGrpc {

  /**
   * The private constructor keeps the class from being instantiated; every member callers use is
   * static or a nested type.
   */
  private UsersGrpc() {}

  /**
   * getServiceDescriptor reads this constant, but each descriptor builder below repeats the same
   * literal, so a rename has to change both places to keep descriptor and method names consistent.
   */
  public static final String SERVICE_NAME = "norrator.hint.users.v1alpha.Users";

  /**
   * The volatile field holds the cached descriptor and starts null until the first getter call.
   * Because it is volatile, a descriptor fully built by one thread is seen complete by any thread
   * that reads a non-null value on the lock-free path.
   */
  private static volatile MethodDescriptor<UsersOuterClass.EnsureUserExistsRequest,
      UsersOuterClass.EnsureUserExistsResponse> getEnsureUserExistsMethod;

  /**
   * Double-checked lazy initialization: the first call builds the descriptor and every later call
   * returns that same instance. Identity matters, because server binding and the service
   * descriptor both refer to the object returned here.
   */
  public static MethodDescriptor<UsersOuterClass.EnsureUserExistsRequest,
      UsersOuterClass.EnsureUserExistsResponse> getEnsureUserExistsMethod() {
    // The field is copied into a local so the fast path reads the volatile field only once and
    // returns that copy.
    MethodDescriptor<UsersOuterClass.EnsureUserExistsRequest, UsersOuterClass.EnsureUserExistsResponse> getEnsureUserExistsMethod;
    // First check, without the lock: once the descriptor exists, callers never contend on
    // UsersGrpc.class.
    if ((getEnsureUserExistsMethod = UsersGrpc.getEnsureUserExistsMethod) == null) {
      synchronized (UsersGrpc.class) {
        // Second check, under the lock: another thread may have built and stored the descriptor
        // while this one waited, and rebuilding would publish a second, different instance.
        if ((getEnsureUserExistsMethod = UsersGrpc.getEnsureUserExistsMethod) == null) {
          // The chained assignment stores the new descriptor in the field and the local at once.
          // generateFullMethodName joins service and method with a slash, giving
          // "norrator.hint.users.v1alpha.Users/EnsureUserExists" as the path the call travels
          // under. Both marshallers come from ProtoLiteUtils, which serializes and parses messages
          // through the prototype's parser, so request and response need only their default
          // instances here.
          UsersGrpc.getEnsureUserExistsMethod = getEnsureUserExistsMethod = 
              MethodDescriptor.<UsersOuterClass.EnsureUserExistsRequest, UsersOuterClass.EnsureUserExistsResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "norrator.hint.users.v1alpha.Users", "EnsureUserExists"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.EnsureUserExistsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.EnsureUserExistsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    // The local, not the field, is returned, so the method never reads the volatile field a second
    // time.
    return getEnsureUserExistsMethod;
  }

  /**
   * Cached descriptor for LoginByCredentials. It follows the same null-until-first-use and
   * volatile publication rules as the EnsureUserExists field.
   */
  private static volatile MethodDescriptor<UsersOuterClass.LoginByCredentialsRequest,
      UsersOuterClass.LoginByCredentialsResponse> getLoginByCredentialsMethod;

  /**
   * Same double-checked build as getEnsureUserExistsMethod, differing only in message types and in
   * the method name "LoginByCredentials" used in the full path.
   */
  public static MethodDescriptor<UsersOuterClass.LoginByCredentialsRequest,
      UsersOuterClass.LoginByCredentialsResponse> getLoginByCredentialsMethod() {
    MethodDescriptor<UsersOuterClass.LoginByCredentialsRequest, UsersOuterClass.LoginByCredentialsResponse> getLoginByCredentialsMethod;
    if ((getLoginByCredentialsMethod = UsersGrpc.getLoginByCredentialsMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getLoginByCredentialsMethod = UsersGrpc.getLoginByCredentialsMethod) == null) {
          UsersGrpc.getLoginByCredentialsMethod = getLoginByCredentialsMethod = 
              MethodDescriptor.<UsersOuterClass.LoginByCredentialsRequest, UsersOuterClass.LoginByCredentialsResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "norrator.hint.users.v1alpha.Users", "LoginByCredentials"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.LoginByCredentialsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.LoginByCredentialsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getLoginByCredentialsMethod;
  }

  /**
   * Cached descriptor for LoginByToken. It is filled by the getter below under the class lock and
   * never reassigned after that.
   */
  private static volatile MethodDescriptor<UsersOuterClass.LoginByTokenRequest,
      UsersOuterClass.LoginByTokenResponse> getLoginByTokenMethod;

  public static MethodDescriptor<UsersOuterClass.LoginByTokenRequest,
      UsersOuterClass.LoginByTokenResponse> getLoginByTokenMethod() {
    MethodDescriptor<UsersOuterClass.LoginByTokenRequest, UsersOuterClass.LoginByTokenResponse> getLoginByTokenMethod;
    if ((getLoginByTokenMethod = UsersGrpc.getLoginByTokenMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getLoginByTokenMethod = UsersGrpc.getLoginByTokenMethod) == null) {
          UsersGrpc.getLoginByTokenMethod = getLoginByTokenMethod = 
              MethodDescriptor.<UsersOuterClass.LoginByTokenRequest, UsersOuterClass.LoginByTokenResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "norrator.hint.users.v1alpha.Users", "LoginByToken"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.LoginByTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.LoginByTokenResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getLoginByTokenMethod;
  }

  /**
   * Cached descriptor for Logout. getLogoutMethod fills it on first use and returns the same
   * instance on every later call.
   */
  private static volatile MethodDescriptor<UsersOuterClass.LogoutRequest,
      UsersOuterClass.LogoutResponse> getLogoutMethod;

  public static MethodDescriptor<UsersOuterClass.LogoutRequest,
      UsersOuterClass.LogoutResponse> getLogoutMethod() {
    MethodDescriptor<UsersOuterClass.LogoutRequest, UsersOuterClass.LogoutResponse> getLogoutMethod;
    if ((getLogoutMethod = UsersGrpc.getLogoutMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getLogoutMethod = UsersGrpc.getLogoutMethod) == null) {
          UsersGrpc.getLogoutMethod = getLogoutMethod = 
              MethodDescriptor.<UsersOuterClass.LogoutRequest, UsersOuterClass.LogoutResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "norrator.hint.users.v1alpha.Users", "Logout"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.LogoutRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.LogoutResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getLogoutMethod;
  }

  /**
   * Cached descriptor for RefreshSession. It is shared by all three client stubs and by
   * bindService once created.
   */
  private static volatile MethodDescriptor<UsersOuterClass.RefreshSessionRequest,
      UsersOuterClass.RefreshSessionResponse> getRefreshSessionMethod;

  public static MethodDescriptor<UsersOuterClass.RefreshSessionRequest,
      UsersOuterClass.RefreshSessionResponse> getRefreshSessionMethod() {
    MethodDescriptor<UsersOuterClass.RefreshSessionRequest, UsersOuterClass.RefreshSessionResponse> getRefreshSessionMethod;
    if ((getRefreshSessionMethod = UsersGrpc.getRefreshSessionMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getRefreshSessionMethod = UsersGrpc.getRefreshSessionMethod) == null) {
          UsersGrpc.getRefreshSessionMethod = getRefreshSessionMethod = 
              MethodDescriptor.<UsersOuterClass.RefreshSessionRequest, UsersOuterClass.RefreshSessionResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "norrator.hint.users.v1alpha.Users", "RefreshSession"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.RefreshSessionRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.RefreshSessionResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getRefreshSessionMethod;
  }

  private static volatile MethodDescriptor<UsersOuterClass.SendLoginCodeRequest,
      UsersOuterClass.SendLoginCodeResponse> getSendLoginCodeMethod;

  /**
   * Same lazy, locked build as the other getters, with "SendLoginCode" as the method name in the
   * full path.
   */
  public static MethodDescriptor<UsersOuterClass.SendLoginCodeRequest,
      UsersOuterClass.SendLoginCodeResponse> getSendLoginCodeMethod() {
    MethodDescriptor<UsersOuterClass.SendLoginCodeRequest, UsersOuterClass.SendLoginCodeResponse> getSendLoginCodeMethod;
    if ((getSendLoginCodeMethod = UsersGrpc.getSendLoginCodeMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getSendLoginCodeMethod = UsersGrpc.getSendLoginCodeMethod) == null) {
          // Unlike the other seven builders, this one skips the setIdempotent(true) step and goes
          // straight from the name to setSampledToLocalTracing(true). Copying another builder's chain over this
          // one would add that step.
          UsersGrpc.getSendLoginCodeMethod = getSendLoginCodeMethod = 
              MethodDescriptor.<UsersOuterClass.SendLoginCodeRequest, UsersOuterClass.SendLoginCodeResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "norrator.hint.users.v1alpha.Users", "SendLoginCode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.SendLoginCodeRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.SendLoginCodeResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getSendLoginCodeMethod;
  }

  /**
   * Cached descriptor for SetPassword. It is null until getSetPasswordMethod first runs and then
   * holds one shared instance.
   */
  private static volatile MethodDescriptor<UsersOuterClass.SetPasswordRequest,
      UsersOuterClass.SetPasswordResponse> getSetPasswordMethod;

  public static MethodDescriptor<UsersOuterClass.SetPasswordRequest,
      UsersOuterClass.SetPasswordResponse> getSetPasswordMethod() {
    MethodDescriptor<UsersOuterClass.SetPasswordRequest, UsersOuterClass.SetPasswordResponse> getSetPasswordMethod;
    if ((getSetPasswordMethod = UsersGrpc.getSetPasswordMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getSetPasswordMethod = UsersGrpc.getSetPasswordMethod) == null) {
          UsersGrpc.getSetPasswordMethod = getSetPasswordMethod = 
              MethodDescriptor.<UsersOuterClass.SetPasswordRequest, UsersOuterClass.SetPasswordResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "norrator.hint.users.v1alpha.Users", "SetPassword"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.SetPasswordRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.SetPasswordResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getSetPasswordMethod;
  }

  /**
   * Cached descriptor for ValidatePassword. It is the last of the eight, and getServiceDescriptor
   * pulls it in third, after SendLoginCode.
   */
  private static volatile MethodDescriptor<UsersOuterClass.ValidatePasswordRequest,
      UsersOuterClass.ValidatePasswordResponse> getValidatePasswordMethod;

  public static MethodDescriptor<UsersOuterClass.ValidatePasswordRequest,
      UsersOuterClass.ValidatePasswordResponse> getValidatePasswordMethod() {
    MethodDescriptor<UsersOuterClass.ValidatePasswordRequest, UsersOuterClass.ValidatePasswordResponse> getValidatePasswordMethod;
    if ((getValidatePasswordMethod = UsersGrpc.getValidatePasswordMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getValidatePasswordMethod = UsersGrpc.getValidatePasswordMethod) == null) {
          UsersGrpc.getValidatePasswordMethod = getValidatePasswordMethod = 
              MethodDescriptor.<UsersOuterClass.ValidatePasswordRequest, UsersOuterClass.ValidatePasswordResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "norrator.hint.users.v1alpha.Users", "ValidatePassword"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.ValidatePasswordRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  UsersOuterClass.ValidatePasswordResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getValidatePasswordMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UsersStub newStub(Channel channel) {
    // The anonymous StubFactory gives AbstractAsyncStub.newStub a way to call the private
    // UsersStub constructor. The library supplies the default CallOptions, so the returned stub
    // starts with no deadline or other per-call settings.
    return io.grpc.stub.AbstractAsyncStub.newStub(new AbstractStub.StubFactory<UsersStub>() {
      @Override
      public UsersStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        // The factory is invoked by the library, which passes the channel and the options it
        // chose; the stub keeps both for every call it starts.
        return new UsersStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UsersBlockingStub newBlockingStub(
      Channel channel) {
    // Same factory approach as newStub, but the result wraps calls in
    // ClientCalls.blockingUnaryCall, so each RPC method holds the calling thread until a response
    // or error arrives.
    return io.grpc.stub.AbstractBlockingStub.newStub(new AbstractStub.StubFactory<UsersBlockingStub>() {
      @Override
      public UsersBlockingStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new UsersBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new future-style stub that supports unary calls on the service
   */
  public static UsersFutureStub newFutureStub(
      Channel channel) {
    // Same factory approach again; each RPC on the resulting stub returns immediately with a
    // ListenableFuture that completes when the call finishes.
    return AbstractFutureStub.newStub(new AbstractStub.StubFactory<UsersFutureStub>() {
      @Override
      public UsersFutureStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new UsersFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Each default body hands the method object and observer to ServerCalls.asyncUnimplementedUnaryCall instead of
   * serving the call. A subclass overrides only the methods it implements, and the rest keep this
   * behavior.
   */
  public static abstract class UsersImplBase {

    /**
     * The default body reports the call as unimplemented to the client rather than throwing, so an
     * unoverridden RPC fails that one call and leaves the server running.
     */
    public void ensureUserExists(UsersOuterClass.EnsureUserExistsRequest request,
        StreamObserver<UsersOuterClass.EnsureUserExistsResponse> responseObserver) {
      // The descriptor is passed so the unimplemented status can name the exact method that was
      // requested.
      ServerCalls.asyncUnimplementedUnaryCall(getEnsureUserExistsMethod(), responseObserver);
    }

    public void loginByCredentials(UsersOuterClass.LoginByCredentialsRequest request,
        StreamObserver<UsersOuterClass.LoginByCredentialsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getLoginByCredentialsMethod(), responseObserver);
    }

    public void loginByToken(UsersOuterClass.LoginByTokenRequest request,
        StreamObserver<UsersOuterClass.LoginByTokenResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getLoginByTokenMethod(), responseObserver);
    }

    public void logout(UsersOuterClass.LogoutRequest request,
        StreamObserver<UsersOuterClass.LogoutResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getLogoutMethod(), responseObserver);
    }

    public void refreshSession(UsersOuterClass.RefreshSessionRequest request,
        StreamObserver<UsersOuterClass.RefreshSessionResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getRefreshSessionMethod(), responseObserver);
    }

    public void sendLoginCode(UsersOuterClass.SendLoginCodeRequest request,
        StreamObserver<UsersOuterClass.SendLoginCodeResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSendLoginCodeMethod(), responseObserver);
    }

    public void setPassword(UsersOuterClass.SetPasswordRequest request,
        StreamObserver<UsersOuterClass.SetPasswordResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSetPasswordMethod(), responseObserver);
    }

    public void validatePassword(UsersOuterClass.ValidatePasswordRequest request,
        StreamObserver<UsersOuterClass.ValidatePasswordResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getValidatePasswordMethod(), responseObserver);
    }

    /**
     * Each addMethod pairs one cached descriptor with a handler carrying the matching METHODID
     * constant. A descriptor bound with the wrong id would dispatch to another RPC's method and
     * fail on the casts in MethodHandlers.invoke. Because the method is final, subclasses can only
     * override the RPC bodies and cannot change this wiring. The same UsersImplBase instance
     * (this) is shared by all eight handlers.
     */
    public final ServerServiceDefinition bindService() {
      // The builder starts from getServiceDescriptor, so the methods added here must be the same
      // eight descriptors that getServiceDescriptor lists. That is why this chain reuses the
      // cached getters instead of building new descriptors.
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getEnsureUserExistsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UsersOuterClass.EnsureUserExistsRequest,
                UsersOuterClass.EnsureUserExistsResponse>(
                  this, METHODID_ENSURE_USER_EXISTS)))
          .addMethod(
            getSendLoginCodeMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UsersOuterClass.SendLoginCodeRequest,
                UsersOuterClass.SendLoginCodeResponse>(
                  this, METHODID_SEND_LOGIN_CODE)))
          .addMethod(
            getValidatePasswordMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UsersOuterClass.ValidatePasswordRequest,
                UsersOuterClass.ValidatePasswordResponse>(
                  this, METHODID_VALIDATE_PASSWORD)))
          .addMethod(
            getLoginByCredentialsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UsersOuterClass.LoginByCredentialsRequest,
                UsersOuterClass.LoginByCredentialsResponse>(
                  this, METHODID_LOGIN_BY_CREDENTIALS)))
          .addMethod(
            getLoginByTokenMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UsersOuterClass.LoginByTokenRequest,
                UsersOuterClass.LoginByTokenResponse>(
                  this, METHODID_LOGIN_BY_TOKEN)))
          .addMethod(
            getRefreshSessionMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UsersOuterClass.RefreshSessionRequest,
                UsersOuterClass.RefreshSessionResponse>(
                  this, METHODID_REFRESH_SESSION)))
          .addMethod(
            getSetPasswordMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UsersOuterClass.SetPasswordRequest,
                UsersOuterClass.SetPasswordResponse>(
                  this, METHODID_SET_PASSWORD)))
          .addMethod(
            getLogoutMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UsersOuterClass.LogoutRequest,
                UsersOuterClass.LogoutResponse>(
                  this, METHODID_LOGOUT)))
          .build();
    }
  }

  /**
   * Asynchronous client: each RPC starts a call and returns at once, delivering the single
   * response or the error to the given StreamObserver.
   */
  public static final class UsersStub extends io.grpc.stub.AbstractAsyncStub<UsersStub> {
    private UsersStub(
        Channel channel, io.grpc.CallOptions callOptions) {
      // The constructor is private, so instances come only from UsersGrpc.newStub or from build
      // when options change.
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with-style method such as a deadline or an interceptor
     * produces a copy with new CallOptions. It must return the concrete type so those copies keep
     * the RPC methods.
     */
    @Override
    protected UsersStub build(
        Channel channel, io.grpc.CallOptions callOptions) {
      return new UsersStub(channel, callOptions);
    }

    /**
     * A fresh ClientCall is made on each invocation, so one stub can run many calls at once. The
     * options in force when the method is called, not those at stub creation, apply to that call.
     */
    public void ensureUserExists(UsersOuterClass.EnsureUserExistsRequest request,
        StreamObserver<UsersOuterClass.EnsureUserExistsResponse> responseObserver) {
      // asyncUnaryCall sends the single request, half-closes the call and forwards the outcome to
      // responseObserver through onNext plus onCompleted, or through onError.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getEnsureUserExistsMethod(), getCallOptions()), request, responseObserver);
    }

    public void loginByCredentials(UsersOuterClass.LoginByCredentialsRequest request,
        StreamObserver<UsersOuterClass.LoginByCredentialsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLoginByCredentialsMethod(), getCallOptions()), request, responseObserver);
    }

    public void loginByToken(UsersOuterClass.LoginByTokenRequest request,
        StreamObserver<UsersOuterClass.LoginByTokenResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLoginByTokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void logout(UsersOuterClass.LogoutRequest request,
        StreamObserver<UsersOuterClass.LogoutResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLogoutMethod(), getCallOptions()), request, responseObserver);
    }

    public void refreshSession(UsersOuterClass.RefreshSessionRequest request,
        StreamObserver<UsersOuterClass.RefreshSessionResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRefreshSessionMethod(), getCallOptions()), request, responseObserver);
    }

    public void sendLoginCode(UsersOuterClass.SendLoginCodeRequest request,
        StreamObserver<UsersOuterClass.SendLoginCodeResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendLoginCodeMethod(), getCallOptions()), request, responseObserver);
    }

    public void setPassword(UsersOuterClass.SetPasswordRequest request,
        StreamObserver<UsersOuterClass.SetPasswordResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetPasswordMethod(), getCallOptions()), request, responseObserver);
    }

    public void validatePassword(UsersOuterClass.ValidatePasswordRequest request,
        StreamObserver<UsersOuterClass.ValidatePasswordResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getValidatePasswordMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client: every RPC returns the response directly. The calling thread waits until the
   * call completes, and a failed call surfaces as a thrown StatusRuntimeException.
   */
  public static final class UsersBlockingStub extends io.grpc.stub.AbstractBlockingStub<UsersBlockingStub> {
    private UsersBlockingStub(
        Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected UsersBlockingStub build(
        Channel channel, io.grpc.CallOptions callOptions) {
      return new UsersBlockingStub(channel, callOptions);
    }

    /**
     * The call runs with this stub's current CallOptions, so a deadline set through a with-style
     * copy bounds how long this method can block.
     */
    public UsersOuterClass.EnsureUserExistsResponse ensureUserExists(UsersOuterClass.EnsureUserExistsRequest request) {
      // blockingUnaryCall creates the ClientCall itself from the channel, descriptor and options,
      // which is why no newCall appears here as it does in the async and future stubs.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getEnsureUserExistsMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.LoginByCredentialsResponse loginByCredentials(UsersOuterClass.LoginByCredentialsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getLoginByCredentialsMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.LoginByTokenResponse loginByToken(UsersOuterClass.LoginByTokenRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getLoginByTokenMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.LogoutResponse logout(UsersOuterClass.LogoutRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getLogoutMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.RefreshSessionResponse refreshSession(UsersOuterClass.RefreshSessionRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getRefreshSessionMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.SendLoginCodeResponse sendLoginCode(UsersOuterClass.SendLoginCodeRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSendLoginCodeMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.SetPasswordResponse setPassword(UsersOuterClass.SetPasswordRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSetPasswordMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.ValidatePasswordResponse validatePassword(UsersOuterClass.ValidatePasswordRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getValidatePasswordMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client: each RPC returns a ListenableFuture, letting callers attach callbacks or
   * wait with a timeout instead of passing an observer.
   */
  public static final class UsersFutureStub extends AbstractFutureStub<UsersFutureStub> {
    private UsersFutureStub(
        Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * As with the other stubs, build keeps the concrete type across option changes made through
     * AbstractStub's with-style methods.
     */
    @Override
    protected UsersFutureStub build(
        Channel channel, io.grpc.CallOptions callOptions) {
      return new UsersFutureStub(channel, callOptions);
    }

    /**
     * The response is delivered through the returned ListenableFuture rather than an observer. The call
     * is created on the channel with this stub's current options.
     */
    public ListenableFuture<UsersOuterClass.EnsureUserExistsResponse> ensureUserExists(
        UsersOuterClass.EnsureUserExistsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getEnsureUserExistsMethod(), getCallOptions()), request);
    }

    /**
     * A failed call completes the returned future exceptionally instead of throwing from this
     * method, so errors show up when the future's result is read.
     */
    public ListenableFuture<UsersOuterClass.LoginByCredentialsResponse> loginByCredentials(
        UsersOuterClass.LoginByCredentialsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getLoginByCredentialsMethod(), getCallOptions()), request);
    }

    public ListenableFuture<UsersOuterClass.LoginByTokenResponse> loginByToken(
        UsersOuterClass.LoginByTokenRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getLoginByTokenMethod(), getCallOptions()), request);
    }

    public ListenableFuture<UsersOuterClass.LogoutResponse> logout(
        UsersOuterClass.LogoutRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getLogoutMethod(), getCallOptions()), request);
    }

    public ListenableFuture<UsersOuterClass.RefreshSessionResponse> refreshSession(
        UsersOuterClass.RefreshSessionRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getRefreshSessionMethod(), getCallOptions()), request);
    }

    public ListenableFuture<UsersOuterClass.SendLoginCodeResponse> sendLoginCode(
        UsersOuterClass.SendLoginCodeRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendLoginCodeMethod(), getCallOptions()), request);
    }

    public ListenableFuture<UsersOuterClass.SetPasswordResponse> setPassword(
        UsersOuterClass.SetPasswordRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetPasswordMethod(), getCallOptions()), request);
    }

    public ListenableFuture<UsersOuterClass.ValidatePasswordResponse> validatePassword(
        UsersOuterClass.ValidatePasswordRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getValidatePasswordMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids exist only inside this class and never go over the wire. They only need to be
   * distinct and to match the cases in MethodHandlers.invoke. Their numbering follows the
   * bindService and getServiceDescriptor order, not the order of the descriptor getters above.
   */
  private static final int METHODID_ENSURE_USER_EXISTS = 0;
  private static final int METHODID_SEND_LOGIN_CODE = 1;
  private static final int METHODID_VALIDATE_PASSWORD = 2;
  private static final int METHODID_LOGIN_BY_CREDENTIALS = 3;
  private static final int METHODID_LOGIN_BY_TOKEN = 4;
  private static final int METHODID_REFRESH_SESSION = 5;
  private static final int METHODID_SET_PASSWORD = 6;
  /**
   * Logout has the highest id, seven, making eight ids for the eight unary RPCs; no id is left for
   * any streaming method.
   */
  private static final int METHODID_LOGOUT = 7;

  /**
   * A single handler class implements all four handler interfaces, so one type can be passed to
   * ServerCalls.asyncUnaryCall for any call kind. The actual dispatch depends only on methodId.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service implementation receives every call bound through this handler; bindService
     * passes the UsersImplBase on which it was called.
     */
    private final UsersImplBase serviceImpl;
    /**
     * Selects which RPC this handler forwards to. Its value is fixed at construction and is one of
     * the METHODID constants.
     */
    private final int methodId;

    /**
     * Package-private, and called only from bindService, which creates one handler per RPC.
     */
    MethodHandlers(UsersImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Each case casts request and observer to the concrete types of one RPC. The casts hold
     * because bindService builds each handler with type parameters matching the descriptor it is
     * paired with. The unchecked warning is suppressed because erasure keeps the observer cast
     * from being checked at runtime.
     */
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // The switch keys on the integer id fixed at construction, so the choice of RPC is made once
      // per handler rather than by inspecting the request.
      switch (methodId) {
        case METHODID_ENSURE_USER_EXISTS:
          serviceImpl.ensureUserExists((UsersOuterClass.EnsureUserExistsRequest) request,
              (StreamObserver<UsersOuterClass.EnsureUserExistsResponse>) responseObserver);
          break;
        case METHODID_SEND_LOGIN_CODE:
          serviceImpl.sendLoginCode((UsersOuterClass.SendLoginCodeRequest) request,
              (StreamObserver<UsersOuterClass.SendLoginCodeResponse>) responseObserver);
          break;
        case METHODID_VALIDATE_PASSWORD:
          serviceImpl.validatePassword((UsersOuterClass.ValidatePasswordRequest) request,
              (StreamObserver<UsersOuterClass.ValidatePasswordResponse>) responseObserver);
          break;
        case METHODID_LOGIN_BY_CREDENTIALS:
          serviceImpl.loginByCredentials((UsersOuterClass.LoginByCredentialsRequest) request,
              (StreamObserver<UsersOuterClass.LoginByCredentialsResponse>) responseObserver);
          break;
        case METHODID_LOGIN_BY_TOKEN:
          serviceImpl.loginByToken((UsersOuterClass.LoginByTokenRequest) request,
              (StreamObserver<UsersOuterClass.LoginByTokenResponse>) responseObserver);
          break;
        case METHODID_REFRESH_SESSION:
          serviceImpl.refreshSession((UsersOuterClass.RefreshSessionRequest) request,
              (StreamObserver<UsersOuterClass.RefreshSessionResponse>) responseObserver);
          break;
        case METHODID_SET_PASSWORD:
          serviceImpl.setPassword((UsersOuterClass.SetPasswordRequest) request,
              (StreamObserver<UsersOuterClass.SetPasswordResponse>) responseObserver);
          break;
        case METHODID_LOGOUT:
          serviceImpl.logout((UsersOuterClass.LogoutRequest) request,
              (StreamObserver<UsersOuterClass.LogoutResponse>) responseObserver);
          break;
        // Reaching this branch means a handler was built with an id that no case handles;
        // bindService passes only the eight ids above.
        default:
          throw new AssertionError();
      }
    }

    // No streaming methods exist on this service.
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // The switch has only a default branch, so any streaming invocation on this service throws
      // AssertionError immediately.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, null until getServiceDescriptor first runs. It is volatile for the
   * same safe-publication reason as the method descriptor fields.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Built once, under the same class lock the method descriptor getters use, and returned as the
   * same instance afterwards. bindService depends on it, so the set of methods listed here defines
   * what a server built from UsersImplBase exposes.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    // The field is read once into a local so the common, already-built path touches the volatile
    // field a single time.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The eight getters called inside this block lock UsersGrpc.class again. Java monitors are
      // reentrant, so the thread already holding the lock simply re-enters without deadlocking.
      synchronized (UsersGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Descriptors are added in the same order as the METHODID values, from EnsureUserExists
          // at 0 to Logout at 7. The builder is keyed by SERVICE_NAME, while each method's full
          // name was built from the repeated literal, so the two strings must stay equal.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getEnsureUserExistsMethod())
              .addMethod(getSendLoginCodeMethod())
              .addMethod(getValidatePasswordMethod())
              .addMethod(getLoginByCredentialsMethod())
              .addMethod(getLoginByTokenMethod())
              .addMethod(getRefreshSessionMethod())
              .addMethod(getSetPasswordMethod())
              .addMethod(getLogoutMethod())
              .build();
        }
      }
    }
    // The local copy is returned, so every caller gets the single instance stored by whichever
    // thread first built it.
    return result;
  }
}
