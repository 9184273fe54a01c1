/*
 * Defines one unary gRPC operation that activates a promo code, along with client stubs and a
 * server base class for it. A method descriptor is built once on first use and cached in a
 * volatile field. The service descriptor, the three client stubs and the server binding all fetch
 * it through getActivatePromoCodeMethod, so both sides share one full method name and the same
 * protobuf-lite marshallers. Clients get a stub from newStub, newBlockingStub or newFutureStub,
 * each wrapping a Channel. Servers subclass the base class, override activatePromoCode and
 * register what bindService returns; incoming calls then reach the override through MethodHandlers
 * by a numeric id.
 */
package norrator.hint.backoffice.v1alpha;

public final class BackOfficePromoCodeGrpc {

  private BackOfficePromoCodeGrpc() {}

  /**
   * Must equal the service part of the descriptor's full method name, which repeats this text as a
   * literal rather than using the constant; if the two drift apart, the service descriptor and the
   * method would disagree.
   */
  public static final String SERVICE_NAME = "norrator.hint.backoffice.v1alpha.BackOfficePromoCode";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeRequest,
      norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeResponse> getActivatePromoCodeMethod;

  /**
   * Returns the single shared descriptor for the call, building it on the first call with
   * double-checked locking on the class monitor.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeRequest,
      norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeResponse> getActivatePromoCodeMethod() {
    io.grpc.MethodDescriptor<norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeRequest, norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeResponse> getActivatePromoCodeMethod;
    // The volatile field is read once into a local, so the common already-built path costs a
    // single volatile read and no lock.
    if ((getActivatePromoCodeMethod = BackOfficePromoCodeGrpc.getActivatePromoCodeMethod) == null) {
      synchronized (BackOfficePromoCodeGrpc.class) {
        // This is checked again under the lock because another thread may have built the
        // descriptor between the first check and taking the lock; without it, two different
        // descriptors could be published. The descriptor is flagged neither idempotent nor safe,
        // so the call is treated as having side effects.
        if ((getActivatePromoCodeMethod = BackOfficePromoCodeGrpc.getActivatePromoCodeMethod) == null) {
          // The full method name joins the service name and the method name with a slash, giving
          // "norrator.hint.backoffice.v1alpha.BackOfficePromoCode/ActivatePromoCode". Client and
          // server must agree on this name for a call to be routed.
          BackOfficePromoCodeGrpc.getActivatePromoCodeMethod = getActivatePromoCodeMethod =
              io.grpc.MethodDescriptor.<norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeRequest, norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "norrator.hint.backoffice.v1alpha.BackOfficePromoCode", "ActivatePromoCode"))
              .setIdempotent(false)
              .setSafe(false)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, which is already known to be non-null
    // here.
    return getActivatePromoCodeMethod;
  }

  /**
   * Holds the lazily built service descriptor and follows the same volatile, double-checked scheme
   * as the method descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * getActivatePromoCodeMethod is called while this lock is held; both methods lock the same class
   * monitor, and Java monitors are reentrant, so this cannot deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (BackOfficePromoCodeGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Assigns both the field and the local so the value returned is the one just published.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getActivatePromoCodeMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static BackOfficePromoCodeBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The factory is the only way the library's generic helper can call this stub's private
    // constructor; the stub starts with default call options.
    io.grpc.stub.AbstractStub.StubFactory<BackOfficePromoCodeBlockingStub> factory =
        new io.grpc.stub.AbstractStub.StubFactory<BackOfficePromoCodeBlockingStub>() {
          @java.lang.Override
          public BackOfficePromoCodeBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new BackOfficePromoCodeBlockingStub(channel, callOptions);
          }
        };
    return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static BackOfficePromoCodeFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same pattern as the blocking stub; calls made through this stub return a ListenableFuture
    // instead of waiting.
    io.grpc.stub.AbstractStub.StubFactory<BackOfficePromoCodeFutureStub> factory =
        new io.grpc.stub.AbstractStub.StubFactory<BackOfficePromoCodeFutureStub>() {
          @java.lang.Override
          public BackOfficePromoCodeFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new BackOfficePromoCodeFutureStub(channel, callOptions);
          }
        };
    return io.grpc.stub.AbstractFutureStub.newStub(factory, channel);
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BackOfficePromoCodeStub newStub(io.grpc.Channel channel) {
    // Same pattern again, for the callback-style stub that reports results to a StreamObserver.
    io.grpc.stub.AbstractStub.StubFactory<BackOfficePromoCodeStub> factory =
        new io.grpc.stub.AbstractStub.StubFactory<BackOfficePromoCodeStub>() {
          @java.lang.Override
          public BackOfficePromoCodeStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new BackOfficePromoCodeStub(channel, callOptions);
          }
        };
    return io.grpc.stub.AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * A server subclasses this and overrides activatePromoCode; if the method is not overridden,
   * calls are answered with an UNIMPLEMENTED status.
   */
  public static abstract class BackOfficePromoCodeImplBase {

