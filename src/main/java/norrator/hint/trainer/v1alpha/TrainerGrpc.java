package norrator.hint.trainer.v1alpha;

public final class TrainerGrpc {

  /**
   * Holds only static members and nested types, so it is never instantiated.
   */
  private TrainerGrpc() {}

  /**
   * Prefix of every full method name below and the name of the service descriptor. Client and
   * server must agree on it exactly, or calls will not match.
   */
  public static final String SERVICE_NAME = "norrator.hint.trainer.v1alpha.Trainer";

  /**
   * Volatile is what makes the unlocked read in the getter see a fully built descriptor once
   * another thread has stored it; without it the double check is not reliable.
   */
  private static volatile io.grpc.xnrfeobn<TrainerOuterClass.MetricsChannelRequest,
      TrainerOuterClass.CreateMetricsChannelResponse> getCreateMetricsChannelMethod;

  public static io.grpc.xnrfeobn<TrainerOuterClass.MetricsChannelRequest,
      TrainerOuterClass.CreateMetricsChannelResponse> getCreateMetricsChannelMethod() {
    io.grpc.xnrfeobn<TrainerOuterClass.MetricsChannelRequest, TrainerOuterClass.CreateMetricsChannelResponse> getCreateMetricsChannelMethod;
    // The field is read once into this local, so the null check and the return use the same value
    // even if another thread publishes the descriptor in between.
    if ((getCreateMetricsChannelMethod = TrainerGrpc.getCreateMetricsChannelMethod) == null) {
      synchronized (TrainerGrpc.class) {
        // Second check under the lock: a thread that waited on the lock finds the descriptor
        // already built and does not build a second instance.
        if ((getCreateMetricsChannelMethod = TrainerGrpc.getCreateMetricsChannelMethod) == null) {
          // The chained assignment stores the field and the local at once, so this thread returns
          // exactly the instance other threads will see.
          TrainerGrpc.getCreateMetricsChannelMethod = getCreateMetricsChannelMethod =
              io.grpc.xnrfeobn.<TrainerOuterClass.MetricsChannelRequest, TrainerOuterClass.CreateMetricsChannelResponse>bradabex()
              .bradabex(io.grpc.xnrfeobn.wfolgmqh_2.CLIENT_STREAMING)
              .hefvkgec(io.grpc.xnrfeobn.hefvkgec(SERVICE_NAME, "CreateMetricsChannel"))
              .cwivgsks(true)
              .wfolgmqh(io.grpc.hbichllq.tkqjneoa.hefvkgec_2.hefvkgec(
                  TrainerOuterClass.MetricsChannelRequest.getDefaultInstance()))
              .winpjcbv(io.grpc.hbichllq.tkqjneoa.hefvkgec_2.hefvkgec(
                  TrainerOuterClass.CreateMetricsChannelResponse.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getCreateMetricsChannelMethod;
  }

  private static volatile io.grpc.xnrfeobn<TrainerOuterClass.GetTimestampRequest,
      TrainerOuterClass.GetTimestampResponse> getGetTimestampMethod;

  public static io.grpc.xnrfeobn<TrainerOuterClass.GetTimestampRequest,
      TrainerOuterClass.GetTimestampResponse> getGetTimestampMethod() {
    io.grpc.xnrfeobn<TrainerOuterClass.GetTimestampRequest, TrainerOuterClass.GetTimestampResponse> getGetTimestampMethod;
    if ((getGetTimestampMethod = TrainerGrpc.getGetTimestampMethod) == null) {
      synchronized (TrainerGrpc.class) {
        if ((getGetTimestampMethod = TrainerGrpc.getGetTimestampMethod) == null) {
          TrainerGrpc.getGetTimestampMethod = getGetTimestampMethod =
              io.grpc.xnrfeobn.<TrainerOuterClass.GetTimestampRequest, TrainerOuterClass.GetTimestampResponse>bradabex()
              .bradabex(io.grpc.xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(io.grpc.xnrfeobn.hefvkgec(SERVICE_NAME, "GetTimestamp"))
              .cwivgsks(true)
              .wfolgmqh(io.grpc.hbichllq.tkqjneoa.hefvkgec_2.hefvkgec(
                  TrainerOuterClass.GetTimestampRequest.getDefaultInstance()))
              .winpjcbv(io.grpc.hbichllq.tkqjneoa.hefvkgec_2.hefvkgec(
                  TrainerOuterClass.GetTimestampResponse.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getGetTimestampMethod;
  }

  private static volatile io.grpc.xnrfeobn<TrainerOuterClass.ProtocolMessage,
      TrainerOuterClass.PushProtocolMessageResponse> getPushProtocolMessageMethod;

  public static io.grpc.xnrfeobn<TrainerOuterClass.ProtocolMessage,
      TrainerOuterClass.PushProtocolMessageResponse> getPushProtocolMessageMethod() {
    io.grpc.xnrfeobn<TrainerOuterClass.ProtocolMessage, TrainerOuterClass.PushProtocolMessageResponse> getPushProtocolMessageMethod;
    if ((getPushProtocolMessageMethod = TrainerGrpc.getPushProtocolMessageMethod) == null) {
      synchronized (TrainerGrpc.class) {
        if ((getPushProtocolMessageMethod = TrainerGrpc.getPushProtocolMessageMethod) == null) {
          TrainerGrpc.getPushProtocolMessageMethod = getPushProtocolMessageMethod =
              io.grpc.xnrfeobn.<TrainerOuterClass.ProtocolMessage, TrainerOuterClass.PushProtocolMessageResponse>bradabex()
              .bradabex(io.grpc.xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(io.grpc.xnrfeobn.hefvkgec(SERVICE_NAME, "PushProtocolMessage"))
              .cwivgsks(true)
              .wfolgmqh(io.grpc.hbichllq.tkqjneoa.hefvkgec_2.hefvkgec(
                  TrainerOuterClass.ProtocolMessage.getDefaultInstance()))
              .winpjcbv(io.grpc.hbichllq.tkqjneoa.hefvkgec_2.hefvkgec(
                  TrainerOuterClass.PushProtocolMessageResponse.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getPushProtocolMessageMethod;
  }

  private static volatile io.grpc.xnrfeobn<TrainerOuterClass.SubscribeToFeedbackChannelRequest,
      TrainerOuterClass.FeedbackState> getSubscribeToFeedbackChannelMethod;

  public static io.grpc.xnrfeobn<TrainerOuterClass.SubscribeToFeedbackChannelRequest,
      TrainerOuterClass.FeedbackState> getSubscribeToFeedbackChannelMethod() {
    io.grpc.xnrfeobn<TrainerOuterClass.SubscribeToFeedbackChannelRequest, TrainerOuterClass.FeedbackState> getSubscribeToFeedbackChannelMethod;
    if ((getSubscribeToFeedbackChannelMethod = TrainerGrpc.getSubscribeToFeedbackChannelMethod) == null) {
      synchronized (TrainerGrpc.class) {
        if ((getSubscribeToFeedbackChannelMethod = TrainerGrpc.getSubscribeToFeedbackChannelMethod) == null) {
          TrainerGrpc.getSubscribeToFeedbackChannelMethod = getSubscribeToFeedbackChannelMethod =
              io.grpc.xnrfeobn.<TrainerOuterClass.SubscribeToFeedbackChannelRequest, TrainerOuterClass.FeedbackState>bradabex()
              .bradabex(io.grpc.xnrfeobn.wfolgmqh_2.SERVER_STREAMING)
              .hefvkgec(io.grpc.xnrfeobn.hefvkgec(SERVICE_NAME, "SubscribeToFeedbackChannel"))
              .cwivgsks(true)
              .wfolgmqh(io.grpc.hbichllq.tkqjneoa.hefvkgec_2.hefvkgec(
                  TrainerOuterClass.SubscribeToFeedbackChannelRequest.getDefaultInstance()))
              .winpjcbv(io.grpc.hbichllq.tkqjneoa.hefvkgec_2.hefvkgec(
                  TrainerOuterClass.FeedbackState.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getSubscribeToFeedbackChannelMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TrainerStub newStub(io.grpc.winpjcbv_2 channel) {
    // This factory lets the helper create the stub with whatever call options it supplies.
    return io.grpc.tkgkxpcw.tkqjneoa.newStub(new io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<TrainerStub>() {
      @java.lang.Override
      public TrainerStub newStub(io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new TrainerStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TrainerBlockingStub newBlockingStub(
      io.grpc.winpjcbv_2 channel) {
    return io.grpc.tkgkxpcw.hefvkgec_2.newStub(new io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<TrainerBlockingStub>() {
      @java.lang.Override
      public TrainerBlockingStub newStub(io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new TrainerBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static TrainerFutureStub newFutureStub(
      io.grpc.winpjcbv_2 channel) {
    return io.grpc.tkgkxpcw.letyoqlh_2.newStub(new io.grpc.tkgkxpcw.wfolgmqh_2.tkqjneoa<TrainerFutureStub>() {
      @java.lang.Override
      public TrainerFutureStub newStub(io.grpc.winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new TrainerFutureStub(channel, callOptions);
      }
    }, channel);
  }

  public static abstract class TrainerImplBase {

    /**
     * Override to receive the metrics stream. The base body returns whatever the helper returns
     * for this descriptor and observer.
     */
    public io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.MetricsChannelRequest> createMetricsChannel(
        io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.CreateMetricsChannelResponse> responseObserver) {
      return io.grpc.tkgkxpcw.tndgvukp_2.wfolgmqh(getCreateMetricsChannelMethod(), responseObserver);
    }

    /**
     * Override to serve the call. The base body passes only the descriptor and observer to the
     * helper, so the request is never read.
     */
    public void getTimestamp(TrainerOuterClass.GetTimestampRequest request,
        io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.GetTimestampResponse> responseObserver) {
      io.grpc.tkgkxpcw.tndgvukp_2.winpjcbv(getGetTimestampMethod(), responseObserver);
    }

    public void pushProtocolMessage(TrainerOuterClass.ProtocolMessage request,
        io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.PushProtocolMessageResponse> responseObserver) {
      io.grpc.tkgkxpcw.tndgvukp_2.winpjcbv(getPushProtocolMessageMethod(), responseObserver);
    }

    public void subscribeToFeedbackChannel(TrainerOuterClass.SubscribeToFeedbackChannelRequest request,
        io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.FeedbackState> responseObserver) {
      io.grpc.tkgkxpcw.tndgvukp_2.winpjcbv(getSubscribeToFeedbackChannelMethod(), responseObserver);
    }

    /**
     * Final, so subclasses override the service methods but cannot change which id each method is
     * dispatched under.
     */
    public final io.grpc.opcsfjdx bindService() {
      return io.grpc.opcsfjdx.tkqjneoa(
          getServiceDescriptor())
          .tkqjneoa(
            getCreateMetricsChannelMethod(),
            io.grpc.tkgkxpcw.tndgvukp_2.tkqjneoa(
              new MethodHandlers<
                TrainerOuterClass.MetricsChannelRequest,
                TrainerOuterClass.CreateMetricsChannelResponse>(
                  this, METHODID_CREATE_METRICS_CHANNEL)))
          .tkqjneoa(
            getGetTimestampMethod(),
            io.grpc.tkgkxpcw.tndgvukp_2.letyoqlh(
              new MethodHandlers<
                TrainerOuterClass.GetTimestampRequest,
                TrainerOuterClass.GetTimestampResponse>(
                  this, METHODID_GET_TIMESTAMP)))
          .tkqjneoa(
            getPushProtocolMessageMethod(),
            io.grpc.tkgkxpcw.tndgvukp_2.letyoqlh(
              new MethodHandlers<
                TrainerOuterClass.ProtocolMessage,
                TrainerOuterClass.PushProtocolMessageResponse>(
                  this, METHODID_PUSH_PROTOCOL_MESSAGE)))
          .tkqjneoa(
            getSubscribeToFeedbackChannelMethod(),
            io.grpc.tkgkxpcw.tndgvukp_2.hefvkgec(
              new MethodHandlers<
                TrainerOuterClass.SubscribeToFeedbackChannelRequest,
                TrainerOuterClass.FeedbackState>(
                  this, METHODID_SUBSCRIBE_TO_FEEDBACK_CHANNEL)))
          .letyoqlh();
    }
  }

  public static final class TrainerStub extends io.grpc.tkgkxpcw.tkqjneoa<TrainerStub> {
    /**
     * Private, so stubs are only created through newStub and the build override.
     */
    private TrainerStub(io.grpc.winpjcbv_2 channel,
        io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Builds a copy on the given channel and call options. It returns the concrete type so that
     * copies made from this stub are still a TrainerStub.
     */
    @java.lang.Override
    protected TrainerStub build(io.grpc.winpjcbv_2 channel,
        io.grpc.wfolgmqh_2 callOptions) {
      return new TrainerStub(channel, callOptions);
    }

    /**
     * Returns the observer that the caller writes MetricsChannelRequest messages into; responses
     * are delivered to responseObserver.
     */
    public io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.MetricsChannelRequest> createMetricsChannel(
        io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.CreateMetricsChannelResponse> responseObserver) {
      return io.grpc.tkgkxpcw.bradabex_2.tkqjneoa(
          getChannel().cefoiunn(getCreateMetricsChannelMethod(), getCallOptions()), responseObserver);
    }

    public void getTimestamp(TrainerOuterClass.GetTimestampRequest request,
        io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.GetTimestampResponse> responseObserver) {
      io.grpc.tkgkxpcw.bradabex_2.wfolgmqh(
          getChannel().cefoiunn(getGetTimestampMethod(), getCallOptions()), request, responseObserver);
    }

    public void pushProtocolMessage(TrainerOuterClass.ProtocolMessage request,
        io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.PushProtocolMessageResponse> responseObserver) {
      io.grpc.tkgkxpcw.bradabex_2.wfolgmqh(
          getChannel().cefoiunn(getPushProtocolMessageMethod(), getCallOptions()), request, responseObserver);
    }

    public void subscribeToFeedbackChannel(TrainerOuterClass.SubscribeToFeedbackChannelRequest request,
        io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.FeedbackState> responseObserver) {
      io.grpc.tkgkxpcw.bradabex_2.hefvkgec(
          getChannel().cefoiunn(getSubscribeToFeedbackChannelMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Has no createMetricsChannel, because a client-streaming call cannot be expressed as a blocking
   * call.
   */
  public static final class TrainerBlockingStub extends io.grpc.tkgkxpcw.hefvkgec_2<TrainerBlockingStub> {
    private TrainerBlockingStub(io.grpc.winpjcbv_2 channel,
        io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected TrainerBlockingStub build(io.grpc.winpjcbv_2 channel,
        io.grpc.wfolgmqh_2 callOptions) {
      return new TrainerBlockingStub(channel, callOptions);
    }

    public TrainerOuterClass.GetTimestampResponse getTimestamp(TrainerOuterClass.GetTimestampRequest request) {
      return io.grpc.tkgkxpcw.bradabex_2.cefoiunn(
          getChannel(), getGetTimestampMethod(), getCallOptions(), request);
    }

    /**
     * Blocks the calling thread until the single response arrives.
     */
    public TrainerOuterClass.PushProtocolMessageResponse pushProtocolMessage(TrainerOuterClass.ProtocolMessage request) {
      return io.grpc.tkgkxpcw.bradabex_2.cefoiunn(
          getChannel(), getPushProtocolMessageMethod(), getCallOptions(), request);
    }

    /**
     * The stream is consumed through the returned iterator; each step may block until the next
     * FeedbackState arrives.
     */
    public java.util.Iterator<TrainerOuterClass.FeedbackState> subscribeToFeedbackChannel(
        TrainerOuterClass.SubscribeToFeedbackChannelRequest request) {
      return io.grpc.tkgkxpcw.bradabex_2.bradabex(
          getChannel(), getSubscribeToFeedbackChannelMethod(), getCallOptions(), request);
    }
  }

  /**
   * Offers only the two unary methods. Streaming calls go through TrainerStub.
   */
  public static final class TrainerFutureStub extends io.grpc.tkgkxpcw.letyoqlh_2<TrainerFutureStub> {
    private TrainerFutureStub(io.grpc.winpjcbv_2 channel,
        io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected TrainerFutureStub build(io.grpc.winpjcbv_2 channel,
        io.grpc.wfolgmqh_2 callOptions) {
      return new TrainerFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.cwivgsks_2<TrainerOuterClass.GetTimestampResponse> getTimestamp(
        TrainerOuterClass.GetTimestampRequest request) {
      return io.grpc.tkgkxpcw.bradabex_2.gnaoimes(
          getChannel().cefoiunn(getGetTimestampMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.cwivgsks_2<TrainerOuterClass.PushProtocolMessageResponse> pushProtocolMessage(
        TrainerOuterClass.ProtocolMessage request) {
      return io.grpc.tkgkxpcw.bradabex_2.gnaoimes(
          getChannel().cefoiunn(getPushProtocolMessageMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids only have to be distinct. Each one must be handled by the invoke overload that matches
   * how its method is bound, or the call ends in AssertionError.
   */
  private static final int METHODID_PUSH_PROTOCOL_MESSAGE = 0;
  private static final int METHODID_SUBSCRIBE_TO_FEEDBACK_CHANNEL = 1;
  private static final int METHODID_GET_TIMESTAMP = 2;
  private static final int METHODID_CREATE_METRICS_CHANNEL = 3;

  // Dispatches incoming server calls to the service implementation by method id.
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.tkgkxpcw.tndgvukp_2.bradabex_2<Req, Resp>,
      io.grpc.tkgkxpcw.tndgvukp_2.wfolgmqh_2<Req, Resp>,
      io.grpc.tkgkxpcw.tndgvukp_2.hefvkgec_2<Req, Resp>,
      io.grpc.tkgkxpcw.tndgvukp_2.tkqjneoa<Req, Resp> {
    /**
     * Every handler created by one bindService call shares this implementation and differs only by
     * methodId.
     */
    private final TrainerImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(TrainerImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.tkgkxpcw.gnaoimes_2<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_TIMESTAMP:
          serviceImpl.getTimestamp((TrainerOuterClass.GetTimestampRequest) request,
              (io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.GetTimestampResponse>) responseObserver);
          break;
        case METHODID_PUSH_PROTOCOL_MESSAGE:
          serviceImpl.pushProtocolMessage((TrainerOuterClass.ProtocolMessage) request,
              (io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.PushProtocolMessageResponse>) responseObserver);
          break;
        case METHODID_SUBSCRIBE_TO_FEEDBACK_CHANNEL:
          serviceImpl.subscribeToFeedbackChannel((TrainerOuterClass.SubscribeToFeedbackChannelRequest) request,
              (io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.FeedbackState>) responseObserver);
          break;
        default:
          // Reached only if an id is bound to the wrong call shape. This does not depend on the
          // request contents.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.tkgkxpcw.gnaoimes_2<Req> invoke(
        io.grpc.tkgkxpcw.gnaoimes_2<Resp> responseObserver) {
      switch (methodId) {
        // CreateMetricsChannel is the only client-streaming method, so it is the only id this
        // overload accepts; it returns the request observer the implementation hands back.
        case METHODID_CREATE_METRICS_CHANNEL:
          return (io.grpc.tkgkxpcw.gnaoimes_2<Req>) serviceImpl.createMetricsChannel(
              (io.grpc.tkgkxpcw.gnaoimes_2<TrainerOuterClass.CreateMetricsChannelResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.qvzkxjai serviceDescriptor;

  public static io.grpc.qvzkxjai getServiceDescriptor() {
    io.grpc.qvzkxjai result = serviceDescriptor;
    if (result == null) {
      synchronized (TrainerGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The lock on TrainerGrpc.class is already held here when the method getters take the
          // same lock; Java monitors are reentrant, so this nesting does not deadlock.
          serviceDescriptor = result = io.grpc.qvzkxjai.letyoqlh(SERVICE_NAME)
              .cwivgsks(getPushProtocolMessageMethod())
              .cwivgsks(getSubscribeToFeedbackChannelMethod())
              .cwivgsks(getGetTimestampMethod())
              .cwivgsks(getCreateMetricsChannelMethod())
              .bradabex();
        }
      }
    }
    return result;
  }
}
