/*
 * Client and server plumbing for a one-method gRPC service whose single unary call sends one
 * GetProductsWithPaymentMethodsRequest and receives one GetProductsWithPaymentMethodsResponse. A
 * lazily built method descriptor fixes the wire name and the protobuf-lite marshallers, and every
 * other member reuses it; the service descriptor wraps that descriptor. Clients build one of three
 * stubs from a Channel, and each stub turns the call into channel.newCall with that descriptor. On
 * the server, a subclass of the base class overrides the handler, and bindService routes incoming
 * calls to it through MethodHandlers, which dispatches on an integer method id.
 */
package norrator.hint.products_public.v1alpha;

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

public final class ProductsPublicGrpc {

  private ProductsPublicGrpc() {}

  /**
   * Joined with the method name by generateFullMethodName into the "service/method" path, which
   * client and server must both use for a call to match.
   */
  public static final String SERVICE_NAME = "norrator.hint.products_public.v1alpha.ProductsPublic";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<Products.GetProductsWithPaymentMethodsRequest,
      Products.GetProductsWithPaymentMethodsResponse> getGetProductsWithPaymentMethodsMethod;

  /**
   * Returns the one shared descriptor and creates it on first use with double-checked locking. The
   * volatile field lets later callers read it without the lock, and the second null check inside
   * the lock stops two racing threads from each building one.
   */
  public static MethodDescriptor<Products.GetProductsWithPaymentMethodsRequest,
      Products.GetProductsWithPaymentMethodsResponse> getGetProductsWithPaymentMethodsMethod() {
    // The volatile field is read once into this local, so the fast path does a single volatile
    // read and returns the same reference it tested.
    MethodDescriptor<Products.GetProductsWithPaymentMethodsRequest, Products.GetProductsWithPaymentMethodsResponse> getGetProductsWithPaymentMethodsMethod;
    if ((getGetProductsWithPaymentMethodsMethod = ProductsPublicGrpc.getGetProductsWithPaymentMethodsMethod) == null) {
      synchronized (ProductsPublicGrpc.class) {
        if ((getGetProductsWithPaymentMethodsMethod = ProductsPublicGrpc.getGetProductsWithPaymentMethodsMethod) == null) {
          // Setting both the field and the local lets the return below hand back the new
          // descriptor without reading the field again.
          ProductsPublicGrpc.getGetProductsWithPaymentMethodsMethod = getGetProductsWithPaymentMethodsMethod =
              MethodDescriptor.<Products.GetProductsWithPaymentMethodsRequest, Products.GetProductsWithPaymentMethodsResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetProductsWithPaymentMethods"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  Products.GetProductsWithPaymentMethodsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  Products.GetProductsWithPaymentMethodsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetProductsWithPaymentMethodsMethod;
  }

  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked pattern as the method descriptor. The nested getter call may take
   * the same class lock again, which works because Java monitors are reentrant.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ProductsPublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetProductsWithPaymentMethodsMethod())
              .build();
        }
      }
    }
    return result;
  }

  // Stub that completes calls through a response observer.
  public static ProductsPublicStub newStub(Channel channel) {
    // The library uses this factory to make the first stub with default CallOptions. Copies with
    // changed options go through the stub's build method instead.
    return io.grpc.stub.AbstractAsyncStub.newStub(new AbstractStub.StubFactory<ProductsPublicStub>() {
      @java.lang.Override
      public ProductsPublicStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new ProductsPublicStub(channel, callOptions);
      }
    }, channel);
  }

  // Stub whose calls block until the response arrives.
  public static ProductsPublicBlockingStub newBlockingStub(Channel channel) {
    return io.grpc.stub.AbstractBlockingStub.newStub(new AbstractStub.StubFactory<ProductsPublicBlockingStub>() {
      @java.lang.Override
      public ProductsPublicBlockingStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new ProductsPublicBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  // Stub whose calls return futures.
  public static ProductsPublicFutureStub newFutureStub(Channel channel) {
    return AbstractFutureStub.newStub(new AbstractStub.StubFactory<ProductsPublicFutureStub>() {
      @java.lang.Override
      public ProductsPublicFutureStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new ProductsPublicFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Server side: a subclass overrides the handler, and any handler left as is answers with
   * UNIMPLEMENTED status.
   */
  public static abstract class ProductsPublicImplBase {

    public void getProductsWithPaymentMethods(Products.GetProductsWithPaymentMethodsRequest request,
        StreamObserver<Products.GetProductsWithPaymentMethodsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetProductsWithPaymentMethodsMethod(), responseObserver);
    }

    /**
     * Builds a new definition on each call. It pairs the shared descriptor with an asyncUnaryCall
     * adapter that forwards each request to this instance through MethodHandlers under id 0.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetProductsWithPaymentMethodsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Products.GetProductsWithPaymentMethodsRequest,
                Products.GetProductsWithPaymentMethodsResponse>(
                  this, METHODID_GET_PRODUCTS_WITH_PAYMENT_METHODS)))
          .build();
    }
  }

  public static final class ProductsPublicStub extends io.grpc.stub.AbstractAsyncStub<ProductsPublicStub> {
    private ProductsPublicStub(
        Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a with-method such as withDeadline copies the stub. Returning
     * this subclass keeps the service's methods on the copy.
     */
    @java.lang.Override
    protected ProductsPublicStub build(
        Channel channel, io.grpc.CallOptions callOptions) {
      return new ProductsPublicStub(channel, callOptions);
    }

    /**
     * Returns at once; the single response, or the error, is delivered later to responseObserver.
     */
    public void getProductsWithPaymentMethods(Products.GetProductsWithPaymentMethodsRequest request,
        StreamObserver<Products.GetProductsWithPaymentMethodsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetProductsWithPaymentMethodsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class ProductsPublicBlockingStub extends io.grpc.stub.AbstractBlockingStub<ProductsPublicBlockingStub> {
    private ProductsPublicBlockingStub(
        Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ProductsPublicBlockingStub build(
        Channel channel, io.grpc.CallOptions callOptions) {
      return new ProductsPublicBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the response arrives; a failed call surfaces as a
     * StatusRuntimeException.
     */
    public Products.GetProductsWithPaymentMethodsResponse getProductsWithPaymentMethods(Products.GetProductsWithPaymentMethodsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetProductsWithPaymentMethodsMethod(), getCallOptions(), request);
    }
  }

  public static final class ProductsPublicFutureStub extends AbstractFutureStub<ProductsPublicFutureStub> {
    private ProductsPublicFutureStub(
        Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ProductsPublicFutureStub build(
        Channel channel, io.grpc.CallOptions callOptions) {
      return new ProductsPublicFutureStub(channel, callOptions);
    }

    public ListenableFuture<Products.GetProductsWithPaymentMethodsResponse> getProductsWithPaymentMethods(
        Products.GetProductsWithPaymentMethodsRequest request) {
      // Starts the call and returns a future that completes with the response or fails with the
      // call's status.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetProductsWithPaymentMethodsMethod(), getCallOptions()), request);
    }
  }

  /**
   * This id must equal the case label in MethodHandlers.invoke and the id passed in bindService;
   * the stream-taking invoke has no case for it.
   */
  private static final int METHODID_GET_PRODUCTS_WITH_PAYMENT_METHODS = 0;

  /**
   * One adapter implements all four ServerCalls handler shapes, but bindService wraps it with
   * asyncUnaryCall, so only the request-taking invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ProductsPublicImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ProductsPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_PRODUCTS_WITH_PAYMENT_METHODS:
          // These unchecked casts hold because bindService pairs the only bound id with exactly
          // these request and response types.
          serviceImpl.getProductsWithPaymentMethods((Products.GetProductsWithPaymentMethodsRequest) request,
              (StreamObserver<Products.GetProductsWithPaymentMethodsResponse>) responseObserver);
          break;
        default:
          // Reaching this means bindService and this switch disagree on ids, so it fails hard
          // instead of dropping the call.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // No client-streaming or bidi-streaming id is bound, so this switch has only the failing
      // default.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
