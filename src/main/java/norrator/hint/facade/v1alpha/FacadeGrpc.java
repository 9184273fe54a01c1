/*
 * Defines the client and server bindings for a gRPC service named
 * norrator.hint.facade.v1alpha.Facade, which has seven unary calls, each taking and returning
 * protobuf-lite messages from FacadeOuterClass. Each call's MethodDescriptor is built lazily once
 * and cached in a volatile static field, and the stubs, bindService and getServiceDescriptor all
 * read descriptors only through those getters. Clients choose an async, blocking or future stub
 * over a Channel, and each stub method opens a call on the descriptor with that stub's
 * CallOptions. Servers extend FacadeImplBase and register bindService(), which pairs each
 * descriptor with a MethodHandlers whose integer id routes the decoded request back to the
 * matching overridable method.
 */
package norrator.hint.facade.v1alpha;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * All members are static or nested classes, so the cached descriptors below are shared by every
 * stub and server that uses this class within one class loader.
 */
public final class FacadeGrpc {

  /**
   * Private so the class is reached only through its static members and nested types.
   */
  private FacadeGrpc() {}

  /**
   * Prefix of every full method name: generateFullMethodName joins it and the short name with a
   * slash, giving for example "norrator.hint.facade.v1alpha.Facade/InitAccountSession". It also
   * names the ServiceDescriptor, and client and server must agree on it or calls are not matched.
   */
  public static final String SERVICE_NAME = "norrator.hint.facade.v1alpha.Facade";

  /**
   * Cache for the InitAccountSession descriptor; volatile so that a thread reading a non-null
   * value under the double-checked locking below also sees the fully built object.
   */
  private static volatile io.grpc.MethodDescriptor<FacadeOuterClass.InitAccountSessionRequest,
      FacadeOuterClass.InitAccountSessionResponse> getInitAccountSessionMethod;

