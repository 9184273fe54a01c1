package norrator.hint.products_public.v1alpha;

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

/**
 * Holds the descriptors and stubs for the ProductsPublic service, which has a single method. Every
 * member is static.
 */
public final class ProductsPublicGrpc {

  /**
   * Cannot be instantiated; everything is reached through static members.
   */
  private ProductsPublicGrpc() {}

  /**
   * Every method's full name is built from this value, so client and server must use exactly the
   * same string.
   */
  public static final String SERVICE_NAME = "norrator.hint.products_public.v1alpha.ProductsPublic";

  // Static method descriptors that strictly reflect the proto.
  private static volatile xnrfeobn<Products.GetProductsWithPaymentMethodsRequest,
      Products.GetProductsWithPaymentMethodsResponse> getGetProductsWithPaymentMethodsMethod;

  public static xnrfeobn<Products.GetProductsWithPaymentMethodsRequest,
      Products.GetProductsWithPaymentMethodsResponse> getGetProductsWithPaymentMethodsMethod() {
    // Reads the volatile field into a local so the fast path needs only one volatile read.
    xnrfeobn<Products.GetProductsWithPaymentMethodsRequest, Products.GetProductsWithPaymentMethodsResponse> getGetProductsWithPaymentMethodsMethod;
    if ((getGetProductsWithPaymentMethodsMethod = ProductsPublicGrpc.getGetProductsWithPaymentMethodsMethod) == null) {
      synchronized (ProductsPublicGrpc.class) {
        // Checked again under the lock because another thread may have built the descriptor
        // between the first check and taking the lock.
        if ((getGetProductsWithPaymentMethodsMethod = ProductsPublicGrpc.getGetProductsWithPaymentMethodsMethod) == null) {
          // Unary call: one request and one response. The descriptor is fully built before it is
          // stored in the volatile field, so other threads never see a half-built one.
          ProductsPublicGrpc.getGetProductsWithPaymentMethodsMethod = getGetProductsWithPaymentMethodsMethod =
              xnrfeobn.<Products.GetProductsWithPaymentMethodsRequest, Products.GetProductsWithPaymentMethodsResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(SERVICE_NAME, "GetProductsWithPaymentMethods"))
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  Products.GetProductsWithPaymentMethodsRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  Products.GetProductsWithPaymentMethodsResponse.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getGetProductsWithPaymentMethodsMethod;
  }

  private static volatile qvzkxjai serviceDescriptor;

  public static qvzkxjai getServiceDescriptor() {
    // Uses the same double-checked lazy setup as the method descriptor. Both lock on the class
    // object, and the monitor is reentrant, so building the method descriptor inside this lock
    // cannot deadlock.
    qvzkxjai result = serviceDescriptor;
    if (result == null) {
      synchronized (ProductsPublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = qvzkxjai.letyoqlh(SERVICE_NAME)
              .cwivgsks(getGetProductsWithPaymentMethodsMethod())
              .bradabex();
        }
      }
    }
    return result;
  }

  // Stub that completes calls through a response observer.
  public static ProductsPublicStub newStub(winpjcbv_2 channel) {
    return io.grpc.tkgkxpcw.tkqjneoa.newStub(new wfolgmqh_2.tkqjneoa<ProductsPublicStub>() {
      @java.lang.Override
      public ProductsPublicStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new ProductsPublicStub(channel, callOptions);
      }
    }, channel);
  }

