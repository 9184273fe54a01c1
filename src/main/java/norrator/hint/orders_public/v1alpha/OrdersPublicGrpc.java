package norrator.hint.orders_public.v1alpha;

import com.google.common.util.concurrent.cwivgsks_2;

import io.grpc.hbichllq.tkqjneoa.hefvkgec_2;
import io.grpc.opcsfjdx;
import io.grpc.qvzkxjai;
import io.grpc.tkgkxpcw.gnaoimes_2;
import io.grpc.tkgkxpcw.letyoqlh_2;
import io.grpc.tkgkxpcw.tndgvukp_2;
import io.grpc.tkgkxpcw.wfolgmqh_2;
import io.grpc.tkgkxpcw.yjnktana_2;
import io.grpc.winpjcbv_2;
import io.grpc.xnrfeobn;

public final class OrdersPublicGrpc {

  /**
   * The class holds only static members and nested types, so it is never instantiated.
   */
  private OrdersPublicGrpc() {}

  /**
   * Every method descriptor below repeats this string as its service part, and the service
   * descriptor is built under it.
   */
  public static final String SERVICE_NAME = "norrator.hint.orders_public.v1alpha.OrdersPublic";

  // Static method descriptors that strictly reflect the proto.
  private static volatile xnrfeobn<Orders.PayWithDirectRequest,
      Orders.PayWithDirectResponse> getPayWithDirectMethod;

  public static xnrfeobn<Orders.PayWithDirectRequest,
      Orders.PayWithDirectResponse> getPayWithDirectMethod() {
    xnrfeobn<Orders.PayWithDirectRequest, Orders.PayWithDirectResponse> getPayWithDirectMethod;
    // The volatile field is copied into a local once, so the fast path costs a single volatile
    // read. The second check under the class lock keeps two racing threads from each building and
    // publishing a different descriptor.
    if ((getPayWithDirectMethod = OrdersPublicGrpc.getPayWithDirectMethod) == null) {
      synchronized (OrdersPublicGrpc.class) {
        if ((getPayWithDirectMethod = OrdersPublicGrpc.getPayWithDirectMethod) == null) {
          // The chained assignment stores the descriptor in the volatile field only once it is
          // fully built. The service string must stay identical to SERVICE_NAME, or this method is
          // listed under a name that differs from the one getServiceDescriptor registers.
          OrdersPublicGrpc.getPayWithDirectMethod = getPayWithDirectMethod = 
              xnrfeobn.<Orders.PayWithDirectRequest, Orders.PayWithDirectResponse>bradabex()
                  .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
                  .hefvkgec(xnrfeobn.hefvkgec(
                      "norrator.hint.orders_public.v1alpha.OrdersPublic", "PayWithDirect"))
                  .cwivgsks(true)
                  .wfolgmqh(hefvkgec_2.hefvkgec(Orders.PayWithDirectRequest.getDefaultInstance()))
                  .winpjcbv(hefvkgec_2.hefvkgec(Orders.PayWithDirectResponse.getDefaultInstance()))
                  .tkqjneoa();
        }
      }
    }
    return getPayWithDirectMethod;
  }

  private static volatile xnrfeobn<Orders.PayWithGatewayRequest,
      Orders.PayWithGatewayResponse> getPayWithGatewayMethod;

  public static xnrfeobn<Orders.PayWithGatewayRequest,
      Orders.PayWithGatewayResponse> getPayWithGatewayMethod() {
    xnrfeobn<Orders.PayWithGatewayRequest, Orders.PayWithGatewayResponse> getPayWithGatewayMethod;
    if ((getPayWithGatewayMethod = OrdersPublicGrpc.getPayWithGatewayMethod) == null) {
      synchronized (OrdersPublicGrpc.class) {
        if ((getPayWithGatewayMethod = OrdersPublicGrpc.getPayWithGatewayMethod) == null) {
          OrdersPublicGrpc.getPayWithGatewayMethod = getPayWithGatewayMethod = 
              xnrfeobn.<Orders.PayWithGatewayRequest, Orders.PayWithGatewayResponse>bradabex()
                  .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
                  .hefvkgec(xnrfeobn.hefvkgec(
                      "norrator.hint.orders_public.v1alpha.OrdersPublic", "PayWithGateway"))
                  .cwivgsks(true)
                  .wfolgmqh(hefvkgec_2.hefvkgec(Orders.PayWithGatewayRequest.getDefaultInstance()))
                  .winpjcbv(hefvkgec_2.hefvkgec(Orders.PayWithGatewayResponse.getDefaultInstance()))
                  .tkqjneoa();
        }
      }
    }
    return getPayWithGatewayMethod;
  }

