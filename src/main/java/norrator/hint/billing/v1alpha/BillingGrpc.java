/*
 * Sets up client and server plumbing for a seven-call billing RPC service over gRPC, with
 * protobuf-lite marshalling of request and response messages. Each call's MethodDescriptor is
 * built on first use and cached in a volatile static through double-checked locking. The three
 * client stub kinds, the server base class's bindService and the ServiceDescriptor all share these
 * cached descriptors. On the server, bindService pairs each descriptor with a MethodHandlers
 * holding an integer ID, and an incoming request reaches the overridable BillingImplBase method
 * through that ID's switch case. On the client, each stub method opens a call on its Channel with
 * the matching descriptor and the stub's CallOptions; no getter needs to run before another.
 */
package norrator.hint.billing.v1alpha;

/**
 * Holds only static members and nested types; the final modifier and private constructor mean no
 * instance of the outer class is ever created.
 */
public final class BillingGrpc {

  private BillingGrpc() {}

  /**
   * Prefix of every full method name: generateFullMethodName joins it to the short name with a
   * slash, so GetBalance becomes "norrator.hint.billing.v1alpha.Billing/GetBalance". Client and
   * server must agree on this string for a call to be routed.
   */
  public static final java.lang.String SERVICE_NAME = "norrator.hint.billing.v1alpha.Billing";

  /**
   * Stays null until getGetAccrualListMethod first runs. It is volatile so that a descriptor
   * published by one thread is seen fully built by other threads that read it without taking the
   * lock.
   */
  private static volatile io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse> getGetAccrualListMethod;

