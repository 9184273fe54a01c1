/*
 * Declares the gRPC client stubs and the server base class for a service with one unary method,
 * GetAppExtensions. The method and service descriptors are built lazily on first use and cached in
 * static volatile fields. The client stubs and the server binding both read these same
 * descriptors. On the server side, a subclass of AppExtensionsPublicImplBase overrides
 * getAppExtensions, and bindService routes incoming calls to it through MethodHandlers. On the
 * client side, newStub, newBlockingStub or newFutureStub wrap a Channel, and each call opens a new
 * ClientCall with that stub's CallOptions.
 */
package norrator.hint.app_extensions_public.v1alpha;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public final class AppExtensionsPublicGrpc {

  private AppExtensionsPublicGrpc() {}

  /**
   * generateFullMethodName joins this name and "GetAppExtensions" with a slash, giving
   * "norrator.hint.app_extensions_public.v1alpha.AppExtensionsPublic/GetAppExtensions", the path
   * that client and server must both use.
   */
  public static final String SERVICE_NAME = "norrator.hint.app_extensions_public.v1alpha.AppExtensionsPublic";

  /**
   * Volatile, so a thread that sees a non-null value also sees a fully built descriptor; the
   * double-checked lazy init in getServiceDescriptor relies on this.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  private static volatile MethodDescriptor<AppExtensionsPublicOuterClass.GetAppExtensionsRequest,
      AppExtensionsPublicOuterClass.GetAppExtensionsResponse> getGetAppExtensionsMethod;

  /**
   * The first call builds the descriptor under the class lock, and later calls return the cached
   * instance. The local variable means the common path reads the volatile field once. The
   * marshallers use each message's default instance as the parser prototype for protobuf-lite
   * encoding.
   */
  public static MethodDescriptor<AppExtensionsPublicOuterClass.GetAppExtensionsRequest,
      AppExtensionsPublicOuterClass.GetAppExtensionsResponse> getGetAppExtensionsMethod() {
    MethodDescriptor<AppExtensionsPublicOuterClass.GetAppExtensionsRequest, AppExtensionsPublicOuterClass.GetAppExtensionsResponse> getGetAppExtensionsMethod;
    if ((getGetAppExtensionsMethod = AppExtensionsPublicGrpc.getGetAppExtensionsMethod) == null) {
      synchronized (AppExtensionsPublicGrpc.class) {
        // Checked again inside the lock because another thread may have built the descriptor while
        // this one waited; without the recheck, two different descriptor objects could be
        // published.
        if ((getGetAppExtensionsMethod = AppExtensionsPublicGrpc.getGetAppExtensionsMethod) == null) {
          AppExtensionsPublicGrpc.getGetAppExtensionsMethod = getGetAppExtensionsMethod =
              MethodDescriptor.<AppExtensionsPublicOuterClass.GetAppExtensionsRequest, AppExtensionsPublicOuterClass.GetAppExtensionsResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAppExtensions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  AppExtensionsPublicOuterClass.GetAppExtensionsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  AppExtensionsPublicOuterClass.GetAppExtensionsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAppExtensionsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AppExtensionsPublicStub newStub(Channel channel) {
    // The library calls this factory with the channel and default CallOptions. Every call made on
    // the new stub then goes through that channel.
    return AbstractAsyncStub.newStub(
        new AbstractStub.StubFactory<AppExtensionsPublicStub>() {
          @Override
          public AppExtensionsPublicStub newStub(Channel channel, CallOptions callOptions) {
            return new AppExtensionsPublicStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AppExtensionsPublicBlockingStub newBlockingStub(
      Channel channel) {
    return AbstractBlockingStub.newStub(
        new AbstractStub.StubFactory<AppExtensionsPublicBlockingStub>() {
          @Override
          public AppExtensionsPublicBlockingStub newStub(Channel channel, CallOptions callOptions) {
            return new AppExtensionsPublicBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AppExtensionsPublicFutureStub newFutureStub(
      Channel channel) {
    return AbstractFutureStub.newStub(
        new AbstractStub.StubFactory<AppExtensionsPublicFutureStub>() {
          @Override
          public AppExtensionsPublicFutureStub newStub(Channel channel, CallOptions callOptions) {
            return new AppExtensionsPublicFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Subclasses override getAppExtensions; a method left as is answers each call with an
   * UNIMPLEMENTED status instead of hanging.
   */
  public static abstract class AppExtensionsPublicImplBase {

    public void getAppExtensions(AppExtensionsPublicOuterClass.GetAppExtensionsRequest request,
        StreamObserver<AppExtensionsPublicOuterClass.GetAppExtensionsResponse> responseObserver) {
      // Completes the observer with an UNIMPLEMENTED error for this method, so the client gets a
      // clear failure.
      ServerCalls.asyncUnimplementedUnaryCall(getGetAppExtensionsMethod(), responseObserver);
    }

    /**
     * Final, so every server registers the method under the same shared descriptor that the stubs
     * use. METHODID_GET_APP_EXTENSIONS is what sends each call back to this instance's
     * getAppExtensions.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetAppExtensionsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AppExtensionsPublicOuterClass.GetAppExtensionsRequest,
                AppExtensionsPublicOuterClass.GetAppExtensionsResponse>(
                  this, METHODID_GET_APP_EXTENSIONS)))
          .build();
    }
  }

  public static final class AppExtensionsPublicStub extends AbstractAsyncStub<AppExtensionsPublicStub> {
    private AppExtensionsPublicStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the with* methods (for example withDeadline) to copy the stub with new
     * CallOptions; the constructors are private, so only the factories and this method create
     * stubs.
     */
    @Override
    protected AppExtensionsPublicStub build(
        Channel channel, CallOptions callOptions) {
      return new AppExtensionsPublicStub(channel, callOptions);
    }

    public void getAppExtensions(AppExtensionsPublicOuterClass.GetAppExtensionsRequest request,
        StreamObserver<AppExtensionsPublicOuterClass.GetAppExtensionsResponse> responseObserver) {
      // Returns at once; the response arrives later through onNext and onCompleted, and any
      // failure through onError, on a gRPC thread.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAppExtensionsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class AppExtensionsPublicBlockingStub extends AbstractBlockingStub<AppExtensionsPublicBlockingStub> {
    private AppExtensionsPublicBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AppExtensionsPublicBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new AppExtensionsPublicBlockingStub(channel, callOptions);
    }

    public AppExtensionsPublicOuterClass.GetAppExtensionsResponse getAppExtensions(AppExtensionsPublicOuterClass.GetAppExtensionsRequest request) {
      // Blocks the calling thread until the server replies; a non-OK status is thrown as
      // StatusRuntimeException.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetAppExtensionsMethod(), getCallOptions(), request);
    }
  }

  public static final class AppExtensionsPublicFutureStub extends AbstractFutureStub<AppExtensionsPublicFutureStub> {
    private AppExtensionsPublicFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AppExtensionsPublicFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new AppExtensionsPublicFutureStub(channel, callOptions);
    }

    public ListenableFuture<AppExtensionsPublicOuterClass.GetAppExtensionsResponse> getAppExtensions(
        AppExtensionsPublicOuterClass.GetAppExtensionsRequest request) {
      // The future completes with the response, or fails with the call's status error; cancelling
      // it cancels the call.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAppExtensionsMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch key passed from bindService to MethodHandlers; a new method would need its own
   * distinct id here and a matching case in invoke.
   */
  private static final int METHODID_GET_APP_EXTENSIONS = 0;

  /**
   * Implements all four gRPC handler interfaces so one class can serve any call shape. Only the
   * unary invoke has a real case, since bindService registers it through asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AppExtensionsPublicImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(AppExtensionsPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Only ids set in bindService reach this switch, so the default branch signals a
      // dispatch-table mismatch.
      switch (methodId) {
        case METHODID_GET_APP_EXTENSIONS:
          serviceImpl.getAppExtensions((AppExtensionsPublicOuterClass.GetAppExtensionsRequest) request,
              (StreamObserver<AppExtensionsPublicOuterClass.GetAppExtensionsResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so this overload is never registered and always
      // throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Same lazy, locked, double-checked pattern as getGetAppExtensionsMethod; the descriptor lists
   * the single method and is what bindService builds the server definition from.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AppExtensionsPublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetAppExtensionsMethod())
              .build();
        }
      }
    }
    return result;
  }
}