  private static volatile xnrfeobn<Orders.GetOrdersRequest,
      Orders.GetOrdersResponse> getGetOrdersMethod;

  public static xnrfeobn<Orders.GetOrdersRequest,
      Orders.GetOrdersResponse> getGetOrdersMethod() {
    xnrfeobn<Orders.GetOrdersRequest, Orders.GetOrdersResponse> getGetOrdersMethod;
    if ((getGetOrdersMethod = OrdersPublicGrpc.getGetOrdersMethod) == null) {
      synchronized (OrdersPublicGrpc.class) {
        if ((getGetOrdersMethod = OrdersPublicGrpc.getGetOrdersMethod) == null) {
          OrdersPublicGrpc.getGetOrdersMethod = getGetOrdersMethod = 
              xnrfeobn.<Orders.GetOrdersRequest, Orders.GetOrdersResponse>bradabex()
                  .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
                  .hefvkgec(xnrfeobn.hefvkgec(
                      "norrator.hint.orders_public.v1alpha.OrdersPublic", "GetOrders"))
                  .cwivgsks(true)
                  .wfolgmqh(hefvkgec_2.hefvkgec(Orders.GetOrdersRequest.getDefaultInstance()))
                  .winpjcbv(hefvkgec_2.hefvkgec(Orders.GetOrdersResponse.getDefaultInstance()))
                  .tkqjneoa();
        }
      }
    }
    return getGetOrdersMethod;
  }

  private static volatile xnrfeobn<Orders.GetOrderByIdRequest,
      Orders.GetOrderByIdResponse> getGetOrderByIdMethod;