  public static io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse> getGetAccrualListMethod() {
    // Local copy so that the volatile field is read once on the fast path, where the descriptor is
    // already cached, rather than twice.
    io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse> getGetAccrualListMethod;
    // Unlocked first check: once the field is set, callers return without ever entering the
    // synchronized block.
    if ((getGetAccrualListMethod = BillingGrpc.getGetAccrualListMethod) == null) {
      // Locks the class object, the same monitor used by every descriptor getter and by
      // getServiceDescriptor, so builds of these cached values never run concurrently.
      synchronized (BillingGrpc.class) {
        // Second check under the lock: another thread may have built the descriptor while this one
        // waited. Without this check, callers could end up holding different descriptor instances
        // for the same call.
        if ((getGetAccrualListMethod = BillingGrpc.getGetAccrualListMethod) == null) {
          // UNARY here must agree with the asyncUnaryCall wrapper in bindService and the single-response
          // calls in the stubs. The request and response types must match the generic parameters,
          // because MethodHandlers.invoke casts to them without checking.
          BillingGrpc.getGetAccrualListMethod = getGetAccrualListMethod =
              io.grpc.MethodDescriptor.<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAccrualList"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, so the value just checked or built is
    // the one handed back.
    return getGetAccrualListMethod;
  }

  /**
   * Cache for the unary GetBalance descriptor. WatchBalance uses the same request and response
   * types, so only the method type and name tell the two apart.
   */
  private static volatile io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse> getGetBalanceMethod;

  /**
   * Same lazy, double-checked build as the accrual-list getter: fast unlocked read, then build
   * under the class lock if still null.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse> getGetBalanceMethod() {
    io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse> getGetBalanceMethod;
    if ((getGetBalanceMethod = BillingGrpc.getGetBalanceMethod) == null) {
      synchronized (BillingGrpc.class) {
        if ((getGetBalanceMethod = BillingGrpc.getGetBalanceMethod) == null) {
          // setIdempotent(true) marks repeating the call as having the same effect as making it
          // once. setSampledToLocalTracing(true) lets the call be picked up by local tracing
          // sampling. Every descriptor in this class sets both flags.
          BillingGrpc.getGetBalanceMethod = getGetBalanceMethod =
              io.grpc.MethodDescriptor.<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetBalance"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBalanceMethod;
  }

  /**
   * Cache for the GetCustomerFavoriteGame descriptor; null until the getter below first runs.
   */
  private static volatile io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameResponse> getGetCustomerFavoriteGameMethod;

  /**
   * Builds or returns the unary GetCustomerFavoriteGame descriptor, with the same double-checked
   * locking against the shared class monitor.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameResponse> getGetCustomerFavoriteGameMethod() {
    io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameResponse> getGetCustomerFavoriteGameMethod;
    if ((getGetCustomerFavoriteGameMethod = BillingGrpc.getGetCustomerFavoriteGameMethod) == null) {
      synchronized (BillingGrpc.class) {
        if ((getGetCustomerFavoriteGameMethod = BillingGrpc.getGetCustomerFavoriteGameMethod) == null) {
          // The marshallers come from each message type's default instance, which ProtoLiteUtils
          // uses to parse incoming bytes into that exact type.
          BillingGrpc.getGetCustomerFavoriteGameMethod = getGetCustomerFavoriteGameMethod =
              io.grpc.MethodDescriptor.<norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetCustomerFavoriteGame"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCustomerFavoriteGameMethod;
  }

  /**
   * Cache for the GetTariffs descriptor; null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsResponse> getGetTariffsMethod;

  /**
   * Returns the unary GetTariffs descriptor, building it once under the class lock.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsResponse> getGetTariffsMethod() {
    io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsResponse> getGetTariffsMethod;
    if ((getGetTariffsMethod = BillingGrpc.getGetTariffsMethod) == null) {
      synchronized (BillingGrpc.class) {
        if ((getGetTariffsMethod = BillingGrpc.getGetTariffsMethod) == null) {
          // Declared UNARY, so the server side wraps it with asyncUnaryCall and the future stub
          // offers a variant of it.
          BillingGrpc.getGetTariffsMethod = getGetTariffsMethod =
              io.grpc.MethodDescriptor.<norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTariffs"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTariffsMethod;
  }

  /**
   * Cache for the GetWithdrawalList descriptor; null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse> getGetWithdrawalListMethod;

  /**
   * Returns the unary GetWithdrawalList descriptor, building it once under the class lock.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse> getGetWithdrawalListMethod() {
    io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse> getGetWithdrawalListMethod;
    if ((getGetWithdrawalListMethod = BillingGrpc.getGetWithdrawalListMethod) == null) {
      synchronized (BillingGrpc.class) {
        if ((getGetWithdrawalListMethod = BillingGrpc.getGetWithdrawalListMethod) == null) {
          // Request and response types here must stay in line with the casts under
          // METHODID_GET_WITHDRAWAL_LIST in MethodHandlers.invoke.
          BillingGrpc.getGetWithdrawalListMethod = getGetWithdrawalListMethod =
              io.grpc.MethodDescriptor.<norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetWithdrawalList"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetWithdrawalListMethod;
  }

  /**
   * Cache for the WatchAccrualTypeOccurred descriptor. Its messages are GetAccrualsRequest and
   * GetAccrualsResponse, not the GetAccrualList pair used by the unary GetAccrualList call.
   */
  private static volatile io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsResponse> getWatchAccrualTypeOccurredMethod;

  /**
   * Same lazy build, but as SERVER_STREAMING: one GetAccrualsRequest may yield many
   * GetAccrualsResponse messages. This is why bindService wraps it with asyncServerStreamingCall, and why the
   * blocking stub returns an Iterator and the future stub has no variant of it.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsResponse> getWatchAccrualTypeOccurredMethod() {
    io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsResponse> getWatchAccrualTypeOccurredMethod;
    if ((getWatchAccrualTypeOccurredMethod = BillingGrpc.getWatchAccrualTypeOccurredMethod) == null) {
      synchronized (BillingGrpc.class) {
        if ((getWatchAccrualTypeOccurredMethod = BillingGrpc.getWatchAccrualTypeOccurredMethod) == null) {
          // Stored in the field and the local in one statement, so the value returned is the same
          // one later callers read.
          BillingGrpc.getWatchAccrualTypeOccurredMethod = getWatchAccrualTypeOccurredMethod =
              io.grpc.MethodDescriptor.<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "WatchAccrualTypeOccurred"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getWatchAccrualTypeOccurredMethod;
  }

  /**
   * Cache for the WatchBalance descriptor, which reuses GetBalance's message types under a
   * SERVER_STREAMING type.
   */
  private static volatile io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse> getWatchBalanceMethod;

  /**
   * Returns the streaming WatchBalance descriptor, building it once under the class lock.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest,
      norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse> getWatchBalanceMethod() {
    io.grpc.MethodDescriptor<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse> getWatchBalanceMethod;
    if ((getWatchBalanceMethod = BillingGrpc.getWatchBalanceMethod) == null) {
      synchronized (BillingGrpc.class) {
        if ((getWatchBalanceMethod = BillingGrpc.getWatchBalanceMethod) == null) {
          // SERVER_STREAMING here is what makes the blocking stub expose an Iterator for this call
          // and the server wrap it with asyncServerStreamingCall.
          BillingGrpc.getWatchBalanceMethod = getWatchBalanceMethod =
              io.grpc.MethodDescriptor.<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest, norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "WatchBalance"))
              .setIdempotent(true)
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getWatchBalanceMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BillingStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub.newStub construct the stub through its private
    // constructor, passing the channel and the default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<BillingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BillingStub>() {
        @java.lang.Override
        public BillingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BillingStub(channel, callOptions);
        }
      };
    // Each call returns a new stub bound to the given channel; the stub holds no open calls until
    // a method is invoked.
    return BillingStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static BillingBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for the blocking stub, used in the same way as the async one so that the private
    // constructor stays hidden.
    io.grpc.stub.AbstractStub.StubFactory<BillingBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BillingBlockingStub>() {
        @java.lang.Override
        public BillingBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BillingBlockingStub(channel, callOptions);
        }
      };
    // Returns a new blocking stub on the channel with default CallOptions.
    return BillingBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static BillingFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the future stub, again routing construction through AbstractStub.newStub.
    io.grpc.stub.AbstractStub.StubFactory<BillingFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BillingFutureStub>() {
        @java.lang.Override
        public BillingFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BillingFutureStub(channel, callOptions);
        }
      };
    // Returns a new future stub on the channel with default CallOptions.
    return BillingFutureStub.newStub(factory, channel);
  }

  /**
   * Base class for the server implementation of the service Billing.
   */
  public static abstract class BillingImplBase {

    /**
     * Declared final so that subclasses change behaviour only by overriding the seven call
     * methods, not the registration. Each handler captures this instance, so requests reach this
     * object's overrides. A new ServerServiceDefinition is built on every call, and it uses the
     * shared ServiceDescriptor, which lists the same seven calls.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      // Each entry pairs a call definition with a MethodHandlers carrying its METHODID. The
      // wrapper kind must match the definition's type: asyncUnaryCall for the five UNARY calls, asyncServerStreamingCall
      // for WatchBalance and WatchAccrualTypeOccurred. Pairing a definition with the wrong
      // METHODID would dispatch requests to another method and fail on its casts.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetBalanceMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest,
                norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse>(
                  this, METHODID_GET_BALANCE)))
          .addMethod(
            getWatchBalanceMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest,
                norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse>(
                  this, METHODID_WATCH_BALANCE)))
          .addMethod(
            getWatchAccrualTypeOccurredMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsRequest,
                norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsResponse>(
                  this, METHODID_WATCH_ACCRUAL_TYPE_OCCURRED)))
          .addMethod(
            getGetTariffsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsRequest,
                norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsResponse>(
                  this, METHODID_GET_TARIFFS)))
          .addMethod(
            getGetCustomerFavoriteGameMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameRequest,
                norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameResponse>(
                  this, METHODID_GET_CUSTOMER_FAVORITE_GAME)))
          .addMethod(
            getGetAccrualListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListRequest,
                norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse>(
                  this, METHODID_GET_ACCRUAL_LIST)))
          .addMethod(
            getGetWithdrawalListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListRequest,
                norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse>(
                  this, METHODID_GET_WITHDRAWAL_LIST)))
          .build();
    }

    /**
     * The default ignores the request and passes only the call definition and observer to
     * ServerCalls.asyncUnimplementedUnaryCall. The same holds for the six methods below; a subclass overrides the ones
     * it serves.
     */
    public void getBalance(norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse> responseObserver) {
      // asyncUnimplementedUnaryCall ends the call by reporting an UNIMPLEMENTED status through
      // responseObserver; no response message is sent.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBalanceMethod(), responseObserver);
    }

    public void watchBalance(norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse> responseObserver) {
      // Sends no messages and only reports UNIMPLEMENTED, so the same helper also serves this
      // server-streaming call until a subclass overrides it.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getWatchBalanceMethod(), responseObserver);
    }

    public void watchAccrualTypeOccurred(norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsResponse> responseObserver) {
      // Default for the streaming accrual watch: ends the call with UNIMPLEMENTED through the
      // observer.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getWatchAccrualTypeOccurredMethod(), responseObserver);
    }

    public void getTariffs(norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsResponse> responseObserver) {
      // Default for GetTariffs: the request is ignored and the observer receives UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTariffsMethod(), responseObserver);
    }

    public void getCustomerFavoriteGame(norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameResponse> responseObserver) {
      // Default for GetCustomerFavoriteGame: ends with UNIMPLEMENTED through the observer.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCustomerFavoriteGameMethod(), responseObserver);
    }

    public void getAccrualList(norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse> responseObserver) {
      // Default for GetAccrualList: ends with UNIMPLEMENTED through the observer.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAccrualListMethod(), responseObserver);
    }

    public void getWithdrawalList(norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse> responseObserver) {
      // Default for GetWithdrawalList: ends with UNIMPLEMENTED through the observer.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetWithdrawalListMethod(), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Billing.
   */
  public static final class BillingStub
      extends io.grpc.stub.AbstractAsyncStub<BillingStub> {
    /**
     * Private, so instances come only from BillingGrpc.newStub or from build below.
     */
    private BillingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub's with-methods, such as a deadline or executor change, to produce a
     * copy carrying the new CallOptions on the same channel; the original stub is left unchanged.
     */
    @java.lang.Override
    protected BillingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BillingStub(channel, callOptions);
    }

    public void getBalance(norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse> responseObserver) {
      // Opens a new ClientCall per invocation with the stub's current CallOptions. The observer
      // later receives a single onNext followed by onCompleted, or onError if the call fails.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBalanceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Uses ClientCalls.asyncServerStreamingCall rather than asyncUnaryCall because WatchBalance is SERVER_STREAMING;
     * responseObserver may receive many messages.
     */
    public void watchBalance(norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getWatchBalanceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Server-streaming call for accrual events: the observer may get any number of onNext calls
     * before onCompleted or onError.
     */
    public void watchAccrualTypeOccurred(norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsResponse> responseObserver) {
      // Uses the streaming descriptor; pairing it with asyncUnaryCall instead would not match its
      // SERVER_STREAMING type.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getWatchAccrualTypeOccurredMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetTariffs; returns at once, and the result arrives on responseObserver.
     */
    public void getTariffs(norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTariffsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetCustomerFavoriteGame; returns at once, and the result arrives on responseObserver.
     */
    public void getCustomerFavoriteGame(norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCustomerFavoriteGameMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetAccrualList; each invocation is a separate call with its own ClientCall.
     */
    public void getAccrualList(norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAccrualListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetWithdrawalList; errors are delivered through responseObserver.onError rather than
     * thrown.
     */
    public void getWithdrawalList(norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListRequest request,
        io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetWithdrawalListMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Billing.
   */
  public static final class BillingBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<BillingBlockingStub> {
    /**
     * Private, so blocking stubs come only from newBlockingStub or build.
     */
    private BillingBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Rebuilds the stub with new CallOptions for AbstractStub's with-methods.
     */
    @java.lang.Override
    protected BillingBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BillingBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the single response arrives; a failed call surfaces as a
     * StatusRuntimeException thrown from here.
     */
    public norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse getBalance(norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetBalanceMethod(), getCallOptions(), request);
    }

    /**
     * Returns an iterator whose hasNext and next block until the next GetBalanceResponse arrives
     * or the stream ends. A stream error is thrown from the iterator, not from this method.
     */
    public java.util.Iterator<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse> watchBalance(
        norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getWatchBalanceMethod(), getCallOptions(), request);
    }

    /**
     * Blocking form of the accrual watch: the call starts here, and the messages are pulled one by
     * one through the returned iterator.
     */
    public java.util.Iterator<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsResponse> watchAccrualTypeOccurred(
        norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getWatchAccrualTypeOccurredMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetTariffs; waits for the response or throws on failure.
     */
    public norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsResponse getTariffs(norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTariffsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetCustomerFavoriteGame; waits for the response or throws on failure.
     */
    public norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameResponse getCustomerFavoriteGame(norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCustomerFavoriteGameMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetAccrualList; waits for the response or throws on failure.
     */
    public norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse getAccrualList(norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAccrualListMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetWithdrawalList; waits for the response or throws on failure.
     */
    public norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse getWithdrawalList(norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetWithdrawalListMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Billing.
   */
  public static final class BillingFutureStub
      extends io.grpc.stub.AbstractFutureStub<BillingFutureStub> {
    /**
     * Private, so future stubs come only from newFutureStub or build.
     */
    private BillingFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Rebuilds the stub with new CallOptions for AbstractStub's with-methods.
     */
    @java.lang.Override
    protected BillingFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BillingFutureStub(channel, callOptions);
    }

    /**
     * The returned future completes with the one response or fails with the call's error status;
     * cancelling the future cancels the call. WatchBalance and WatchAccrualTypeOccurred have no
     * method here, because a single future cannot carry a stream.
     */
    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse> getBalance(
        norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetBalanceMethod(), getCallOptions()), request);
    }

    /**
     * Future-style GetTariffs, opened on a new ClientCall with the stub's CallOptions.
     */
    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsResponse> getTariffs(
        norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTariffsMethod(), getCallOptions()), request);
    }

    /**
     * Future-style GetCustomerFavoriteGame.
     */
    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameResponse> getCustomerFavoriteGame(
        norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCustomerFavoriteGameMethod(), getCallOptions()), request);
    }

    /**
     * Future-style GetAccrualList.
     */
    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse> getAccrualList(
        norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAccrualListMethod(), getCallOptions()), request);
    }

    /**
     * Future-style GetWithdrawalList.
     */
    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse> getWithdrawalList(
        norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetWithdrawalListMethod(), getCallOptions()), request);
    }
  }

  /**
   * The seven IDs are distinct, run from 0 to 6, and follow bindService's registration order. They
   * are used only inside this class, as keys pairing each registration with its switch case in
   * MethodHandlers.invoke.
   */
  private static final int METHODID_GET_BALANCE = 0;
  private static final int METHODID_WATCH_BALANCE = 1;
  private static final int METHODID_WATCH_ACCRUAL_TYPE_OCCURRED = 2;
  private static final int METHODID_GET_TARIFFS = 3;
  private static final int METHODID_GET_CUSTOMER_FAVORITE_GAME = 4;
  private static final int METHODID_GET_ACCRUAL_LIST = 5;
  private static final int METHODID_GET_WITHDRAWAL_LIST = 6;

  /**
   * One instance per registered call. It implements all four handler interfaces so the same class
   * can be passed to both asyncUnaryCall and asyncServerStreamingCall in bindService.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The server object whose call methods invoke dispatches to; it is set once per handler by
     * bindService.
     */
    private final BillingImplBase serviceImpl;
    /**
     * Chooses the switch case; it must be one of the seven METHODID constants, or invoke throws
     * AssertionError.
     */
    private final int methodId;

    /**
     * Package-private and used only by bindService, which passes this and one constant per
     * registered call.
     */
    MethodHandlers(BillingImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Entry point for unary and server-streaming calls. The generic Req and Resp are cast to the
     * concrete message types of the case chosen by methodId. For example, a WatchBalance request
     * reaches a handler built with ID 1, takes the METHODID_WATCH_BALANCE case, and calls
     * serviceImpl.watchBalance with a GetBalanceRequest.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_BALANCE:
          serviceImpl.getBalance((norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse>) responseObserver);
          break;
        case METHODID_WATCH_BALANCE:
          serviceImpl.watchBalance((norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse>) responseObserver);
          break;
        case METHODID_WATCH_ACCRUAL_TYPE_OCCURRED:
          serviceImpl.watchAccrualTypeOccurred((norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsResponse>) responseObserver);
          break;
        case METHODID_GET_TARIFFS:
          serviceImpl.getTariffs((norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsResponse>) responseObserver);
          break;
        case METHODID_GET_CUSTOMER_FAVORITE_GAME:
          serviceImpl.getCustomerFavoriteGame((norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameResponse>) responseObserver);
          break;
        case METHODID_GET_ACCRUAL_LIST:
          serviceImpl.getAccrualList((norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse>) responseObserver);
          break;
        case METHODID_GET_WITHDRAWAL_LIST:
          serviceImpl.getWithdrawalList((norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse>) responseObserver);
          break;
        default:
          // Reached only for an ID outside 0 through 6; bindService never creates a handler with
          // such an ID.
          throw new AssertionError();
      }
    }

    /**
     * Form used for client-streaming and bidirectional calls, which would return the observer that
     * receives the client's messages.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch has no cases because none of the seven calls is client- or bidi-streaming, so
      // any ID falls through to the AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached ServiceDescriptor listing all seven calls; null until getServiceDescriptor first runs,
   * and volatile for the same lock-free reads as the method caches.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked locking as the method getters. Calling those getters while already holding
   * the class monitor does not deadlock, because Java monitors are re-entrant for the thread that
   * holds them.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (BillingGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // A call added to the service needs an entry here, a descriptor getter, a METHODID, a
          // switch case and a bindService registration, all using the same types.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetBalanceMethod())
              .addMethod(getWatchBalanceMethod())
              .addMethod(getWatchAccrualTypeOccurredMethod())
              .addMethod(getGetTariffsMethod())
              .addMethod(getGetCustomerFavoriteGameMethod())
              .addMethod(getGetAccrualListMethod())
              .addMethod(getGetWithdrawalListMethod())
              .build();
        }
      }
    }
    // Returns the local, so the caller gets the instance that was checked or just built.
    return result;
  }
}
