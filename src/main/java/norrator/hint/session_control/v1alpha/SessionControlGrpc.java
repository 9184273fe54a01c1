package norrator.hint.session_control.v1alpha;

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

import java.util.Iterator;

/**
 * Holds the descriptors and stubs for the SessionControl service, which has a single method. Every
 * member is static.
 */
public final class SessionControlGrpc {

  /**
   * Cannot be instantiated; everything is reached through static members.
   */
  private SessionControlGrpc() {}

  /**
   * Every method's full name is built from this value, so client and server must use exactly the
   * same string.
   */
  public static final String SERVICE_NAME = "norrator.hint.session_control.v1alpha.SessionControl";

  // Static method descriptors that strictly reflect the proto.
  private static volatile xnrfeobn<SessionControlOuterClass.SubscribeToControlChannelRequest,
      SessionControlOuterClass.ControlMessage> getSubscribeToControlChannelMethod;

  public static xnrfeobn<SessionControlOuterClass.SubscribeToControlChannelRequest,
      SessionControlOuterClass.ControlMessage> getSubscribeToControlChannelMethod() {
    // Reads the volatile field into a local so the fast path needs only one volatile read.
    xnrfeobn<SessionControlOuterClass.SubscribeToControlChannelRequest, SessionControlOuterClass.ControlMessage> getSubscribeToControlChannelMethod;
    if ((getSubscribeToControlChannelMethod = SessionControlGrpc.getSubscribeToControlChannelMethod) == null) {
      synchronized (SessionControlGrpc.class) {
        // Checked again under the lock because another thread may have set the field after the
        // first check.
        if ((getSubscribeToControlChannelMethod = SessionControlGrpc.getSubscribeToControlChannelMethod) == null) {
          // Server-streaming call: one request, then any number of ControlMessage replies. The
          // descriptor is stored only once it is complete.
          SessionControlGrpc.getSubscribeToControlChannelMethod = getSubscribeToControlChannelMethod =
              xnrfeobn.<SessionControlOuterClass.SubscribeToControlChannelRequest, SessionControlOuterClass.ControlMessage>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.SERVER_STREAMING)
              .hefvkgec(xnrfeobn.hefvkgec(SERVICE_NAME, "SubscribeToControlChannel"))
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  SessionControlOuterClass.SubscribeToControlChannelRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  SessionControlOuterClass.ControlMessage.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getSubscribeToControlChannelMethod;
  }

  private static volatile qvzkxjai serviceDescriptor;

  public static qvzkxjai getServiceDescriptor() {
    // Uses the same double-checked lazy setup as the method descriptor. Both lock on the class
    // object, and the lock is reentrant, so the nested call cannot deadlock.
    qvzkxjai result = serviceDescriptor;
    if (result == null) {
      synchronized (SessionControlGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = qvzkxjai.letyoqlh(SERVICE_NAME)
              .cwivgsks(getSubscribeToControlChannelMethod())
              .bradabex();
        }
      }
    }
    return result;
  }

  // Stub that completes calls through a response observer.
  public static SessionControlStub newStub(winpjcbv_2 channel) {
    return io.grpc.tkgkxpcw.tkqjneoa.newStub(new wfolgmqh_2.tkqjneoa<SessionControlStub>() {
      @java.lang.Override
      public SessionControlStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new SessionControlStub(channel, callOptions);
      }
    }, channel);
  }