  /**
   * Builds the descriptor on first use and returns that same instance on every later call, so
   * stubs and the server registry share one object per method.
   */
  public static io.grpc.MethodDescriptor<FacadeOuterClass.InitAccountSessionRequest,
      FacadeOuterClass.InitAccountSessionResponse> getInitAccountSessionMethod() {
    // Local copy lets the fast path read the volatile field only once and return that value.
    io.grpc.MethodDescriptor<FacadeOuterClass.InitAccountSessionRequest, FacadeOuterClass.InitAccountSessionResponse> getInitAccountSessionMethod;
    // Fast path: once the descriptor exists no lock is taken.
    if ((getInitAccountSessionMethod = FacadeGrpc.getInitAccountSessionMethod) == null) {
      // Locks on the class object, the same monitor that every other descriptor getter and
      // getServiceDescriptor use, so first-time construction is serialized across all of them.
      synchronized (FacadeGrpc.class) {
        // Second check inside the lock: another thread may have built and published the descriptor
        // between the first read and getting the lock, and skipping this would publish a second,
        // different instance.
        if ((getInitAccountSessionMethod = FacadeGrpc.getInitAccountSessionMethod) == null) {
          // UNARY means exactly one request and one response message per call. Each marshaller
          // takes the message's default instance as a prototype to parse incoming bytes into that
          // lite type. The chained assignment publishes to the field and the local at once, so the
          // value returned is the one just stored.
          FacadeGrpc.getInitAccountSessionMethod = getInitAccountSessionMethod =
              io.grpc.MethodDescriptor.<FacadeOuterClass.InitAccountSessionRequest, FacadeOuterClass.InitAccountSessionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "InitAccountSession"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.InitAccountSessionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.InitAccountSessionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Non-null on every path: either read from the cache or built just above.
    return getInitAccountSessionMethod;
  }

  /**
   * Cache for the SendDeviceInfo descriptor, guarded by the same volatile double-checked pattern.
   */
  private static volatile io.grpc.MethodDescriptor<FacadeOuterClass.SendDeviceInfoRequest,
      FacadeOuterClass.SendDeviceInfoResponse> getSendDeviceInfoMethod;

  /**
   * Same lazy, build-once scheme as getInitAccountSessionMethod; the full name ends in
   * "/SendDeviceInfo".
   */
  public static io.grpc.MethodDescriptor<FacadeOuterClass.SendDeviceInfoRequest,
      FacadeOuterClass.SendDeviceInfoResponse> getSendDeviceInfoMethod() {
    io.grpc.MethodDescriptor<FacadeOuterClass.SendDeviceInfoRequest, FacadeOuterClass.SendDeviceInfoResponse> getSendDeviceInfoMethod;
    if ((getSendDeviceInfoMethod = FacadeGrpc.getSendDeviceInfoMethod) == null) {
      synchronized (FacadeGrpc.class) {
        // Re-checked under the lock so concurrent first callers still end up with a single shared
        // descriptor.
        if ((getSendDeviceInfoMethod = FacadeGrpc.getSendDeviceInfoMethod) == null) {
          FacadeGrpc.getSendDeviceInfoMethod = getSendDeviceInfoMethod =
              io.grpc.MethodDescriptor.<FacadeOuterClass.SendDeviceInfoRequest, FacadeOuterClass.SendDeviceInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SendDeviceInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.SendDeviceInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.SendDeviceInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendDeviceInfoMethod;
  }

  /**
   * Cache for the SendTrackingInfo descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FacadeOuterClass.SendTrackingInfoRequest,
      FacadeOuterClass.SendTrackingInfoResponse> getSendTrackingInfoMethod;

  /**
   * Lazily builds and caches the unary descriptor whose full name ends in "/SendTrackingInfo".
   */
  public static io.grpc.MethodDescriptor<FacadeOuterClass.SendTrackingInfoRequest,
      FacadeOuterClass.SendTrackingInfoResponse> getSendTrackingInfoMethod() {
    io.grpc.MethodDescriptor<FacadeOuterClass.SendTrackingInfoRequest, FacadeOuterClass.SendTrackingInfoResponse> getSendTrackingInfoMethod;
    if ((getSendTrackingInfoMethod = FacadeGrpc.getSendTrackingInfoMethod) == null) {
      synchronized (FacadeGrpc.class) {
        if ((getSendTrackingInfoMethod = FacadeGrpc.getSendTrackingInfoMethod) == null) {
          FacadeGrpc.getSendTrackingInfoMethod = getSendTrackingInfoMethod =
              io.grpc.MethodDescriptor.<FacadeOuterClass.SendTrackingInfoRequest, FacadeOuterClass.SendTrackingInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SendTrackingInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.SendTrackingInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.SendTrackingInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendTrackingInfoMethod;
  }

  /**
   * Cache for the RegisterPushNotifications descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FacadeOuterClass.RegisterPushNotificationsRequest,
      FacadeOuterClass.RegisterPushNotificationsResponse> getRegisterPushNotificationsMethod;

  /**
   * Lazily builds and caches the unary descriptor whose full name ends in
   * "/RegisterPushNotifications".
   */
  public static io.grpc.MethodDescriptor<FacadeOuterClass.RegisterPushNotificationsRequest,
      FacadeOuterClass.RegisterPushNotificationsResponse> getRegisterPushNotificationsMethod() {
    io.grpc.MethodDescriptor<FacadeOuterClass.RegisterPushNotificationsRequest, FacadeOuterClass.RegisterPushNotificationsResponse> getRegisterPushNotificationsMethod;
    if ((getRegisterPushNotificationsMethod = FacadeGrpc.getRegisterPushNotificationsMethod) == null) {
      synchronized (FacadeGrpc.class) {
        if ((getRegisterPushNotificationsMethod = FacadeGrpc.getRegisterPushNotificationsMethod) == null) {
          FacadeGrpc.getRegisterPushNotificationsMethod = getRegisterPushNotificationsMethod =
              io.grpc.MethodDescriptor.<FacadeOuterClass.RegisterPushNotificationsRequest, FacadeOuterClass.RegisterPushNotificationsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RegisterPushNotifications"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.RegisterPushNotificationsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.RegisterPushNotificationsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegisterPushNotificationsMethod;
  }

  /**
   * Cache for the SendUserReport descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FacadeOuterClass.SendUserReportRequest,
      FacadeOuterClass.SendUserReportResponse> getSendUserReportMethod;

  /**
   * Lazily builds and caches the unary descriptor whose full name ends in "/SendUserReport".
   */
  public static io.grpc.MethodDescriptor<FacadeOuterClass.SendUserReportRequest,
      FacadeOuterClass.SendUserReportResponse> getSendUserReportMethod() {
    io.grpc.MethodDescriptor<FacadeOuterClass.SendUserReportRequest, FacadeOuterClass.SendUserReportResponse> getSendUserReportMethod;
    if ((getSendUserReportMethod = FacadeGrpc.getSendUserReportMethod) == null) {
      synchronized (FacadeGrpc.class) {
        if ((getSendUserReportMethod = FacadeGrpc.getSendUserReportMethod) == null) {
          FacadeGrpc.getSendUserReportMethod = getSendUserReportMethod =
              io.grpc.MethodDescriptor.<FacadeOuterClass.SendUserReportRequest, FacadeOuterClass.SendUserReportResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SendUserReport"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.SendUserReportRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.SendUserReportResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendUserReportMethod;
  }

  /**
   * Cache for the ConfirmInterview descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FacadeOuterClass.ConfirmInterviewRequest,
      FacadeOuterClass.ConfirmInterviewResponse> getConfirmInterviewMethod;

  /**
   * Lazily builds and caches the unary descriptor whose full name ends in "/ConfirmInterview".
   */
  public static io.grpc.MethodDescriptor<FacadeOuterClass.ConfirmInterviewRequest,
      FacadeOuterClass.ConfirmInterviewResponse> getConfirmInterviewMethod() {
    io.grpc.MethodDescriptor<FacadeOuterClass.ConfirmInterviewRequest, FacadeOuterClass.ConfirmInterviewResponse> getConfirmInterviewMethod;
    if ((getConfirmInterviewMethod = FacadeGrpc.getConfirmInterviewMethod) == null) {
      synchronized (FacadeGrpc.class) {
        if ((getConfirmInterviewMethod = FacadeGrpc.getConfirmInterviewMethod) == null) {
          FacadeGrpc.getConfirmInterviewMethod = getConfirmInterviewMethod =
              io.grpc.MethodDescriptor.<FacadeOuterClass.ConfirmInterviewRequest, FacadeOuterClass.ConfirmInterviewResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ConfirmInterview"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.ConfirmInterviewRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.ConfirmInterviewResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getConfirmInterviewMethod;
  }

  /**
   * Cache for the RefuseInterview descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<FacadeOuterClass.RefuseInterviewRequest,
      FacadeOuterClass.RefuseInterviewResponse> getRefuseInterviewMethod;

  /**
   * Lazily builds and caches the unary descriptor whose full name ends in "/RefuseInterview".
   */
  public static io.grpc.MethodDescriptor<FacadeOuterClass.RefuseInterviewRequest,
      FacadeOuterClass.RefuseInterviewResponse> getRefuseInterviewMethod() {
    io.grpc.MethodDescriptor<FacadeOuterClass.RefuseInterviewRequest, FacadeOuterClass.RefuseInterviewResponse> getRefuseInterviewMethod;
    if ((getRefuseInterviewMethod = FacadeGrpc.getRefuseInterviewMethod) == null) {
      synchronized (FacadeGrpc.class) {
        if ((getRefuseInterviewMethod = FacadeGrpc.getRefuseInterviewMethod) == null) {
          FacadeGrpc.getRefuseInterviewMethod = getRefuseInterviewMethod =
              io.grpc.MethodDescriptor.<FacadeOuterClass.RefuseInterviewRequest, FacadeOuterClass.RefuseInterviewResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RefuseInterview"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.RefuseInterviewRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  FacadeOuterClass.RefuseInterviewResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRefuseInterviewMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static FacadeStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub create FacadeStub instances without calling the private
    // constructor directly; the first stub starts from default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<FacadeStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FacadeStub>() {
        @java.lang.Override
        public FacadeStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FacadeStub(channel, callOptions);
        }
      };
    // The stub only holds a reference to the channel; nothing here shuts the channel down, so that
    // stays with the caller.
    return FacadeStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static FacadeBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory scheme as newStub, producing blocking stubs.
    io.grpc.stub.AbstractStub.StubFactory<FacadeBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FacadeBlockingStub>() {
        @java.lang.Override
        public FacadeBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FacadeBlockingStub(channel, callOptions);
        }
      };
    return FacadeBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FacadeFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory scheme as newStub, producing future stubs.
    io.grpc.stub.AbstractStub.StubFactory<FacadeFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FacadeFutureStub>() {
        @java.lang.Override
        public FacadeFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FacadeFutureStub(channel, callOptions);
        }
      };
    return FacadeFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base: each method by default answers with an UNIMPLEMENTED status, so a subclass
   * overrides only the calls it serves and hands bindService() to a server builder.
   */
  public static abstract class FacadeImplBase {

    /**
     * An override must finish responseObserver, either with onNext then onCompleted or with
     * onError; otherwise the client's call stays open.
     */
    public void initAccountSession(FacadeOuterClass.InitAccountSessionRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.InitAccountSessionResponse> responseObserver) {
      // Closes the call with UNIMPLEMENTED for this method, so a client gets an error rather than
      // waiting when the handler is not overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getInitAccountSessionMethod(), responseObserver);
    }

    public void sendDeviceInfo(FacadeOuterClass.SendDeviceInfoRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.SendDeviceInfoResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendDeviceInfoMethod(), responseObserver);
    }

    public void sendTrackingInfo(FacadeOuterClass.SendTrackingInfoRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.SendTrackingInfoResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendTrackingInfoMethod(), responseObserver);
    }

    public void registerPushNotifications(FacadeOuterClass.RegisterPushNotificationsRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.RegisterPushNotificationsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegisterPushNotificationsMethod(), responseObserver);
    }

    public void sendUserReport(FacadeOuterClass.SendUserReportRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.SendUserReportResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendUserReportMethod(), responseObserver);
    }

    public void confirmInterview(FacadeOuterClass.ConfirmInterviewRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.ConfirmInterviewResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getConfirmInterviewMethod(), responseObserver);
    }

    public void refuseInterview(FacadeOuterClass.RefuseInterviewRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.RefuseInterviewResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRefuseInterviewMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change the routing. Each addMethod pairs a descriptor with a
     * MethodHandlers that carries the matching METHODID, and together the entries must cover
     * exactly the methods in getServiceDescriptor, or the definition builder rejects the service.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      // A new set of handlers is bound to this instance on each call, so binding two different
      // implementation objects yields two independent definitions.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getInitAccountSessionMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FacadeOuterClass.InitAccountSessionRequest,
                FacadeOuterClass.InitAccountSessionResponse>(
                  this, METHODID_INIT_ACCOUNT_SESSION)))
          .addMethod(
            getSendDeviceInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FacadeOuterClass.SendDeviceInfoRequest,
                FacadeOuterClass.SendDeviceInfoResponse>(
                  this, METHODID_SEND_DEVICE_INFO)))
          .addMethod(
            getSendTrackingInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FacadeOuterClass.SendTrackingInfoRequest,
                FacadeOuterClass.SendTrackingInfoResponse>(
                  this, METHODID_SEND_TRACKING_INFO)))
          .addMethod(
            getRegisterPushNotificationsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FacadeOuterClass.RegisterPushNotificationsRequest,
                FacadeOuterClass.RegisterPushNotificationsResponse>(
                  this, METHODID_REGISTER_PUSH_NOTIFICATIONS)))
          .addMethod(
            getSendUserReportMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FacadeOuterClass.SendUserReportRequest,
                FacadeOuterClass.SendUserReportResponse>(
                  this, METHODID_SEND_USER_REPORT)))
          .addMethod(
            getConfirmInterviewMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FacadeOuterClass.ConfirmInterviewRequest,
                FacadeOuterClass.ConfirmInterviewResponse>(
                  this, METHODID_CONFIRM_INTERVIEW)))
          .addMethod(
            getRefuseInterviewMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                FacadeOuterClass.RefuseInterviewRequest,
                FacadeOuterClass.RefuseInterviewResponse>(
                  this, METHODID_REFUSE_INTERVIEW)))
          .build();
    }
  }

  /**
   * Async client stub: calls return at once, and results are delivered through the supplied
   * StreamObserver.
   */
  public static final class FacadeStub extends io.grpc.stub.AbstractAsyncStub<FacadeStub> {
    /**
     * Private; instances come only from newStub or from build when a derived stub is made.
     */
    private FacadeStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a copy with changed options is requested, such as withDeadline,
     * so the copy keeps the FacadeStub type and keeps the same channel.
     */
    @java.lang.Override
    protected FacadeStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FacadeStub(channel, callOptions);
    }

    /**
     * Returns before any response arrives; the reply later reaches responseObserver.onNext
     * followed by onCompleted, or a failure reaches onError.
     */
    public void initAccountSession(FacadeOuterClass.InitAccountSessionRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.InitAccountSessionResponse> responseObserver) {
      // A fresh ClientCall is created for each invocation, so one stub can serve many concurrent
      // calls.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInitAccountSessionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same non-blocking dispatch, using the SendDeviceInfo descriptor.
     */
    public void sendDeviceInfo(FacadeOuterClass.SendDeviceInfoRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.SendDeviceInfoResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendDeviceInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void sendTrackingInfo(FacadeOuterClass.SendTrackingInfoRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.SendTrackingInfoResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendTrackingInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void registerPushNotifications(FacadeOuterClass.RegisterPushNotificationsRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.RegisterPushNotificationsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegisterPushNotificationsMethod(), getCallOptions()), request, responseObserver);
    }

    public void sendUserReport(FacadeOuterClass.SendUserReportRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.SendUserReportResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendUserReportMethod(), getCallOptions()), request, responseObserver);
    }

    public void confirmInterview(FacadeOuterClass.ConfirmInterviewRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.ConfirmInterviewResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getConfirmInterviewMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same non-blocking dispatch, using the RefuseInterview descriptor.
     */
    public void refuseInterview(FacadeOuterClass.RefuseInterviewRequest request,
        io.grpc.stub.StreamObserver<FacadeOuterClass.RefuseInterviewResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRefuseInterviewMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each method waits on the calling thread for the single response.
   */
  public static final class FacadeBlockingStub extends io.grpc.stub.AbstractBlockingStub<FacadeBlockingStub> {
    private FacadeBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Recreates this stub type with new CallOptions when a derived stub is requested.
     */
    @java.lang.Override
    protected FacadeBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FacadeBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the server replies; a non-OK status surfaces as a StatusRuntimeException
     * instead of a return value.
     */
    public FacadeOuterClass.InitAccountSessionResponse initAccountSession(FacadeOuterClass.InitAccountSessionRequest request) {
      // Deadlines and other limits come from getCallOptions(), so a stub made with withDeadline
      // bounds how long this waits.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getInitAccountSessionMethod(), getCallOptions(), request);
    }

    public FacadeOuterClass.SendDeviceInfoResponse sendDeviceInfo(FacadeOuterClass.SendDeviceInfoRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendDeviceInfoMethod(), getCallOptions(), request);
    }

    public FacadeOuterClass.SendTrackingInfoResponse sendTrackingInfo(FacadeOuterClass.SendTrackingInfoRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendTrackingInfoMethod(), getCallOptions(), request);
    }

    public FacadeOuterClass.RegisterPushNotificationsResponse registerPushNotifications(FacadeOuterClass.RegisterPushNotificationsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterPushNotificationsMethod(), getCallOptions(), request);
    }

    public FacadeOuterClass.SendUserReportResponse sendUserReport(FacadeOuterClass.SendUserReportRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendUserReportMethod(), getCallOptions(), request);
    }

    public FacadeOuterClass.ConfirmInterviewResponse confirmInterview(FacadeOuterClass.ConfirmInterviewRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getConfirmInterviewMethod(), getCallOptions(), request);
    }

    public FacadeOuterClass.RefuseInterviewResponse refuseInterview(FacadeOuterClass.RefuseInterviewRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRefuseInterviewMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub: each method starts the call and returns a ListenableFuture for the single
   * response.
   */
  public static final class FacadeFutureStub extends io.grpc.stub.AbstractFutureStub<FacadeFutureStub> {
    private FacadeFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Recreates this stub type with new CallOptions when a derived stub is requested.
     */
    @java.lang.Override
    protected FacadeFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FacadeFutureStub(channel, callOptions);
    }

    /**
     * The future completes with the response or fails with the call's status exception; cancelling
     * the future also cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<FacadeOuterClass.InitAccountSessionResponse> initAccountSession(
        FacadeOuterClass.InitAccountSessionRequest request) {
      // A new ClientCall per invocation, as in the other stubs.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getInitAccountSessionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FacadeOuterClass.SendDeviceInfoResponse> sendDeviceInfo(
        FacadeOuterClass.SendDeviceInfoRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendDeviceInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FacadeOuterClass.SendTrackingInfoResponse> sendTrackingInfo(
        FacadeOuterClass.SendTrackingInfoRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendTrackingInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FacadeOuterClass.RegisterPushNotificationsResponse> registerPushNotifications(
        FacadeOuterClass.RegisterPushNotificationsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegisterPushNotificationsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FacadeOuterClass.SendUserReportResponse> sendUserReport(
        FacadeOuterClass.SendUserReportRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendUserReportMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FacadeOuterClass.ConfirmInterviewResponse> confirmInterview(
        FacadeOuterClass.ConfirmInterviewRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getConfirmInterviewMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FacadeOuterClass.RefuseInterviewResponse> refuseInterview(
        FacadeOuterClass.RefuseInterviewRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRefuseInterviewMethod(), getCallOptions()), request);
    }
  }

  /**
   * Method ids select a branch in MethodHandlers.invoke. Each must be distinct and must be used
   * both in bindService and in a switch case, or a call to that method ends in the AssertionError
   * default.
   */
  private static final int METHODID_INIT_ACCOUNT_SESSION = 0;
  private static final int METHODID_SEND_DEVICE_INFO = 1;
  private static final int METHODID_SEND_TRACKING_INFO = 2;
  private static final int METHODID_REGISTER_PUSH_NOTIFICATIONS = 3;
  private static final int METHODID_SEND_USER_REPORT = 4;
  private static final int METHODID_CONFIRM_INTERVIEW = 5;
  /**
   * Highest id; a new method would take the next value, 7, with a matching case and addMethod
   * entry.
   */
  private static final int METHODID_REFUSE_INTERVIEW = 6;

  // Routes incoming server calls to the FacadeImplBase method selected by methodId.
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Implementation that receives the dispatched calls; the seven handlers from one bindService
     * call all share it.
     */
    private final FacadeImplBase serviceImpl;
    /**
     * Chooses which FacadeImplBase method invoke calls, for example 5 routes to confirmInterview.
     */
    private final int methodId;

    /**
     * Package-private; created only in bindService, one per registered method.
     */
    MethodHandlers(FacadeImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point: ServerCalls.asyncUnaryCall calls it once per incoming call with the
     * already decoded request. The unchecked casts hold because bindService pairs each id with the
     * descriptor whose marshaller produces that request type.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Branches on the id fixed at construction, so each handler always reaches the same service
      // method.
      switch (methodId) {
        // id 0: hands the request and observer to initAccountSession.
        case METHODID_INIT_ACCOUNT_SESSION:
          serviceImpl.initAccountSession((FacadeOuterClass.InitAccountSessionRequest) request,
              (io.grpc.stub.StreamObserver<FacadeOuterClass.InitAccountSessionResponse>) responseObserver);
          break;
        // id 1: hands the request and observer to sendDeviceInfo.
        case METHODID_SEND_DEVICE_INFO:
          serviceImpl.sendDeviceInfo((FacadeOuterClass.SendDeviceInfoRequest) request,
              (io.grpc.stub.StreamObserver<FacadeOuterClass.SendDeviceInfoResponse>) responseObserver);
          break;
        // id 2: hands the request and observer to sendTrackingInfo.
        case METHODID_SEND_TRACKING_INFO:
          serviceImpl.sendTrackingInfo((FacadeOuterClass.SendTrackingInfoRequest) request,
              (io.grpc.stub.StreamObserver<FacadeOuterClass.SendTrackingInfoResponse>) responseObserver);
          break;
        // id 3: hands the request and observer to registerPushNotifications.
        case METHODID_REGISTER_PUSH_NOTIFICATIONS:
          serviceImpl.registerPushNotifications((FacadeOuterClass.RegisterPushNotificationsRequest) request,
              (io.grpc.stub.StreamObserver<FacadeOuterClass.RegisterPushNotificationsResponse>) responseObserver);
          break;
        // id 4: hands the request and observer to sendUserReport.
        case METHODID_SEND_USER_REPORT:
          serviceImpl.sendUserReport((FacadeOuterClass.SendUserReportRequest) request,
              (io.grpc.stub.StreamObserver<FacadeOuterClass.SendUserReportResponse>) responseObserver);
          break;
        // id 5: hands the request and observer to confirmInterview.
        case METHODID_CONFIRM_INTERVIEW:
          serviceImpl.confirmInterview((FacadeOuterClass.ConfirmInterviewRequest) request,
              (io.grpc.stub.StreamObserver<FacadeOuterClass.ConfirmInterviewResponse>) responseObserver);
          break;
        // id 6: hands the request and observer to refuseInterview.
        case METHODID_REFUSE_INTERVIEW:
          serviceImpl.refuseInterview((FacadeOuterClass.RefuseInterviewRequest) request,
              (io.grpc.stub.StreamObserver<FacadeOuterClass.RefuseInterviewResponse>) responseObserver);
          break;
        default:
          // Reached only for an id with no case, for example a METHODID bound in bindService
          // without a branch added here.
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by the streaming interfaces; bindService registers no
     * streaming method, so this switch holds only the default.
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
   * Cached service descriptor, built on first use and kept volatile for the same double-checked
   * locking as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns one shared descriptor that lists all seven methods under SERVICE_NAME; bindService
   * passes it to the definition builder.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once on the fast path.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The nested descriptor getters called below take this same FacadeGrpc.class monitor; Java
      // monitors are reentrant, so the thread holding it here can enter them without deadlock.
      synchronized (FacadeGrpc.class) {
        // Re-read under the lock in case another thread built the descriptor in the meantime.
        result = serviceDescriptor;
        if (result == null) {
          // Each getter returns its cached descriptor, so these are the same objects that the
          // stubs and bindService use.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getInitAccountSessionMethod())
              .addMethod(getSendDeviceInfoMethod())
              .addMethod(getSendTrackingInfoMethod())
              .addMethod(getRegisterPushNotificationsMethod())
              .addMethod(getSendUserReportMethod())
              .addMethod(getConfirmInterviewMethod())
              .addMethod(getRefuseInterviewMethod())
              .build();
        }
      }
    }
    // Non-null on every path, and the same instance for all callers once published.
    return result;
  }
}
