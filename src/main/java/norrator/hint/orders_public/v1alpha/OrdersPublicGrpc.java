/*
 * Describes a four-method unary gRPC service and offers three client stub styles plus a server
 * base class, all sharing the same lazily built method descriptors. Each descriptor getter builds
 * a MethodDescriptor on first use, with protobuf-lite marshallers made from the message default
 * instances, and caches it in a volatile static field. Client stubs pass a descriptor and their
 * CallOptions to ClientCalls. On the server side, bindService ties each descriptor to a
 * MethodHandlers keyed by an integer id, which routes requests back to the matching
 * OrdersPublicImplBase method. getServiceDescriptor groups the same descriptors under
 * SERVICE_NAME, so client and server agree on the full method names.
 */
package norrator.hint.orders_public.v1alpha;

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

public final class OrdersPublicGrpc {

  /**
   * Blocks instantiation, since every member is reached statically.
   */
  private OrdersPublicGrpc() {}

  /**
   * Service half of each full method name, which generateFullMethodName joins as service/method,
   * for example norrator.hint.orders_public.v1alpha.OrdersPublic/PayWithDirect. The descriptor
   * getters spell this literal out again rather than reading the constant, so a rename has to
   * touch both places.
   */
  public static final String SERVICE_NAME = "norrator.hint.orders_public.v1alpha.OrdersPublic";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<Orders.PayWithDirectRequest,
      Orders.PayWithDirectResponse> getPayWithDirectMethod;