  // Stub whose calls block until the response arrives.
  public static ProductsPublicBlockingStub newBlockingStub(winpjcbv_2 channel) {
    return io.grpc.tkgkxpcw.hefvkgec_2.newStub(new wfolgmqh_2.tkqjneoa<ProductsPublicBlockingStub>() {
      @java.lang.Override
      public ProductsPublicBlockingStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new ProductsPublicBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  // Stub whose calls return futures.
  public static ProductsPublicFutureStub newFutureStub(winpjcbv_2 channel) {
    return letyoqlh_2.newStub(new wfolgmqh_2.tkqjneoa<ProductsPublicFutureStub>() {
      @java.lang.Override
      public ProductsPublicFutureStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new ProductsPublicFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Server-side base class. Subclass it, override the method and register the result of
   * bindService.
   */
  public static abstract class ProductsPublicImplBase {

    /**
     * Override this to answer the request. Without an override, the descriptor and observer go to
     * a library helper and no service logic runs.
     */
    public void getProductsWithPaymentMethods(Products.GetProductsWithPaymentMethodsRequest request,
        gnaoimes_2<Products.GetProductsWithPaymentMethodsResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getGetProductsWithPaymentMethodsMethod(), responseObserver);
    }

    /**
     * Final so routing always follows the service descriptor. Each method gets a MethodHandlers
     * carrying its id, and invoke dispatches on that id.
     */
    public final opcsfjdx bindService() {
      return opcsfjdx.tkqjneoa(getServiceDescriptor())
          .tkqjneoa(
            getGetProductsWithPaymentMethodsMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                Products.GetProductsWithPaymentMethodsRequest,
                Products.GetProductsWithPaymentMethodsResponse>(
                  this, METHODID_GET_PRODUCTS_WITH_PAYMENT_METHODS)))
          .letyoqlh();
    }
  }

  public static final class ProductsPublicStub extends io.grpc.tkgkxpcw.tkqjneoa<ProductsPublicStub> {
    private ProductsPublicStub(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub for the given channel and options instead of changing this one.
     */
    @java.lang.Override
    protected ProductsPublicStub build(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new ProductsPublicStub(channel, callOptions);
    }

    /**
     * Each call uses the method descriptor and this stub's current call options.
     */
    public void getProductsWithPaymentMethods(Products.GetProductsWithPaymentMethodsRequest request,
        gnaoimes_2<Products.GetProductsWithPaymentMethodsResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getGetProductsWithPaymentMethodsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class ProductsPublicBlockingStub extends io.grpc.tkgkxpcw.hefvkgec_2<ProductsPublicBlockingStub> {
    private ProductsPublicBlockingStub(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ProductsPublicBlockingStub build(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new ProductsPublicBlockingStub(channel, callOptions);
    }

    public Products.GetProductsWithPaymentMethodsResponse getProductsWithPaymentMethods(Products.GetProductsWithPaymentMethodsRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getGetProductsWithPaymentMethodsMethod(), getCallOptions(), request);
    }
  }

  public static final class ProductsPublicFutureStub extends letyoqlh_2<ProductsPublicFutureStub> {
    private ProductsPublicFutureStub(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ProductsPublicFutureStub build(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new ProductsPublicFutureStub(channel, callOptions);
    }

    /**
     * The future completes with the single response of this unary call.
     */
    public cwivgsks_2<Products.GetProductsWithPaymentMethodsResponse> getProductsWithPaymentMethods(
        Products.GetProductsWithPaymentMethodsRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getGetProductsWithPaymentMethodsMethod(), getCallOptions()), request);
    }
  }

  /**
   * Handler id that invoke dispatches on. It must be unique among this service's methods.
   */
  private static final int METHODID_GET_PRODUCTS_WITH_PAYMENT_METHODS = 0;

  /**
   * One handler type implements every call shape, but only the single-request invoke has a case
   * here.
   */
  private static final class MethodHandlers<Req, Resp> implements
      tndgvukp_2.yjnktana_2<Req, Resp>,
      tndgvukp_2.wfolgmqh_2<Req, Resp>,
      tndgvukp_2.hefvkgec_2<Req, Resp>,
      tndgvukp_2.tkqjneoa<Req, Resp> {
    private final ProductsPublicImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ProductsPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, gnaoimes_2<Resp> responseObserver) {
      // The casts hold because bindService creates this handler with the id of the method whose
      // request and response types match.
      switch (methodId) {
        case METHODID_GET_PRODUCTS_WITH_PAYMENT_METHODS:
          serviceImpl.getProductsWithPaymentMethods((Products.GetProductsWithPaymentMethodsRequest) request,
              (gnaoimes_2<Products.GetProductsWithPaymentMethodsResponse>) responseObserver);
          break;
        // Reached only for an id that bindService never binds.
        default:
          throw new AssertionError();
      }
    }

    /**
     * No method of this service takes a request stream, so this overload has no case and throws
     * for any id.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public gnaoimes_2<Req> invoke(
        gnaoimes_2<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
