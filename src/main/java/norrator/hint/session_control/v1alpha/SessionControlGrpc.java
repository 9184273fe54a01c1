/*
 * Client and server plumbing for a one-method gRPC service in which the client sends one
 * SubscribeToControlChannelRequest and the server answers with a stream of ControlMessage values.
 * A lazily built SERVER_STREAMING method descriptor fixes the wire name and protobuf-lite
 * marshallers, and the stubs and the server binding all reuse it. The async stub delivers each
 * message to an observer, the blocking stub returns an iterator, and the future stub offers no
 * call. On the server, a subclass writes messages to the response observer, and bindService routes
 * calls to it through MethodHandlers by integer id.
 */
package norrator.hint.session_control.v1alpha;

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

import java.util.Iterator;

public final class SessionControlGrpc {

  private SessionControlGrpc() {}

  /**
   * Joined with "SubscribeToControlChannel" into the "service/method" path that client and server
   * must both use.
   */
  public static final String SERVICE_NAME = "norrator.hint.session_control.v1alpha.SessionControl";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<SessionControlOuterClass.SubscribeToControlChannelRequest,
      SessionControlOuterClass.ControlMessage> getSubscribeToControlChannelMethod;

  /**
   * Creates the shared descriptor once under the class lock. The volatile field lets later callers
   * skip the lock, and the re-check inside the lock stops two threads from each building one.
   */
  public static MethodDescriptor<SessionControlOuterClass.SubscribeToControlChannelRequest,
      SessionControlOuterClass.ControlMessage> getSubscribeToControlChannelMethod() {
    MethodDescriptor<SessionControlOuterClass.SubscribeToControlChannelRequest, SessionControlOuterClass.ControlMessage> getSubscribeToControlChannelMethod;
    if ((getSubscribeToControlChannelMethod = SessionControlGrpc.getSubscribeToControlChannelMethod) == null) {
      synchronized (SessionControlGrpc.class) {
        if ((getSubscribeToControlChannelMethod = SessionControlGrpc.getSubscribeToControlChannelMethod) == null) {
          // Both the field and the local are assigned, so the return below needs no second
          // volatile read.
          SessionControlGrpc.getSubscribeToControlChannelMethod = getSubscribeToControlChannelMethod =
              MethodDescriptor.<SessionControlOuterClass.SubscribeToControlChannelRequest, SessionControlOuterClass.ControlMessage>newBuilder()
              .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SubscribeToControlChannel"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  SessionControlOuterClass.SubscribeToControlChannelRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  SessionControlOuterClass.ControlMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribeToControlChannelMethod;
  }

  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked pattern. The nested descriptor getter may take the same class
   * lock again, which reentrant monitors allow.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SessionControlGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSubscribeToControlChannelMethod())
              .build();
        }
      }
    }
    return result;
  }

  // Stub that completes calls through a response observer.
  public static SessionControlStub newStub(Channel channel) {
    // The library uses this factory to make the first stub with default options; later option
    // changes copy the stub through build.
    return io.grpc.stub.AbstractAsyncStub.newStub(new AbstractStub.StubFactory<SessionControlStub>() {
      @java.lang.Override
      public SessionControlStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new SessionControlStub(channel, callOptions);
      }
    }, channel);
  }

  // Stub whose calls block until responses arrive.
  public static SessionControlBlockingStub newBlockingStub(Channel channel) {
    return io.grpc.stub.AbstractBlockingStub.newStub(new AbstractStub.StubFactory<SessionControlBlockingStub>() {
      @java.lang.Override
      public SessionControlBlockingStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new SessionControlBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  // Stub whose calls return futures.
  public static SessionControlFutureStub newFutureStub(Channel channel) {
    return AbstractFutureStub.newStub(new AbstractStub.StubFactory<SessionControlFutureStub>() {
      @java.lang.Override
      public SessionControlFutureStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new SessionControlFutureStub(channel, callOptions);
      }
    }, channel);
  }

  public static abstract class SessionControlImplBase {

    public void subscribeToControlChannel(SessionControlOuterClass.SubscribeToControlChannelRequest request,
        StreamObserver<SessionControlOuterClass.ControlMessage> responseObserver) {
      // asyncUnimplementedUnaryCall also serves a streaming method. It closes the observer with
      // UNIMPLEMENTED status and sends no messages.
      ServerCalls.asyncUnimplementedUnaryCall(getSubscribeToControlChannelMethod(), responseObserver);
    }

    /**
     * asyncServerStreamingCall lets the handler call onNext any number of times before ending the
     * stream with onCompleted or onError.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getSubscribeToControlChannelMethod(),
            ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                SessionControlOuterClass.SubscribeToControlChannelRequest,
                SessionControlOuterClass.ControlMessage>(
                  this, METHODID_SUBSCRIBE_TO_CONTROL_CHANNEL)))
          .build();
    }
  }

  public static final class SessionControlStub extends io.grpc.stub.AbstractAsyncStub<SessionControlStub> {
    private SessionControlStub(
        Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called when a with-method copies the stub with new CallOptions; it must return this type so
     * the copy keeps the service's methods.
     */
    @java.lang.Override
    protected SessionControlStub build(
        Channel channel, io.grpc.CallOptions callOptions) {
      return new SessionControlStub(channel, callOptions);
    }

    public void subscribeToControlChannel(SessionControlOuterClass.SubscribeToControlChannelRequest request,
        StreamObserver<SessionControlOuterClass.ControlMessage> responseObserver) {
      // Returns at once. Each ControlMessage arrives through onNext, and onCompleted or onError
      // ends the stream.
      ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSubscribeToControlChannelMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class SessionControlBlockingStub extends io.grpc.stub.AbstractBlockingStub<SessionControlBlockingStub> {
    private SessionControlBlockingStub(
        Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SessionControlBlockingStub build(
        Channel channel, io.grpc.CallOptions callOptions) {
      return new SessionControlBlockingStub(channel, callOptions);
    }

    /**
     * The returned iterator's hasNext and next block until a message arrives or the stream ends; a
     * failed call surfaces from them as a StatusRuntimeException.
     */
    public Iterator<SessionControlOuterClass.ControlMessage> subscribeToControlChannel(
        SessionControlOuterClass.SubscribeToControlChannelRequest request) {
      return ClientCalls.blockingServerStreamingCall(
          getChannel(), getSubscribeToControlChannelMethod(), getCallOptions(), request);
    }
  }

  /**
   * Has no call method: a future holds a single value, so this streaming call is reachable only
   * through the async and blocking stubs.
   */
  public static final class SessionControlFutureStub extends AbstractFutureStub<SessionControlFutureStub> {
    private SessionControlFutureStub(
        Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SessionControlFutureStub build(
        Channel channel, io.grpc.CallOptions callOptions) {
      return new SessionControlFutureStub(channel, callOptions);
    }
  }

  /**
   * This id must match the case label in invoke and the id given in bindService.
   */
  private static final int METHODID_SUBSCRIBE_TO_CONTROL_CHANNEL = 0;

  /**
   * One adapter implements every ServerCalls handler shape, but bindService wraps it with
   * asyncServerStreamingCall, so only the request-taking invoke runs.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final SessionControlImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(SessionControlImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SUBSCRIBE_TO_CONTROL_CHANNEL:
          // The casts hold because the only bound id is registered with exactly these request and
          // message types.
          serviceImpl.subscribeToControlChannel((SessionControlOuterClass.SubscribeToControlChannelRequest) request,
              (StreamObserver<SessionControlOuterClass.ControlMessage>) responseObserver);
          break;
        default:
          // An unknown id means bindService and this switch disagree, so it fails hard.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // No client-streaming or bidi-streaming id is bound, so only the failing default exists
      // here.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