  // Stub whose calls block until responses arrive.
  public static SessionControlBlockingStub newBlockingStub(winpjcbv_2 channel) {
    return io.grpc.tkgkxpcw.hefvkgec_2.newStub(new wfolgmqh_2.tkqjneoa<SessionControlBlockingStub>() {
      @java.lang.Override
      public SessionControlBlockingStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new SessionControlBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  // Stub whose calls return futures.
  public static SessionControlFutureStub newFutureStub(winpjcbv_2 channel) {
    return letyoqlh_2.newStub(new wfolgmqh_2.tkqjneoa<SessionControlFutureStub>() {
      @java.lang.Override
      public SessionControlFutureStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new SessionControlFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Server-side base class. Subclass it, override subscribeToControlChannel and register the
   * result of bindService.
   */
  public static abstract class SessionControlImplBase {

    /**
     * Override this to push ControlMessages to responseObserver. Without an override, the call
     * goes to a library helper and no service logic runs.
     */
    public void subscribeToControlChannel(SessionControlOuterClass.SubscribeToControlChannelRequest request,
        gnaoimes_2<SessionControlOuterClass.ControlMessage> responseObserver) {
      tndgvukp_2.winpjcbv(getSubscribeToControlChannelMethod(), responseObserver);
    }

    /**
     * Final so routing always follows the service descriptor. The handler id ties the call back to
     * subscribeToControlChannel.
     */
    public final opcsfjdx bindService() {
      return opcsfjdx.tkqjneoa(getServiceDescriptor())
          .tkqjneoa(
            getSubscribeToControlChannelMethod(),
            tndgvukp_2.hefvkgec(
              new MethodHandlers<
                SessionControlOuterClass.SubscribeToControlChannelRequest,
                SessionControlOuterClass.ControlMessage>(
                  this, METHODID_SUBSCRIBE_TO_CONTROL_CHANNEL)))
          .letyoqlh();
    }
  }

  public static final class SessionControlStub extends io.grpc.tkgkxpcw.tkqjneoa<SessionControlStub> {
    private SessionControlStub(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub for the given channel and options instead of changing this one.
     */
    @java.lang.Override
    protected SessionControlStub build(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new SessionControlStub(channel, callOptions);
    }

    /**
     * Returns once the call has started; ControlMessages then reach responseObserver one at a
     * time.
     */
    public void subscribeToControlChannel(SessionControlOuterClass.SubscribeToControlChannelRequest request,
        gnaoimes_2<SessionControlOuterClass.ControlMessage> responseObserver) {
      yjnktana_2.hefvkgec(
          getChannel().cefoiunn(getSubscribeToControlChannelMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class SessionControlBlockingStub extends io.grpc.tkgkxpcw.hefvkgec_2<SessionControlBlockingStub> {
    private SessionControlBlockingStub(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SessionControlBlockingStub build(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new SessionControlBlockingStub(channel, callOptions);
    }

    /**
     * The iterator yields ControlMessages as the server sends them.
     */
    public Iterator<SessionControlOuterClass.ControlMessage> subscribeToControlChannel(
        SessionControlOuterClass.SubscribeToControlChannelRequest request) {
      return yjnktana_2.bradabex(
          getChannel(), getSubscribeToControlChannelMethod(), getCallOptions(), request);
    }
  }

  /**
   * A server-streaming call has no single result to wrap in a future, so this stub declares no
   * call method.
   */
  public static final class SessionControlFutureStub extends letyoqlh_2<SessionControlFutureStub> {
    private SessionControlFutureStub(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SessionControlFutureStub build(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new SessionControlFutureStub(channel, callOptions);
    }
  }

  /**
   * Handler id that invoke dispatches on. It must be unique among this service's methods.
   */
  private static final int METHODID_SUBSCRIBE_TO_CONTROL_CHANNEL = 0;

  private static final class MethodHandlers<Req, Resp> implements
      tndgvukp_2.yjnktana_2<Req, Resp>,
      tndgvukp_2.wfolgmqh_2<Req, Resp>,
      tndgvukp_2.hefvkgec_2<Req, Resp>,
      tndgvukp_2.tkqjneoa<Req, Resp> {
    private final SessionControlImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(SessionControlImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, gnaoimes_2<Resp> responseObserver) {
      // The casts hold because bindService creates this handler with the id of the method whose
      // request and response types match.
      switch (methodId) {
        case METHODID_SUBSCRIBE_TO_CONTROL_CHANNEL:
          serviceImpl.subscribeToControlChannel((SessionControlOuterClass.SubscribeToControlChannelRequest) request,
              (gnaoimes_2<SessionControlOuterClass.ControlMessage>) responseObserver);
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