  public static xnrfeobn<Orders.GetOrderByIdRequest,
      Orders.GetOrderByIdResponse> getGetOrderByIdMethod() {
    xnrfeobn<Orders.GetOrderByIdRequest, Orders.GetOrderByIdResponse> getGetOrderByIdMethod;
    if ((getGetOrderByIdMethod = OrdersPublicGrpc.getGetOrderByIdMethod) == null) {
      synchronized (OrdersPublicGrpc.class) {
        if ((getGetOrderByIdMethod = OrdersPublicGrpc.getGetOrderByIdMethod) == null) {
          OrdersPublicGrpc.getGetOrderByIdMethod = getGetOrderByIdMethod = 
              xnrfeobn.<Orders.GetOrderByIdRequest, Orders.GetOrderByIdResponse>bradabex()
                  .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
                  .hefvkgec(xnrfeobn.hefvkgec(
                      "norrator.hint.orders_public.v1alpha.OrdersPublic", "GetOrderById"))
                  .cwivgsks(true)
                  .wfolgmqh(hefvkgec_2.hefvkgec(Orders.GetOrderByIdRequest.getDefaultInstance()))
                  .winpjcbv(hefvkgec_2.hefvkgec(Orders.GetOrderByIdResponse.getDefaultInstance()))
                  .tkqjneoa();
        }
      }
    }
    return getGetOrderByIdMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static OrdersPublicStub newStub(winpjcbv_2 channel) {
    // The anonymous factory lets the base class create new stubs although the constructor is
    // private.
    return io.grpc.tkgkxpcw.tkqjneoa.newStub(new wfolgmqh_2.tkqjneoa<OrdersPublicStub>() {
      @java.lang.Override
      public OrdersPublicStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new OrdersPublicStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static OrdersPublicBlockingStub newBlockingStub(
      winpjcbv_2 channel) {
    return io.grpc.tkgkxpcw.hefvkgec_2.newStub(new wfolgmqh_2.tkqjneoa<OrdersPublicBlockingStub>() {
      @java.lang.Override
      public OrdersPublicBlockingStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new OrdersPublicBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static OrdersPublicFutureStub newFutureStub(
      winpjcbv_2 channel) {
    return letyoqlh_2.newStub(new wfolgmqh_2.tkqjneoa<OrdersPublicFutureStub>() {
      @java.lang.Override
      public OrdersPublicFutureStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new OrdersPublicFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Subclasses override the methods they serve. Any method left alone passes its own descriptor
   * and the observer to tndgvukp_2.winpjcbv instead of producing a response.
   */
  public static abstract class OrdersPublicImplBase {

    public void payWithDirect(Orders.PayWithDirectRequest request,
        gnaoimes_2<Orders.PayWithDirectResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getPayWithDirectMethod(), responseObserver);
    }

    public void payWithGateway(Orders.PayWithGatewayRequest request,
        gnaoimes_2<Orders.PayWithGatewayResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getPayWithGatewayMethod(), responseObserver);
    }

    public void getOrders(Orders.GetOrdersRequest request,
        gnaoimes_2<Orders.GetOrdersResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getGetOrdersMethod(), responseObserver);
    }

    public void getOrderById(Orders.GetOrderByIdRequest request,
        gnaoimes_2<Orders.GetOrderByIdResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getGetOrderByIdMethod(), responseObserver);
    }

    /**
     * Each registration pairs a method descriptor with a handler carrying that same method's ID.
     * The method is final, so subclasses change behaviour only by overriding the four handlers,
     * not the routing.
     */
    public final opcsfjdx bindService() {
      return opcsfjdx.tkqjneoa(getServiceDescriptor())
          .tkqjneoa(
            getPayWithDirectMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                Orders.PayWithDirectRequest,
                Orders.PayWithDirectResponse>(
                  this, METHODID_PAY_WITH_DIRECT)))
          .tkqjneoa(
            getPayWithGatewayMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                Orders.PayWithGatewayRequest,
                Orders.PayWithGatewayResponse>(
                  this, METHODID_PAY_WITH_GATEWAY)))
          .tkqjneoa(
            getGetOrdersMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                Orders.GetOrdersRequest,
                Orders.GetOrdersResponse>(
                  this, METHODID_GET_ORDERS)))
          .tkqjneoa(
            getGetOrderByIdMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                Orders.GetOrderByIdRequest,
                Orders.GetOrderByIdResponse>(
                  this, METHODID_GET_ORDER_BY_ID)))
          .letyoqlh();
    }
  }

  /**
   * Each stub holds a channel and call options. build returns a new instance rather than altering
   * this one, so one stub can be shared while derived stubs carry other options.
   */
  public static final class OrdersPublicStub extends io.grpc.tkgkxpcw.tkqjneoa<OrdersPublicStub> {
    private OrdersPublicStub(winpjcbv_2 channel,
        io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OrdersPublicStub build(winpjcbv_2 channel,
        io.grpc.wfolgmqh_2 callOptions) {
      return new OrdersPublicStub(channel, callOptions);
    }

    /**
     * The result is delivered only through responseObserver; the method itself returns nothing.
     */
    public void payWithDirect(Orders.PayWithDirectRequest request,
        gnaoimes_2<Orders.PayWithDirectResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getPayWithDirectMethod(), getCallOptions()), request, responseObserver);
    }

    public void payWithGateway(Orders.PayWithGatewayRequest request,
        gnaoimes_2<Orders.PayWithGatewayResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getPayWithGatewayMethod(), getCallOptions()), request, responseObserver);
    }

