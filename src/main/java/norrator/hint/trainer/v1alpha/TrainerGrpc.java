/*
 * Describes a remote Trainer service with four calls (one client-streaming, two unary, one
 * server-streaming) and gives clients three kinds of stubs and servers a base class to extend.
 * Each call's MethodDescriptor, and the ServiceDescriptor that lists all four, is built on first
 * use and cached in a volatile static field behind double-checked locking on TrainerGrpc.class. A
 * client stub sends calls through its Channel with that descriptor and its CallOptions. A server
 * binds a TrainerImplBase subclass with bindService, which pairs each descriptor with a
 * MethodHandlers instance. That handler maps an integer method id back to the matching overridden
 * method.
 */
package norrator.hint.trainer.v1alpha;

public final class TrainerGrpc {

  private TrainerGrpc() {}

  /**
   * Prefix for every full method name, so generateFullMethodName gives strings such as
   * "norrator.hint.trainer.v1alpha.Trainer/GetTimestamp"; it also names the ServiceDescriptor, so
   * client and server must agree on it exactly.
   */
  public static final String SERVICE_NAME = "norrator.hint.trainer.v1alpha.Trainer";

  /**
   * Cache for the descriptor; volatile so a thread that sees it non-null also sees the fully built
   * object that was published inside the synchronized block.
   */
  private static volatile io.grpc.MethodDescriptor<TrainerOuterClass.MetricsChannelRequest,
      TrainerOuterClass.CreateMetricsChannelResponse> getCreateMetricsChannelMethod;