    /**
     * <pre>
     * Используйте этот метод, чтобы активировать промокод.
     * </pre>
     */
    public void activatePromoCode(norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeResponse> responseObserver) {
      // Completes the call at once with an UNIMPLEMENTED status for this method, so the client
      // gets an error rather than a call that never finishes.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getActivatePromoCodeMethod(), responseObserver);
    }

    /**
     * Final so that subclasses cannot change the routing. It pairs the shared method descriptor
     * with a MethodHandlers that has id 0, and asyncUnaryCall adapts that unary handler to the
     * server call API.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getActivatePromoCodeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeRequest,
                norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeResponse>(
                  this, METHODID_ACTIVATE_PROMO_CODE)))
          .build();
    }
  }

  /**
   * Stubs keep their channel and options fixed; methods such as withDeadline create a modified
   * copy through build.
   */
  public static final class BackOfficePromoCodeStub extends io.grpc.stub.AbstractAsyncStub<BackOfficePromoCodeStub> {
    private BackOfficePromoCodeStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the base stub classes to make a copy carrying new call options; returning a
     * different type here would break that chaining.
     */
    @java.lang.Override
    protected BackOfficePromoCodeStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BackOfficePromoCodeStub(channel, callOptions);
    }

    /**
     * <pre>
     * Используйте этот метод, чтобы активировать промокод.
     * </pre>
     */
    public void activatePromoCode(norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeResponse> responseObserver) {
      // Starts the call without blocking and sends the single request. Results reach the observer
      // as onNext followed by onCompleted, or as onError on failure.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getActivatePromoCodeMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Waits for the call on the calling thread and does not return until the response arrives or the
   * call fails.
   */
  public static final class BackOfficePromoCodeBlockingStub extends io.grpc.stub.AbstractBlockingStub<BackOfficePromoCodeBlockingStub> {
    private BackOfficePromoCodeBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected BackOfficePromoCodeBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BackOfficePromoCodeBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Используйте этот метод, чтобы активировать промокод.
     * </pre>
     */
    public norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeResponse activatePromoCode(norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeRequest request) {
      // Returns the one response; a failed call is thrown as a StatusRuntimeException rather than
      // returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getActivatePromoCodeMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each call returns a future, so the caller chooses when to wait and can attach callbacks.
   */
  public static final class BackOfficePromoCodeFutureStub extends io.grpc.stub.AbstractFutureStub<BackOfficePromoCodeFutureStub> {
    private BackOfficePromoCodeFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected BackOfficePromoCodeFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BackOfficePromoCodeFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Используйте этот метод, чтобы активировать промокод.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeResponse> activatePromoCode(
        norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeRequest request) {
      // The returned future completes with the response, or fails with the call's error status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getActivatePromoCodeMethod(), getCallOptions()), request);
    }
  }

  /**
   * Links the handler built in bindService to the case in invoke; any added method needs its own
   * distinct id and a matching case.
   */
  private static final int METHODID_ACTIVATE_PROMO_CODE = 0;

  /**
   * Implements all four handler interfaces so that one class can dispatch any kind of call,
   * although only the unary path is used here.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The server implementation that calls are routed to, fixed when bindService creates this
     * handler.
     */
    private final BackOfficePromoCodeImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(BackOfficePromoCodeImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs id 0 only with the activate descriptor,
      // whose marshallers produce exactly these types.
      switch (methodId) {
        case METHODID_ACTIVATE_PROMO_CODE:
          serviceImpl.activatePromoCode((norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeResponse>) responseObserver);
          break;
        default:
          // Cannot be reached with the single id that bindService registers.
          throw new AssertionError();
      }
    }

    /**
     * No streaming methods exist, so every id falls to the default case and throws.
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

}