  /**
   * Uses double-checked lazy initialisation. The first read of the volatile field skips the lock
   * once the descriptor exists. The second read, inside the class lock, stops two threads that
   * both saw null from publishing two different descriptors. The local copy means the fast path
   * reads the volatile field once and the returned value is never null.
   */
  public static MethodDescriptor<Orders.PayWithDirectRequest,
      Orders.PayWithDirectResponse> getPayWithDirectMethod() {
    MethodDescriptor<Orders.PayWithDirectRequest, Orders.PayWithDirectResponse> getPayWithDirectMethod;
    if ((getPayWithDirectMethod = OrdersPublicGrpc.getPayWithDirectMethod) == null) {
      synchronized (OrdersPublicGrpc.class) {
        if ((getPayWithDirectMethod = OrdersPublicGrpc.getPayWithDirectMethod) == null) {
          // Assigns the field and the local in one expression so this call returns exactly the
          // instance other threads will see. The marshallers use the default instances as
          // prototypes to parse and write message bytes, and setSampledToLocalTracing(true) marks
          // calls of this method for local tracing.
          OrdersPublicGrpc.getPayWithDirectMethod = getPayWithDirectMethod = 
              MethodDescriptor.<Orders.PayWithDirectRequest, Orders.PayWithDirectResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "norrator.hint.orders_public.v1alpha.OrdersPublic", "PayWithDirect"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Orders.PayWithDirectRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(Orders.PayWithDirectResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getPayWithDirectMethod;
  }

  /**
   * Stays null until the first getPayWithGatewayMethod call. It is volatile so that threads
   * skipping the lock see a fully built descriptor.
   */
  private static volatile MethodDescriptor<Orders.PayWithGatewayRequest,
      Orders.PayWithGatewayResponse> getPayWithGatewayMethod;

  /**
   * Uses the same double-checked pattern as getPayWithDirectMethod, building the PayWithGateway
   * descriptor once under the class lock.
   */
  public static MethodDescriptor<Orders.PayWithGatewayRequest,
      Orders.PayWithGatewayResponse> getPayWithGatewayMethod() {
    MethodDescriptor<Orders.PayWithGatewayRequest, Orders.PayWithGatewayResponse> getPayWithGatewayMethod;
    if ((getPayWithGatewayMethod = OrdersPublicGrpc.getPayWithGatewayMethod) == null) {
      synchronized (OrdersPublicGrpc.class) {
        if ((getPayWithGatewayMethod = OrdersPublicGrpc.getPayWithGatewayMethod) == null) {
          OrdersPublicGrpc.getPayWithGatewayMethod = getPayWithGatewayMethod = 
              MethodDescriptor.<Orders.PayWithGatewayRequest, Orders.PayWithGatewayResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "norrator.hint.orders_public.v1alpha.OrdersPublic", "PayWithGateway"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Orders.PayWithGatewayRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(Orders.PayWithGatewayResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getPayWithGatewayMethod;
  }

  private static volatile MethodDescriptor<Orders.GetOrdersRequest,
      Orders.GetOrdersResponse> getGetOrdersMethod;

  /**
   * Uses the same double-checked pattern, building the GetOrders descriptor once. Both the stubs
   * and bindService call this getter, so every call site shares one instance.
   */
  public static MethodDescriptor<Orders.GetOrdersRequest,
      Orders.GetOrdersResponse> getGetOrdersMethod() {
    MethodDescriptor<Orders.GetOrdersRequest, Orders.GetOrdersResponse> getGetOrdersMethod;
    if ((getGetOrdersMethod = OrdersPublicGrpc.getGetOrdersMethod) == null) {
      synchronized (OrdersPublicGrpc.class) {
        if ((getGetOrdersMethod = OrdersPublicGrpc.getGetOrdersMethod) == null) {
          OrdersPublicGrpc.getGetOrdersMethod = getGetOrdersMethod = 
              MethodDescriptor.<Orders.GetOrdersRequest, Orders.GetOrdersResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "norrator.hint.orders_public.v1alpha.OrdersPublic", "GetOrders"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Orders.GetOrdersRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(Orders.GetOrdersResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetOrdersMethod;
  }

  private static volatile MethodDescriptor<Orders.GetOrderByIdRequest,
      Orders.GetOrderByIdResponse> getGetOrderByIdMethod;

  /**
   * Uses the same double-checked pattern, building the GetOrderById descriptor once under the
   * shared class lock.
   */
  public static MethodDescriptor<Orders.GetOrderByIdRequest,
      Orders.GetOrderByIdResponse> getGetOrderByIdMethod() {
    MethodDescriptor<Orders.GetOrderByIdRequest, Orders.GetOrderByIdResponse> getGetOrderByIdMethod;
    if ((getGetOrderByIdMethod = OrdersPublicGrpc.getGetOrderByIdMethod) == null) {
      synchronized (OrdersPublicGrpc.class) {
        if ((getGetOrderByIdMethod = OrdersPublicGrpc.getGetOrderByIdMethod) == null) {
          OrdersPublicGrpc.getGetOrderByIdMethod = getGetOrderByIdMethod = 
              MethodDescriptor.<Orders.GetOrderByIdRequest, Orders.GetOrderByIdResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "norrator.hint.orders_public.v1alpha.OrdersPublic", "GetOrderById"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Orders.GetOrderByIdRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(Orders.GetOrderByIdResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetOrderByIdMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static OrdersPublicStub newStub(Channel channel) {
    // The anonymous factory lets the library create the first stub for the channel with default
    // CallOptions. Later copies come from the stub's own build method.
    return io.grpc.stub.AbstractAsyncStub.newStub(new AbstractStub.StubFactory<OrdersPublicStub>() {
      @java.lang.Override
      public OrdersPublicStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new OrdersPublicStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static OrdersPublicBlockingStub newBlockingStub(
      Channel channel) {
    // Uses the same factory arrangement as newStub, but the resulting stub's calls hold the
    // calling thread until a reply or failure.
    return io.grpc.stub.AbstractBlockingStub.newStub(new AbstractStub.StubFactory<OrdersPublicBlockingStub>() {
      @java.lang.Override
      public OrdersPublicBlockingStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new OrdersPublicBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static OrdersPublicFutureStub newFutureStub(
      Channel channel) {
    // Uses the same factory arrangement. The resulting stub hands back a future for each call
    // instead of taking an observer.
    return AbstractFutureStub.newStub(new AbstractStub.StubFactory<OrdersPublicFutureStub>() {
      @java.lang.Override
      public OrdersPublicFutureStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new OrdersPublicFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Subclasses override the methods they serve. Any method left alone passes its own descriptor
   * and the observer to ServerCalls.asyncUnimplementedUnaryCall instead of producing a response.
   */
  public static abstract class OrdersPublicImplBase {

    /**
     * By default it ignores the request and ends the call with status UNIMPLEMENTED. Overriding
     * this method is what makes PayWithDirect answer.
     */
    public void payWithDirect(Orders.PayWithDirectRequest request,
        StreamObserver<Orders.PayWithDirectResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getPayWithDirectMethod(), responseObserver);
    }

    public void payWithGateway(Orders.PayWithGatewayRequest request,
        StreamObserver<Orders.PayWithGatewayResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getPayWithGatewayMethod(), responseObserver);
    }

    public void getOrders(Orders.GetOrdersRequest request,
        StreamObserver<Orders.GetOrdersResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetOrdersMethod(), responseObserver);
    }

    public void getOrderById(Orders.GetOrderByIdRequest request,
        StreamObserver<Orders.GetOrderByIdResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetOrderByIdMethod(), responseObserver);
    }

    /**
     * Declared final, so every subclass registers all four methods, overridden or not. Each entry
     * pairs a descriptor with a MethodHandlers holding this instance and the id that invoke
     * switches on. The descriptors added here are the same four that getServiceDescriptor lists.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPayWithDirectMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Orders.PayWithDirectRequest,
                Orders.PayWithDirectResponse>(
                  this, METHODID_PAY_WITH_DIRECT)))
          .addMethod(
            getPayWithGatewayMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Orders.PayWithGatewayRequest,
                Orders.PayWithGatewayResponse>(
                  this, METHODID_PAY_WITH_GATEWAY)))
          .addMethod(
            getGetOrdersMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Orders.GetOrdersRequest,
                Orders.GetOrdersResponse>(
                  this, METHODID_GET_ORDERS)))
          .addMethod(
            getGetOrderByIdMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Orders.GetOrderByIdRequest,
                Orders.GetOrderByIdResponse>(
                  this, METHODID_GET_ORDER_BY_ID)))
          .build();
    }
  }

  /**
   * Callback-style client. Each method starts the call and returns at once, and the reply or error
   * arrives later on the given observer.
   */
  public static final class OrdersPublicStub extends io.grpc.stub.AbstractAsyncStub<OrdersPublicStub> {
    /**
     * Private, so instances come only from newStub or from build.
     */
    private OrdersPublicStub(Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with-style methods to make a copy bound to new CallOptions. The stub
     * it was called on keeps its old options.
     */
    @java.lang.Override
    protected OrdersPublicStub build(Channel channel,
        io.grpc.CallOptions callOptions) {
      return new OrdersPublicStub(channel, callOptions);
    }

    /**
     * Opens a fresh ClientCall from the channel on each invocation, using this stub's CallOptions.
     * The observer gets onNext once and then onCompleted, or gets onError alone.
     */
    public void payWithDirect(Orders.PayWithDirectRequest request,
        StreamObserver<Orders.PayWithDirectResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPayWithDirectMethod(), getCallOptions()), request, responseObserver);
    }

    public void payWithGateway(Orders.PayWithGatewayRequest request,
        StreamObserver<Orders.PayWithGatewayResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPayWithGatewayMethod(), getCallOptions()), request, responseObserver);
    }

    public void getOrders(Orders.GetOrdersRequest request,
        StreamObserver<Orders.GetOrdersResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOrdersMethod(), getCallOptions()), request, responseObserver);
    }

    public void getOrderById(Orders.GetOrderByIdRequest request,
        StreamObserver<Orders.GetOrderByIdResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOrderByIdMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each method waits on the calling thread until the reply arrives. A failed call is thrown from
   * blockingUnaryCall as a StatusRuntimeException instead of being returned.
   */
  public static final class OrdersPublicBlockingStub extends io.grpc.stub.AbstractBlockingStub<OrdersPublicBlockingStub> {
    private OrdersPublicBlockingStub(Channel channel,
        io.grpc.CallOptions callOptions) {
      // Keeps the channel and options that getChannel and getCallOptions return to the call
      // methods below.
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OrdersPublicBlockingStub build(Channel channel,
        io.grpc.CallOptions callOptions) {
      return new OrdersPublicBlockingStub(channel, callOptions);
    }

    /**
     * Passes the channel, descriptor and options straight to blockingUnaryCall, which opens the
     * call itself rather than taking a prepared ClientCall.
     */
    public Orders.PayWithDirectResponse payWithDirect(Orders.PayWithDirectRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getPayWithDirectMethod(), getCallOptions(), request);
    }

    public Orders.PayWithGatewayResponse payWithGateway(Orders.PayWithGatewayRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getPayWithGatewayMethod(), getCallOptions(), request);
    }

    public Orders.GetOrdersResponse getOrders(Orders.GetOrdersRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetOrdersMethod(), getCallOptions(), request);
    }

    public Orders.GetOrderByIdResponse getOrderById(Orders.GetOrderByIdRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetOrderByIdMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each call returns a ListenableFuture at once; the response arrives through it later.
   */
  public static final class OrdersPublicFutureStub extends AbstractFutureStub<OrdersPublicFutureStub> {
    /**
     * Private, so instances come only from newFutureStub or from build.
     */
    private OrdersPublicFutureStub(Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OrdersPublicFutureStub build(Channel channel,
        io.grpc.CallOptions callOptions) {
      return new OrdersPublicFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall starts the call and returns the future at once. Cancelling that future
     * cancels the underlying call, and a failure completes it exceptionally.
     */
    public ListenableFuture<Orders.PayWithDirectResponse> payWithDirect(
        Orders.PayWithDirectRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getPayWithDirectMethod(), getCallOptions()), request);
    }

    public ListenableFuture<Orders.PayWithGatewayResponse> payWithGateway(
        Orders.PayWithGatewayRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getPayWithGatewayMethod(), getCallOptions()), request);
    }

    public ListenableFuture<Orders.GetOrdersResponse> getOrders(
        Orders.GetOrdersRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOrdersMethod(), getCallOptions()), request);
    }

    public ListenableFuture<Orders.GetOrderByIdResponse> getOrderById(
        Orders.GetOrderByIdRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOrderByIdMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids choose the branch in MethodHandlers.invoke, and bindService passes each one next to
   * its descriptor. Each id must stay unique and match its case label; for example, id 2 routes to
   * getOrders.
   */
  private static final int METHODID_PAY_WITH_DIRECT = 0;
  private static final int METHODID_PAY_WITH_GATEWAY = 1;
  private static final int METHODID_GET_ORDERS = 2;
  private static final int METHODID_GET_ORDER_BY_ID = 3;

  /**
   * Implements all four ServerCalls handler interfaces, but bindService wraps it only with
   * asyncUnaryCall. Only the request-taking invoke below is reached from there.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The instance that called bindService. Every request this handler receives goes to one of its
     * methods.
     */
    private final OrdersPublicImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(OrdersPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService pairs each id with the descriptor whose request
     * and response types match that case.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_PAY_WITH_DIRECT:
          serviceImpl.payWithDirect((Orders.PayWithDirectRequest) request,
              (StreamObserver<Orders.PayWithDirectResponse>) responseObserver);
          break;
        case METHODID_PAY_WITH_GATEWAY:
          serviceImpl.payWithGateway((Orders.PayWithGatewayRequest) request,
              (StreamObserver<Orders.PayWithGatewayResponse>) responseObserver);
          break;
        case METHODID_GET_ORDERS:
          serviceImpl.getOrders((Orders.GetOrdersRequest) request,
              (StreamObserver<Orders.GetOrdersResponse>) responseObserver);
          break;
        case METHODID_GET_ORDER_BY_ID:
          serviceImpl.getOrderById((Orders.GetOrderByIdRequest) request,
              (StreamObserver<Orders.GetOrderByIdResponse>) responseObserver);
          break;
        // Reached only for an id with no case label, which bindService never supplies.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point. No method of this service streams, so the switch has only its default
     * and any call throws AssertionError.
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
   * Stays null until the first getServiceDescriptor call, and is volatile for the same publication
   * reason as the descriptor fields.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the descriptor getters, on the same class lock.
   * Building the descriptor calls all four getters, which take that lock again. This is allowed
   * because Java monitors are reentrant, and it also creates any method descriptor not yet built.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (OrdersPublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getPayWithDirectMethod())
              .addMethod(getPayWithGatewayMethod())
              .addMethod(getGetOrdersMethod())
              .addMethod(getGetOrderByIdMethod())
              .build();
        }
      }
    }
    return result;
  }
}