  public static io.grpc.MethodDescriptor<TrainerOuterClass.MetricsChannelRequest,
      TrainerOuterClass.CreateMetricsChannelResponse> getCreateMetricsChannelMethod() {
    // The volatile field is read into this local so the common path costs one volatile read, and
    // the value returned is the one that was checked.
    io.grpc.MethodDescriptor<TrainerOuterClass.MetricsChannelRequest, TrainerOuterClass.CreateMetricsChannelResponse> getCreateMetricsChannelMethod;
    // The first check takes no lock, so after the first call no thread synchronizes.
    if ((getCreateMetricsChannelMethod = TrainerGrpc.getCreateMetricsChannelMethod) == null) {
      synchronized (TrainerGrpc.class) {
        // Checked again under the lock because another thread may have built the descriptor
        // between the first check and acquiring the lock; without this two descriptors could be
        // built.
        if ((getCreateMetricsChannelMethod = TrainerGrpc.getCreateMetricsChannelMethod) == null) {
          TrainerGrpc.getCreateMetricsChannelMethod = getCreateMetricsChannelMethod =
              io.grpc.MethodDescriptor.<TrainerOuterClass.MetricsChannelRequest, TrainerOuterClass.CreateMetricsChannelResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateMetricsChannel"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TrainerOuterClass.MetricsChannelRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TrainerOuterClass.CreateMetricsChannelResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateMetricsChannelMethod;
  }

  private static volatile io.grpc.MethodDescriptor<TrainerOuterClass.GetTimestampRequest,
      TrainerOuterClass.GetTimestampResponse> getGetTimestampMethod;

  public static io.grpc.MethodDescriptor<TrainerOuterClass.GetTimestampRequest,
      TrainerOuterClass.GetTimestampResponse> getGetTimestampMethod() {
    io.grpc.MethodDescriptor<TrainerOuterClass.GetTimestampRequest, TrainerOuterClass.GetTimestampResponse> getGetTimestampMethod;
    if ((getGetTimestampMethod = TrainerGrpc.getGetTimestampMethod) == null) {
      synchronized (TrainerGrpc.class) {
        if ((getGetTimestampMethod = TrainerGrpc.getGetTimestampMethod) == null) {
          TrainerGrpc.getGetTimestampMethod = getGetTimestampMethod =
              io.grpc.MethodDescriptor.<TrainerOuterClass.GetTimestampRequest, TrainerOuterClass.GetTimestampResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTimestamp"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TrainerOuterClass.GetTimestampRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TrainerOuterClass.GetTimestampResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTimestampMethod;
  }

  private static volatile io.grpc.MethodDescriptor<TrainerOuterClass.ProtocolMessage,
      TrainerOuterClass.PushProtocolMessageResponse> getPushProtocolMessageMethod;

  public static io.grpc.MethodDescriptor<TrainerOuterClass.ProtocolMessage,
      TrainerOuterClass.PushProtocolMessageResponse> getPushProtocolMessageMethod() {
    io.grpc.MethodDescriptor<TrainerOuterClass.ProtocolMessage, TrainerOuterClass.PushProtocolMessageResponse> getPushProtocolMessageMethod;
    if ((getPushProtocolMessageMethod = TrainerGrpc.getPushProtocolMessageMethod) == null) {
      synchronized (TrainerGrpc.class) {
        if ((getPushProtocolMessageMethod = TrainerGrpc.getPushProtocolMessageMethod) == null) {
          TrainerGrpc.getPushProtocolMessageMethod = getPushProtocolMessageMethod =
              io.grpc.MethodDescriptor.<TrainerOuterClass.ProtocolMessage, TrainerOuterClass.PushProtocolMessageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PushProtocolMessage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TrainerOuterClass.ProtocolMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TrainerOuterClass.PushProtocolMessageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPushProtocolMessageMethod;
  }

  private static volatile io.grpc.MethodDescriptor<TrainerOuterClass.SubscribeToFeedbackChannelRequest,
      TrainerOuterClass.FeedbackState> getSubscribeToFeedbackChannelMethod;

  public static io.grpc.MethodDescriptor<TrainerOuterClass.SubscribeToFeedbackChannelRequest,
      TrainerOuterClass.FeedbackState> getSubscribeToFeedbackChannelMethod() {
    io.grpc.MethodDescriptor<TrainerOuterClass.SubscribeToFeedbackChannelRequest, TrainerOuterClass.FeedbackState> getSubscribeToFeedbackChannelMethod;
    if ((getSubscribeToFeedbackChannelMethod = TrainerGrpc.getSubscribeToFeedbackChannelMethod) == null) {
      synchronized (TrainerGrpc.class) {
        if ((getSubscribeToFeedbackChannelMethod = TrainerGrpc.getSubscribeToFeedbackChannelMethod) == null) {
          TrainerGrpc.getSubscribeToFeedbackChannelMethod = getSubscribeToFeedbackChannelMethod =
              io.grpc.MethodDescriptor.<TrainerOuterClass.SubscribeToFeedbackChannelRequest, TrainerOuterClass.FeedbackState>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SubscribeToFeedbackChannel"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TrainerOuterClass.SubscribeToFeedbackChannelRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TrainerOuterClass.FeedbackState.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribeToFeedbackChannelMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TrainerStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the library create the first stub with the given channel and
    // default call options; later copies come from TrainerStub.build.
    return io.grpc.stub.AbstractAsyncStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<TrainerStub>() {
      @java.lang.Override
      public TrainerStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new TrainerStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TrainerBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return io.grpc.stub.AbstractBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<TrainerBlockingStub>() {
      @java.lang.Override
      public TrainerBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new TrainerBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static TrainerFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return io.grpc.stub.AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<TrainerFutureStub>() {
      @java.lang.Override
      public TrainerFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new TrainerFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Servers extend this class and override the calls they handle; any method left as is answers
   * the caller with an UNIMPLEMENTED status instead of a response.
   */
  public static abstract class TrainerImplBase {

    /**
     * The returned observer receives each request message the client streams; the base version
     * reports UNIMPLEMENTED, so a subclass must return its own observer to accept input.
     */
    public io.grpc.stub.StreamObserver<TrainerOuterClass.MetricsChannelRequest> createMetricsChannel(
        io.grpc.stub.StreamObserver<TrainerOuterClass.CreateMetricsChannelResponse> responseObserver) {
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getCreateMetricsChannelMethod(), responseObserver);
    }

    public void getTimestamp(TrainerOuterClass.GetTimestampRequest request,
        io.grpc.stub.StreamObserver<TrainerOuterClass.GetTimestampResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTimestampMethod(), responseObserver);
    }

    public void pushProtocolMessage(TrainerOuterClass.ProtocolMessage request,
        io.grpc.stub.StreamObserver<TrainerOuterClass.PushProtocolMessageResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPushProtocolMessageMethod(), responseObserver);
    }

    public void subscribeToFeedbackChannel(TrainerOuterClass.SubscribeToFeedbackChannelRequest request,
        io.grpc.stub.StreamObserver<TrainerOuterClass.FeedbackState> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubscribeToFeedbackChannelMethod(), responseObserver);
    }

    /**
     * Final so every subclass is registered the same way; each descriptor is paired with the
     * ServerCalls helper for its call type and a method id, and MethodHandlers later switches on
     * that id to reach the overridden method on this instance.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(
          getServiceDescriptor())
          .addMethod(
            getCreateMetricsChannelMethod(),
            io.grpc.stub.ServerCalls.asyncClientStreamingCall(
              new MethodHandlers<
                TrainerOuterClass.MetricsChannelRequest,
                TrainerOuterClass.CreateMetricsChannelResponse>(
                  this, METHODID_CREATE_METRICS_CHANNEL)))
          .addMethod(
            getGetTimestampMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                TrainerOuterClass.GetTimestampRequest,
                TrainerOuterClass.GetTimestampResponse>(
                  this, METHODID_GET_TIMESTAMP)))
          .addMethod(
            getPushProtocolMessageMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                TrainerOuterClass.ProtocolMessage,
                TrainerOuterClass.PushProtocolMessageResponse>(
                  this, METHODID_PUSH_PROTOCOL_MESSAGE)))
          .addMethod(
            getSubscribeToFeedbackChannelMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                TrainerOuterClass.SubscribeToFeedbackChannelRequest,
                TrainerOuterClass.FeedbackState>(
                  this, METHODID_SUBSCRIBE_TO_FEEDBACK_CHANNEL)))
          .build();
    }
  }

  /**
   * Async stub whose results arrive on StreamObserver callbacks; stubs are not changed in place,
   * because options such as deadlines produce a new stub through build.
   */
  public static final class TrainerStub extends io.grpc.stub.AbstractAsyncStub<TrainerStub> {
    private TrainerStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The library calls this to make a copy with changed channel or call options, so it must
     * return the same stub type.
     */
    @java.lang.Override
    protected TrainerStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new TrainerStub(channel, callOptions);
    }

    /**
     * The returned observer is how the caller sends requests; the single response arrives on
     * responseObserver only after the caller completes that returned observer.
     */
    public io.grpc.stub.StreamObserver<TrainerOuterClass.MetricsChannelRequest> createMetricsChannel(
        io.grpc.stub.StreamObserver<TrainerOuterClass.CreateMetricsChannelResponse> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getCreateMetricsChannelMethod(), getCallOptions()), responseObserver);
    }

    public void getTimestamp(TrainerOuterClass.GetTimestampRequest request,
        io.grpc.stub.StreamObserver<TrainerOuterClass.GetTimestampResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTimestampMethod(), getCallOptions()), request, responseObserver);
    }

    public void pushProtocolMessage(TrainerOuterClass.ProtocolMessage request,
        io.grpc.stub.StreamObserver<TrainerOuterClass.PushProtocolMessageResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPushProtocolMessageMethod(), getCallOptions()), request, responseObserver);
    }

    public void subscribeToFeedbackChannel(TrainerOuterClass.SubscribeToFeedbackChannelRequest request,
        io.grpc.stub.StreamObserver<TrainerOuterClass.FeedbackState> responseObserver) {
      // Each FeedbackState the server sends is delivered to responseObserver.onNext, followed by
      // onCompleted or onError.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSubscribeToFeedbackChannelMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub that holds the calling thread until results arrive; it offers no
   * client-streaming method, so createMetricsChannel is only reachable through TrainerStub.
   */
  public static final class TrainerBlockingStub extends io.grpc.stub.AbstractBlockingStub<TrainerBlockingStub> {
    private TrainerBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected TrainerBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new TrainerBlockingStub(channel, callOptions);
    }

    /**
     * Returns once the server responds; a failed call is thrown as a StatusRuntimeException
     * instead of returned.
     */
    public TrainerOuterClass.GetTimestampResponse getTimestamp(TrainerOuterClass.GetTimestampRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTimestampMethod(), getCallOptions(), request);
    }

    public TrainerOuterClass.PushProtocolMessageResponse pushProtocolMessage(TrainerOuterClass.ProtocolMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPushProtocolMessageMethod(), getCallOptions(), request);
    }

    /**
     * The iterator blocks in hasNext or next until the next FeedbackState arrives or the stream
     * ends, and a stream error is thrown from those calls.
     */
    public java.util.Iterator<TrainerOuterClass.FeedbackState> subscribeToFeedbackChannel(
        TrainerOuterClass.SubscribeToFeedbackChannelRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getSubscribeToFeedbackChannelMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub that in this code offers only the two unary calls, since a ListenableFuture
   * completes with exactly one value.
   */
  public static final class TrainerFutureStub extends io.grpc.stub.AbstractFutureStub<TrainerFutureStub> {
    private TrainerFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected TrainerFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new TrainerFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<TrainerOuterClass.GetTimestampResponse> getTimestamp(
        TrainerOuterClass.GetTimestampRequest request) {
      // The future completes with the response or fails with the call's error status; cancelling
      // it cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTimestampMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TrainerOuterClass.PushProtocolMessageResponse> pushProtocolMessage(
        TrainerOuterClass.ProtocolMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPushProtocolMessageMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids only need to be distinct and to match the switch cases below; each is passed to
   * MethodHandlers by bindService, so changing one value without the other sends calls to the
   * wrong method.
   */
  private static final int METHODID_PUSH_PROTOCOL_MESSAGE = 0;
  private static final int METHODID_SUBSCRIBE_TO_FEEDBACK_CHANNEL = 1;
  private static final int METHODID_GET_TIMESTAMP = 2;
  private static final int METHODID_CREATE_METRICS_CHANNEL = 3;

  // Dispatches incoming server calls to the service implementation by method id.
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance that bindService passed in as this; every call routed through this
     * handler runs on it.
     */
    private final TrainerImplBase serviceImpl;
    /**
     * Chooses which TrainerImplBase method to call; fixed at construction, one handler per bound
     * method.
     */
    private final int methodId;

    MethodHandlers(TrainerImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Serves both unary and server-streaming calls, which share this signature; the unchecked
     * casts match the types only because bindService built this handler with the same id and type
     * arguments.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_TIMESTAMP:
          serviceImpl.getTimestamp((TrainerOuterClass.GetTimestampRequest) request,
              (io.grpc.stub.StreamObserver<TrainerOuterClass.GetTimestampResponse>) responseObserver);
          break;
        case METHODID_PUSH_PROTOCOL_MESSAGE:
          serviceImpl.pushProtocolMessage((TrainerOuterClass.ProtocolMessage) request,
              (io.grpc.stub.StreamObserver<TrainerOuterClass.PushProtocolMessageResponse>) responseObserver);
          break;
        case METHODID_SUBSCRIBE_TO_FEEDBACK_CHANNEL:
          serviceImpl.subscribeToFeedbackChannel((TrainerOuterClass.SubscribeToFeedbackChannelRequest) request,
              (io.grpc.stub.StreamObserver<TrainerOuterClass.FeedbackState>) responseObserver);
          break;
        // Reached if an id is bound to the wrong call type, such as the client-streaming id
        // reaching this request-taking overload.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Serves calls whose requests arrive as a stream; it returns the implementation's observer so
     * the library can feed it each incoming request.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE_METRICS_CHANNEL:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.createMetricsChannel(
              (io.grpc.stub.StreamObserver<TrainerOuterClass.CreateMetricsChannelResponse>) responseObserver);
        default:
          // Any id other than the client-streaming one reaching this overload means the binding
          // and the call type disagree.
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, guarded the same way as the method descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Built on first use under the same class lock; the method getters it calls lock
   * TrainerGrpc.class again, which works because Java monitors are reentrant, so the descriptors
   * they create are the same cached objects the stubs use.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (TrainerGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Lists all four method descriptors under SERVICE_NAME; bindService uses this
          // descriptor, so a method added to the binding must also be added here for the
          // definition to build.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getPushProtocolMessageMethod())
              .addMethod(getSubscribeToFeedbackChannelMethod())
              .addMethod(getGetTimestampMethod())
              .addMethod(getCreateMetricsChannelMethod())
              .build();
        }
      }
    }
    return result;
  }
}
