package norrator.hint.farm_auth.v1alpha;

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

public final class FarmAuthGrpc {

  /**
   * Holds only static members and nested types; it is never instantiated.
   */
  private FarmAuthGrpc() {}

  /**
   * Used in every method's full name and in the service descriptor, so changing it changes the
   * name every call is routed by.
   */
  public static final String SERVICE_NAME = "norrator.hint.farm_auth.v1alpha.FarmAuth";

  // Static method descriptors that strictly reflect the proto.
  private static volatile xnrfeobn<FarmAuthOuterClass.LoginRequest,
      FarmAuthOuterClass.LoginResponse> getLoginMethod;

  public static xnrfeobn<FarmAuthOuterClass.LoginRequest,
      FarmAuthOuterClass.LoginResponse> getLoginMethod() {
    // This local shadows the static field of the same name, so the field is always reached through
    // the class name.
    xnrfeobn<FarmAuthOuterClass.LoginRequest, FarmAuthOuterClass.LoginResponse> getLoginMethod;
    // Double-checked lazy setup: the volatile field is read once into the local, so the value
    // tested is the value returned, and a thread that sees a non-null field also sees it fully
    // built.
    if ((getLoginMethod = FarmAuthGrpc.getLoginMethod) == null) {
      synchronized (FarmAuthGrpc.class) {
        // Checked again under the class lock so only one thread builds the descriptor and every
        // caller gets that same instance.
        if ((getLoginMethod = FarmAuthGrpc.getLoginMethod) == null) {
          FarmAuthGrpc.getLoginMethod = getLoginMethod =
              xnrfeobn.<FarmAuthOuterClass.LoginRequest, FarmAuthOuterClass.LoginResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(SERVICE_NAME, "Login"))
              .letyoqlh(true)
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  FarmAuthOuterClass.LoginRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  FarmAuthOuterClass.LoginResponse.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getLoginMethod;
  }

  private static volatile xnrfeobn<FarmAuthOuterClass.LogoutRequest,
      FarmAuthOuterClass.LogoutResponse> getLogoutMethod;

  public static xnrfeobn<FarmAuthOuterClass.LogoutRequest,
      FarmAuthOuterClass.LogoutResponse> getLogoutMethod() {
    xnrfeobn<FarmAuthOuterClass.LogoutRequest, FarmAuthOuterClass.LogoutResponse> getLogoutMethod;
    if ((getLogoutMethod = FarmAuthGrpc.getLogoutMethod) == null) {
      synchronized (FarmAuthGrpc.class) {
        if ((getLogoutMethod = FarmAuthGrpc.getLogoutMethod) == null) {
          FarmAuthGrpc.getLogoutMethod = getLogoutMethod =
              xnrfeobn.<FarmAuthOuterClass.LogoutRequest, FarmAuthOuterClass.LogoutResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(SERVICE_NAME, "Logout"))
              .letyoqlh(true)
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  FarmAuthOuterClass.LogoutRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  FarmAuthOuterClass.LogoutResponse.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getLogoutMethod;
  }

  private static volatile xnrfeobn<FarmAuthOuterClass.RefreshSessionRequest,
      FarmAuthOuterClass.RefreshSessionResponse> getRefreshSessionMethod;

  public static xnrfeobn<FarmAuthOuterClass.RefreshSessionRequest,
      FarmAuthOuterClass.RefreshSessionResponse> getRefreshSessionMethod() {
    xnrfeobn<FarmAuthOuterClass.RefreshSessionRequest, FarmAuthOuterClass.RefreshSessionResponse> getRefreshSessionMethod;
    if ((getRefreshSessionMethod = FarmAuthGrpc.getRefreshSessionMethod) == null) {
      synchronized (FarmAuthGrpc.class) {
        if ((getRefreshSessionMethod = FarmAuthGrpc.getRefreshSessionMethod) == null) {
          FarmAuthGrpc.getRefreshSessionMethod = getRefreshSessionMethod =
              xnrfeobn.<FarmAuthOuterClass.RefreshSessionRequest, FarmAuthOuterClass.RefreshSessionResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(SERVICE_NAME, "RefreshSession"))
              .letyoqlh(true)
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  FarmAuthOuterClass.RefreshSessionRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  FarmAuthOuterClass.RefreshSessionResponse.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getRefreshSessionMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static FarmAuthStub newStub(winpjcbv_2 channel) {
    // The anonymous factory lets the library create FarmAuthStub instances without access to its
    // private constructor.
    return io.grpc.tkgkxpcw.tkqjneoa.newStub(
        new wfolgmqh_2.tkqjneoa<FarmAuthStub>() {
          @java.lang.Override
          public FarmAuthStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
            return new FarmAuthStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static FarmAuthBlockingStub newBlockingStub(
      winpjcbv_2 channel) {
    return io.grpc.tkgkxpcw.hefvkgec_2.newStub(
        new wfolgmqh_2.tkqjneoa<FarmAuthBlockingStub>() {
          @java.lang.Override
          public FarmAuthBlockingStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
            return new FarmAuthBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FarmAuthFutureStub newFutureStub(
      winpjcbv_2 channel) {
    return letyoqlh_2.newStub(
        new wfolgmqh_2.tkqjneoa<FarmAuthFutureStub>() {
          @java.lang.Override
          public FarmAuthFutureStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
            return new FarmAuthFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Subclasses override the methods they serve. Any method left as is passes its descriptor and
   * observer to tndgvukp_2.winpjcbv and ignores the request.
   */
  public static abstract class FarmAuthImplBase {
    public void login(FarmAuthOuterClass.LoginRequest request,
        gnaoimes_2<FarmAuthOuterClass.LoginResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getLoginMethod(), responseObserver);
    }

    public void logout(FarmAuthOuterClass.LogoutRequest request,
        gnaoimes_2<FarmAuthOuterClass.LogoutResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getLogoutMethod(), responseObserver);
    }

    public void refreshSession(FarmAuthOuterClass.RefreshSessionRequest request,
        gnaoimes_2<FarmAuthOuterClass.RefreshSessionResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getRefreshSessionMethod(), responseObserver);
    }

    /**
     * Each method is registered with a MethodHandlers holding this instance and that method's id,
     * so incoming calls reach this object's overrides. The call order here matches the order in
     * getServiceDescriptor.
     */
    public final opcsfjdx bindService() {
      return opcsfjdx.tkqjneoa(getServiceDescriptor())
          .tkqjneoa(
            getLoginMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                FarmAuthOuterClass.LoginRequest,
                FarmAuthOuterClass.LoginResponse>(
                  this, METHODID_LOGIN)))
          .tkqjneoa(
            getRefreshSessionMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                FarmAuthOuterClass.RefreshSessionRequest,
                FarmAuthOuterClass.RefreshSessionResponse>(
                  this, METHODID_REFRESH_SESSION)))
          .tkqjneoa(
            getLogoutMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                FarmAuthOuterClass.LogoutRequest,
                FarmAuthOuterClass.LogoutResponse>(
                  this, METHODID_LOGOUT)))
          .letyoqlh();
    }
  }

  public static final class FarmAuthStub extends io.grpc.tkgkxpcw.tkqjneoa<FarmAuthStub> {
    /**
     * Private, so instances come only from newStub or from build.
     */
    private FarmAuthStub(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returning the concrete type keeps the stub type when a copy is made with different call
     * options.
     */
    @java.lang.Override
    protected FarmAuthStub build(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new FarmAuthStub(channel, callOptions);
    }

    public void login(FarmAuthOuterClass.LoginRequest request,
        gnaoimes_2<FarmAuthOuterClass.LoginResponse> responseObserver) {
      // Each call uses the options held by this stub instance, so copies made with other options
      // do not affect it.
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getLoginMethod(), getCallOptions()), request, responseObserver);
    }

    public void logout(FarmAuthOuterClass.LogoutRequest request,
        gnaoimes_2<FarmAuthOuterClass.LogoutResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getLogoutMethod(), getCallOptions()), request, responseObserver);
    }

    public void refreshSession(FarmAuthOuterClass.RefreshSessionRequest request,
        gnaoimes_2<FarmAuthOuterClass.RefreshSessionResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getRefreshSessionMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class FarmAuthBlockingStub extends io.grpc.tkgkxpcw.hefvkgec_2<FarmAuthBlockingStub> {
    private FarmAuthBlockingStub(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FarmAuthBlockingStub build(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new FarmAuthBlockingStub(channel, callOptions);
    }

    public FarmAuthOuterClass.LoginResponse login(FarmAuthOuterClass.LoginRequest request) {
      // Blocks the calling thread until the single response arrives.
      return yjnktana_2.cefoiunn(
          getChannel(), getLoginMethod(), getCallOptions(), request);
    }

    public FarmAuthOuterClass.LogoutResponse logout(FarmAuthOuterClass.LogoutRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getLogoutMethod(), getCallOptions(), request);
    }

    public FarmAuthOuterClass.RefreshSessionResponse refreshSession(FarmAuthOuterClass.RefreshSessionRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getRefreshSessionMethod(), getCallOptions(), request);
    }
  }

  public static final class FarmAuthFutureStub extends letyoqlh_2<FarmAuthFutureStub> {
    private FarmAuthFutureStub(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FarmAuthFutureStub build(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new FarmAuthFutureStub(channel, callOptions);
    }

    public cwivgsks_2<FarmAuthOuterClass.LoginResponse> login(
        FarmAuthOuterClass.LoginRequest request) {
      // Returns at once; the response or failure arrives through the returned future.
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getLoginMethod(), getCallOptions()), request);
    }

    public cwivgsks_2<FarmAuthOuterClass.LogoutResponse> logout(
        FarmAuthOuterClass.LogoutRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getLogoutMethod(), getCallOptions()), request);
    }

    public cwivgsks_2<FarmAuthOuterClass.RefreshSessionResponse> refreshSession(
        FarmAuthOuterClass.RefreshSessionRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getRefreshSessionMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids tie each MethodHandlers to one service method. They must stay distinct and match the
   * cases in invoke. bindService must pair each id with the getter of the same method, or the
   * casts in invoke fail with ClassCastException.
   */
  private static final int METHODID_LOGIN = 0;
  private static final int METHODID_REFRESH_SESSION = 1;
  private static final int METHODID_LOGOUT = 2;

  private static final class MethodHandlers<Req, Resp> implements
      tndgvukp_2.yjnktana_2<Req, Resp>,
      tndgvukp_2.wfolgmqh_2<Req, Resp>,
      tndgvukp_2.hefvkgec_2<Req, Resp>,
      tndgvukp_2.tkqjneoa<Req, Resp> {
    /**
     * Every call this handler receives is dispatched to this instance, the one whose bindService
     * created it.
     */
    private final FarmAuthImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(FarmAuthImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, gnaoimes_2<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_LOGIN:
          // These unchecked casts hold only because bindService registers METHODID_LOGIN with
          // getLoginMethod(), whose request and response types are the ones cast to here.
          serviceImpl.login((FarmAuthOuterClass.LoginRequest) request,
              (gnaoimes_2<FarmAuthOuterClass.LoginResponse>) responseObserver);
          break;
        case METHODID_REFRESH_SESSION:
          serviceImpl.refreshSession((FarmAuthOuterClass.RefreshSessionRequest) request,
              (gnaoimes_2<FarmAuthOuterClass.RefreshSessionResponse>) responseObserver);
          break;
        case METHODID_LOGOUT:
          serviceImpl.logout((FarmAuthOuterClass.LogoutRequest) request,
              (gnaoimes_2<FarmAuthOuterClass.LogoutResponse>) responseObserver);
          break;
        default:
          // Only reachable if a MethodHandlers is built with an id none of the cases handle.
          // bindService only ever passes the three ids above.
          throw new AssertionError();
      }
    }

    // No streaming methods exist on this service.
    public gnaoimes_2<Req> invoke(
        gnaoimes_2<Resp> responseObserver) {
      // No id has a case, so every call here throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile qvzkxjai serviceDescriptor;

  public static qvzkxjai getServiceDescriptor() {
    qvzkxjai result = serviceDescriptor;
    if (result == null) {
      synchronized (FarmAuthGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Built from the same cached getters, so this descriptor shares the method instances
          // that stubs and bindService use. Like the method fields, it is set at most once under
          // the class lock.
          serviceDescriptor = result = qvzkxjai.letyoqlh(SERVICE_NAME)
              .cwivgsks(getLoginMethod())
              .cwivgsks(getRefreshSessionMethod())
              .cwivgsks(getLogoutMethod())
              .bradabex();
        }
      }
    }
    return result;
  }
}