    public void getOrders(Orders.GetOrdersRequest request,
        gnaoimes_2<Orders.GetOrdersResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getGetOrdersMethod(), getCallOptions()), request, responseObserver);
    }

    public void getOrderById(Orders.GetOrderByIdRequest request,
        gnaoimes_2<Orders.GetOrderByIdResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getGetOrderByIdMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each call here waits for the response and returns it to the caller's thread.
   */
  public static final class OrdersPublicBlockingStub extends io.grpc.tkgkxpcw.hefvkgec_2<OrdersPublicBlockingStub> {
    private OrdersPublicBlockingStub(winpjcbv_2 channel,
        io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OrdersPublicBlockingStub build(winpjcbv_2 channel,
        io.grpc.wfolgmqh_2 callOptions) {
      return new OrdersPublicBlockingStub(channel, callOptions);
    }

    public Orders.PayWithDirectResponse payWithDirect(Orders.PayWithDirectRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getPayWithDirectMethod(), getCallOptions(), request);
    }

    public Orders.PayWithGatewayResponse payWithGateway(Orders.PayWithGatewayRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getPayWithGatewayMethod(), getCallOptions(), request);
    }

    public Orders.GetOrdersResponse getOrders(Orders.GetOrdersRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getGetOrdersMethod(), getCallOptions(), request);
    }

    public Orders.GetOrderByIdResponse getOrderById(Orders.GetOrderByIdRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getGetOrderByIdMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each call returns a cwivgsks_2 at once; the response arrives through it later.
   */
  public static final class OrdersPublicFutureStub extends letyoqlh_2<OrdersPublicFutureStub> {
    private OrdersPublicFutureStub(winpjcbv_2 channel,
        io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OrdersPublicFutureStub build(winpjcbv_2 channel,
        io.grpc.wfolgmqh_2 callOptions) {
      return new OrdersPublicFutureStub(channel, callOptions);
    }

    public cwivgsks_2<Orders.PayWithDirectResponse> payWithDirect(
        Orders.PayWithDirectRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getPayWithDirectMethod(), getCallOptions()), request);
    }

    public cwivgsks_2<Orders.PayWithGatewayResponse> payWithGateway(
        Orders.PayWithGatewayRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getPayWithGatewayMethod(), getCallOptions()), request);
    }

    public cwivgsks_2<Orders.GetOrdersResponse> getOrders(
        Orders.GetOrdersRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getGetOrdersMethod(), getCallOptions()), request);
    }

    public cwivgsks_2<Orders.GetOrderByIdResponse> getOrderById(
        Orders.GetOrderByIdRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getGetOrderByIdMethod(), getCallOptions()), request);
    }
  }

  /**
   * These IDs are matched only in MethodHandlers.invoke. Each must be unique (duplicate case
   * labels would not compile) and equal to the ID bindService pairs with the same method. Adding a
   * method needs a new ID, a registration and a case.
   */
  private static final int METHODID_PAY_WITH_DIRECT = 0;
  private static final int METHODID_PAY_WITH_GATEWAY = 1;
  private static final int METHODID_GET_ORDERS = 2;
  private static final int METHODID_GET_ORDER_BY_ID = 3;

  private static final class MethodHandlers<Req, Resp> implements
      tndgvukp_2.yjnktana_2<Req, Resp>,
      tndgvukp_2.wfolgmqh_2<Req, Resp>,
      tndgvukp_2.hefvkgec_2<Req, Resp>,
      tndgvukp_2.tkqjneoa<Req, Resp> {
    private final OrdersPublicImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(OrdersPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, gnaoimes_2<Resp> responseObserver) {
      // The casts are unchecked. They hold only because bindService pairs each descriptor with the
      // ID of the same method; a mismatched pair fails at call time with a ClassCastException.
      switch (methodId) {
        case METHODID_PAY_WITH_DIRECT:
          serviceImpl.payWithDirect((Orders.PayWithDirectRequest) request,
              (gnaoimes_2<Orders.PayWithDirectResponse>) responseObserver);
          break;
        case METHODID_PAY_WITH_GATEWAY:
          serviceImpl.payWithGateway((Orders.PayWithGatewayRequest) request,
              (gnaoimes_2<Orders.PayWithGatewayResponse>) responseObserver);
          break;
        case METHODID_GET_ORDERS:
          serviceImpl.getOrders((Orders.GetOrdersRequest) request,
              (gnaoimes_2<Orders.GetOrdersResponse>) responseObserver);
          break;
        case METHODID_GET_ORDER_BY_ID:
          serviceImpl.getOrderById((Orders.GetOrderByIdRequest) request,
              (gnaoimes_2<Orders.GetOrderByIdResponse>) responseObserver);
          break;
        default:
          // Reached only for an ID missing from the cases above, which bindService never passes.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public gnaoimes_2<Req> invoke(
        gnaoimes_2<Resp> responseObserver) {
      // All four methods are registered as unary, so no handler takes this overload. Every ID
      // falls to the default, and the switch has no cases.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile qvzkxjai serviceDescriptor;

  /**
   * This uses the same lazy double-checked pattern as the method getters. Building it calls each
   * getter, which may take the class lock again; Java monitors are reentrant, so this does not
   * deadlock. Descriptors are added in the same order as the METHODID constants.
   */
  public static qvzkxjai getServiceDescriptor() {
    qvzkxjai result = serviceDescriptor;
    if (result == null) {
      synchronized (OrdersPublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = qvzkxjai.letyoqlh(SERVICE_NAME)
              .cwivgsks(getPayWithDirectMethod())
              .cwivgsks(getPayWithGatewayMethod())
              .cwivgsks(getGetOrdersMethod())
              .cwivgsks(getGetOrderByIdMethod())
              .bradabex();
        }
      }
    }
    return result;
  }
}
