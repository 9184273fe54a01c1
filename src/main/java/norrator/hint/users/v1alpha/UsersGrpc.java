package norrator.hint.users.v1alpha;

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
 * All members are static. Per-method objects and the service descriptor are built lazily, once per
 * class loader, and then shared by every stub and every bound service.
 */
public final class UsersGrpc {

  /**
   * The private constructor keeps this holder from being instantiated; it is used only through its
   * static members.
   */
  private UsersGrpc() {}

  /**
   * Each builder below repeats this name as a string literal instead of using this constant.
   * Renaming the service means changing all nine places so they stay equal.
   */
  public static final String SERVICE_NAME = "norrator.hint.users.v1alpha.Users";

  /**
   * This stays null until the first call to getEnsureUserExistsMethod(). The field must stay
   * volatile: the getter's unlocked first read depends on it to see a fully built object rather
   * than a partly built one.
   */
  private static volatile xnrfeobn<UsersOuterClass.EnsureUserExistsRequest,
      UsersOuterClass.EnsureUserExistsResponse> getEnsureUserExistsMethod;

  public static xnrfeobn<UsersOuterClass.EnsureUserExistsRequest,
      UsersOuterClass.EnsureUserExistsResponse> getEnsureUserExistsMethod() {
    // The local copy means the fast path reads the volatile field only once. The method then
    // returns the local, never a second read of the field.
    xnrfeobn<UsersOuterClass.EnsureUserExistsRequest, UsersOuterClass.EnsureUserExistsResponse> getEnsureUserExistsMethod;
    if ((getEnsureUserExistsMethod = UsersGrpc.getEnsureUserExistsMethod) == null) {
      // Every getter here and getServiceDescriptor lock on UsersGrpc.class. getServiceDescriptor
      // calls these getters while it already holds that lock, which works only because Java
      // monitors are reentrant. Giving one getter its own lock object would no longer share the
      // class lock with the others.
      synchronized (UsersGrpc.class) {
        // This second check is needed because another thread may have built and stored the object
        // while this one waited for the lock. Without it, two different instances could be handed
        // out.
        if ((getEnsureUserExistsMethod = UsersGrpc.getEnsureUserExistsMethod) == null) {
          // The field and the local are set from one chained expression. Once any thread sees a
          // non-null field, later calls reuse that same instance.
          UsersGrpc.getEnsureUserExistsMethod = getEnsureUserExistsMethod = 
              xnrfeobn.<UsersOuterClass.EnsureUserExistsRequest, UsersOuterClass.EnsureUserExistsResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(
                  "norrator.hint.users.v1alpha.Users", "EnsureUserExists"))
              .letyoqlh(true)
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  UsersOuterClass.EnsureUserExistsRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  UsersOuterClass.EnsureUserExistsResponse.getDefaultInstance()))
                  .tkqjneoa();
        }
      }
    }
    return getEnsureUserExistsMethod;
  }

  private static volatile xnrfeobn<UsersOuterClass.LoginByCredentialsRequest,
      UsersOuterClass.LoginByCredentialsResponse> getLoginByCredentialsMethod;

  public static xnrfeobn<UsersOuterClass.LoginByCredentialsRequest,
      UsersOuterClass.LoginByCredentialsResponse> getLoginByCredentialsMethod() {
    xnrfeobn<UsersOuterClass.LoginByCredentialsRequest, UsersOuterClass.LoginByCredentialsResponse> getLoginByCredentialsMethod;
    if ((getLoginByCredentialsMethod = UsersGrpc.getLoginByCredentialsMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getLoginByCredentialsMethod = UsersGrpc.getLoginByCredentialsMethod) == null) {
          UsersGrpc.getLoginByCredentialsMethod = getLoginByCredentialsMethod = 
              xnrfeobn.<UsersOuterClass.LoginByCredentialsRequest, UsersOuterClass.LoginByCredentialsResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(
                  "norrator.hint.users.v1alpha.Users", "LoginByCredentials"))
              .letyoqlh(true)
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  UsersOuterClass.LoginByCredentialsRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  UsersOuterClass.LoginByCredentialsResponse.getDefaultInstance()))
                  .tkqjneoa();
        }
      }
    }
    return getLoginByCredentialsMethod;
  }

  private static volatile xnrfeobn<UsersOuterClass.LoginByTokenRequest,
      UsersOuterClass.LoginByTokenResponse> getLoginByTokenMethod;

  public static xnrfeobn<UsersOuterClass.LoginByTokenRequest,
      UsersOuterClass.LoginByTokenResponse> getLoginByTokenMethod() {
    xnrfeobn<UsersOuterClass.LoginByTokenRequest, UsersOuterClass.LoginByTokenResponse> getLoginByTokenMethod;
    if ((getLoginByTokenMethod = UsersGrpc.getLoginByTokenMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getLoginByTokenMethod = UsersGrpc.getLoginByTokenMethod) == null) {
          UsersGrpc.getLoginByTokenMethod = getLoginByTokenMethod = 
              xnrfeobn.<UsersOuterClass.LoginByTokenRequest, UsersOuterClass.LoginByTokenResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(
                  "norrator.hint.users.v1alpha.Users", "LoginByToken"))
              .letyoqlh(true)
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  UsersOuterClass.LoginByTokenRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  UsersOuterClass.LoginByTokenResponse.getDefaultInstance()))
                  .tkqjneoa();
        }
      }
    }
    return getLoginByTokenMethod;
  }

  private static volatile xnrfeobn<UsersOuterClass.LogoutRequest,
      UsersOuterClass.LogoutResponse> getLogoutMethod;

  public static xnrfeobn<UsersOuterClass.LogoutRequest,
      UsersOuterClass.LogoutResponse> getLogoutMethod() {
    xnrfeobn<UsersOuterClass.LogoutRequest, UsersOuterClass.LogoutResponse> getLogoutMethod;
    if ((getLogoutMethod = UsersGrpc.getLogoutMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getLogoutMethod = UsersGrpc.getLogoutMethod) == null) {
          UsersGrpc.getLogoutMethod = getLogoutMethod = 
              xnrfeobn.<UsersOuterClass.LogoutRequest, UsersOuterClass.LogoutResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(
                  "norrator.hint.users.v1alpha.Users", "Logout"))
              .letyoqlh(true)
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  UsersOuterClass.LogoutRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  UsersOuterClass.LogoutResponse.getDefaultInstance()))
                  .tkqjneoa();
        }
      }
    }
    return getLogoutMethod;
  }

  private static volatile xnrfeobn<UsersOuterClass.RefreshSessionRequest,
      UsersOuterClass.RefreshSessionResponse> getRefreshSessionMethod;

  public static xnrfeobn<UsersOuterClass.RefreshSessionRequest,
      UsersOuterClass.RefreshSessionResponse> getRefreshSessionMethod() {
    xnrfeobn<UsersOuterClass.RefreshSessionRequest, UsersOuterClass.RefreshSessionResponse> getRefreshSessionMethod;
    if ((getRefreshSessionMethod = UsersGrpc.getRefreshSessionMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getRefreshSessionMethod = UsersGrpc.getRefreshSessionMethod) == null) {
          UsersGrpc.getRefreshSessionMethod = getRefreshSessionMethod = 
              xnrfeobn.<UsersOuterClass.RefreshSessionRequest, UsersOuterClass.RefreshSessionResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(
                  "norrator.hint.users.v1alpha.Users", "RefreshSession"))
              .letyoqlh(true)
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  UsersOuterClass.RefreshSessionRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  UsersOuterClass.RefreshSessionResponse.getDefaultInstance()))
                  .tkqjneoa();
        }
      }
    }
    return getRefreshSessionMethod;
  }

  private static volatile xnrfeobn<UsersOuterClass.SendLoginCodeRequest,
      UsersOuterClass.SendLoginCodeResponse> getSendLoginCodeMethod;

  public static xnrfeobn<UsersOuterClass.SendLoginCodeRequest,
      UsersOuterClass.SendLoginCodeResponse> getSendLoginCodeMethod() {
    xnrfeobn<UsersOuterClass.SendLoginCodeRequest, UsersOuterClass.SendLoginCodeResponse> getSendLoginCodeMethod;
    if ((getSendLoginCodeMethod = UsersGrpc.getSendLoginCodeMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getSendLoginCodeMethod = UsersGrpc.getSendLoginCodeMethod) == null) {
          // Unlike the other seven builders, this one skips the letyoqlh(true) step and goes
          // straight from the name to cwivgsks(true). Copying another builder's chain over this
          // one would add that step.
          UsersGrpc.getSendLoginCodeMethod = getSendLoginCodeMethod = 
              xnrfeobn.<UsersOuterClass.SendLoginCodeRequest, UsersOuterClass.SendLoginCodeResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(
                  "norrator.hint.users.v1alpha.Users", "SendLoginCode"))
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  UsersOuterClass.SendLoginCodeRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  UsersOuterClass.SendLoginCodeResponse.getDefaultInstance()))
                  .tkqjneoa();
        }
      }
    }
    return getSendLoginCodeMethod;
  }

  private static volatile xnrfeobn<UsersOuterClass.SetPasswordRequest,
      UsersOuterClass.SetPasswordResponse> getSetPasswordMethod;

  public static xnrfeobn<UsersOuterClass.SetPasswordRequest,
      UsersOuterClass.SetPasswordResponse> getSetPasswordMethod() {
    xnrfeobn<UsersOuterClass.SetPasswordRequest, UsersOuterClass.SetPasswordResponse> getSetPasswordMethod;
    if ((getSetPasswordMethod = UsersGrpc.getSetPasswordMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getSetPasswordMethod = UsersGrpc.getSetPasswordMethod) == null) {
          UsersGrpc.getSetPasswordMethod = getSetPasswordMethod = 
              xnrfeobn.<UsersOuterClass.SetPasswordRequest, UsersOuterClass.SetPasswordResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(
                  "norrator.hint.users.v1alpha.Users", "SetPassword"))
              .letyoqlh(true)
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  UsersOuterClass.SetPasswordRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  UsersOuterClass.SetPasswordResponse.getDefaultInstance()))
                  .tkqjneoa();
        }
      }
    }
    return getSetPasswordMethod;
  }

  private static volatile xnrfeobn<UsersOuterClass.ValidatePasswordRequest,
      UsersOuterClass.ValidatePasswordResponse> getValidatePasswordMethod;

  public static xnrfeobn<UsersOuterClass.ValidatePasswordRequest,
      UsersOuterClass.ValidatePasswordResponse> getValidatePasswordMethod() {
    xnrfeobn<UsersOuterClass.ValidatePasswordRequest, UsersOuterClass.ValidatePasswordResponse> getValidatePasswordMethod;
    if ((getValidatePasswordMethod = UsersGrpc.getValidatePasswordMethod) == null) {
      synchronized (UsersGrpc.class) {
        if ((getValidatePasswordMethod = UsersGrpc.getValidatePasswordMethod) == null) {
          UsersGrpc.getValidatePasswordMethod = getValidatePasswordMethod = 
              xnrfeobn.<UsersOuterClass.ValidatePasswordRequest, UsersOuterClass.ValidatePasswordResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(
                  "norrator.hint.users.v1alpha.Users", "ValidatePassword"))
              .letyoqlh(true)
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(
                  UsersOuterClass.ValidatePasswordRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(
                  UsersOuterClass.ValidatePasswordResponse.getDefaultInstance()))
                  .tkqjneoa();
        }
      }
    }
    return getValidatePasswordMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UsersStub newStub(winpjcbv_2 channel) {
    // The anonymous factory lets the stub base create UsersStub instances for the given channel
    // and options, since UsersStub's constructor is private.
    return io.grpc.tkgkxpcw.tkqjneoa.newStub(new wfolgmqh_2.tkqjneoa<UsersStub>() {
      @Override
      public UsersStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new UsersStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UsersBlockingStub newBlockingStub(
      winpjcbv_2 channel) {
    // This follows the same factory pattern as newStub, but produces blocking stubs.
    return io.grpc.tkgkxpcw.hefvkgec_2.newStub(new wfolgmqh_2.tkqjneoa<UsersBlockingStub>() {
      @Override
      public UsersBlockingStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new UsersBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new future-style stub that supports unary calls on the service
   */
  public static UsersFutureStub newFutureStub(
      winpjcbv_2 channel) {
    // This follows the same factory pattern as newStub, but produces future stubs.
    return letyoqlh_2.newStub(new wfolgmqh_2.tkqjneoa<UsersFutureStub>() {
      @Override
      public UsersFutureStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
        return new UsersFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Each default body hands the method object and observer to tndgvukp_2.winpjcbv instead of
   * serving the call. A subclass overrides only the methods it implements, and the rest keep this
   * behavior.
   */
  public static abstract class UsersImplBase {

    public void ensureUserExists(UsersOuterClass.EnsureUserExistsRequest request,
        gnaoimes_2<UsersOuterClass.EnsureUserExistsResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getEnsureUserExistsMethod(), responseObserver);
    }

    public void loginByCredentials(UsersOuterClass.LoginByCredentialsRequest request,
        gnaoimes_2<UsersOuterClass.LoginByCredentialsResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getLoginByCredentialsMethod(), responseObserver);
    }

    public void loginByToken(UsersOuterClass.LoginByTokenRequest request,
        gnaoimes_2<UsersOuterClass.LoginByTokenResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getLoginByTokenMethod(), responseObserver);
    }

    public void logout(UsersOuterClass.LogoutRequest request,
        gnaoimes_2<UsersOuterClass.LogoutResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getLogoutMethod(), responseObserver);
    }

    public void refreshSession(UsersOuterClass.RefreshSessionRequest request,
        gnaoimes_2<UsersOuterClass.RefreshSessionResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getRefreshSessionMethod(), responseObserver);
    }

    public void sendLoginCode(UsersOuterClass.SendLoginCodeRequest request,
        gnaoimes_2<UsersOuterClass.SendLoginCodeResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getSendLoginCodeMethod(), responseObserver);
    }

    public void setPassword(UsersOuterClass.SetPasswordRequest request,
        gnaoimes_2<UsersOuterClass.SetPasswordResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getSetPasswordMethod(), responseObserver);
    }

    public void validatePassword(UsersOuterClass.ValidatePasswordRequest request,
        gnaoimes_2<UsersOuterClass.ValidatePasswordResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getValidatePasswordMethod(), responseObserver);
    }

    /**
     * bindService is final, so subclasses cannot change which handler serves which method. Each
     * method object is paired with a MethodHandlers carrying its METHODID. Every method must
     * appear here exactly once, with the ID that matches its types.
     */
    public final opcsfjdx bindService() {
      return opcsfjdx.tkqjneoa(getServiceDescriptor())
          .tkqjneoa(
            getEnsureUserExistsMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                UsersOuterClass.EnsureUserExistsRequest,
                UsersOuterClass.EnsureUserExistsResponse>(
                  this, METHODID_ENSURE_USER_EXISTS)))
          .tkqjneoa(
            getSendLoginCodeMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                UsersOuterClass.SendLoginCodeRequest,
                UsersOuterClass.SendLoginCodeResponse>(
                  this, METHODID_SEND_LOGIN_CODE)))
          .tkqjneoa(
            getValidatePasswordMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                UsersOuterClass.ValidatePasswordRequest,
                UsersOuterClass.ValidatePasswordResponse>(
                  this, METHODID_VALIDATE_PASSWORD)))
          .tkqjneoa(
            getLoginByCredentialsMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                UsersOuterClass.LoginByCredentialsRequest,
                UsersOuterClass.LoginByCredentialsResponse>(
                  this, METHODID_LOGIN_BY_CREDENTIALS)))
          .tkqjneoa(
            getLoginByTokenMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                UsersOuterClass.LoginByTokenRequest,
                UsersOuterClass.LoginByTokenResponse>(
                  this, METHODID_LOGIN_BY_TOKEN)))
          .tkqjneoa(
            getRefreshSessionMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                UsersOuterClass.RefreshSessionRequest,
                UsersOuterClass.RefreshSessionResponse>(
                  this, METHODID_REFRESH_SESSION)))
          .tkqjneoa(
            getSetPasswordMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                UsersOuterClass.SetPasswordRequest,
                UsersOuterClass.SetPasswordResponse>(
                  this, METHODID_SET_PASSWORD)))
          .tkqjneoa(
            getLogoutMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                UsersOuterClass.LogoutRequest,
                UsersOuterClass.LogoutResponse>(
                  this, METHODID_LOGOUT)))
          .letyoqlh();
    }
  }

  /**
   * The constructor is private, so instances come only from newStub or from build.
   */
  public static final class UsersStub extends io.grpc.tkgkxpcw.tkqjneoa<UsersStub> {
    private UsersStub(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * This returns a new UsersStub over the given channel and options, so copies made through the
     * base class keep this type.
     */
    @Override
    protected UsersStub build(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new UsersStub(channel, callOptions);
    }

    /**
     * Each async call creates a fresh call on the channel from this stub's current call options.
     * The result and any error arrive on responseObserver, not as a return value.
     */
    public void ensureUserExists(UsersOuterClass.EnsureUserExistsRequest request,
        gnaoimes_2<UsersOuterClass.EnsureUserExistsResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getEnsureUserExistsMethod(), getCallOptions()), request, responseObserver);
    }

    public void loginByCredentials(UsersOuterClass.LoginByCredentialsRequest request,
        gnaoimes_2<UsersOuterClass.LoginByCredentialsResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getLoginByCredentialsMethod(), getCallOptions()), request, responseObserver);
    }

    public void loginByToken(UsersOuterClass.LoginByTokenRequest request,
        gnaoimes_2<UsersOuterClass.LoginByTokenResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getLoginByTokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void logout(UsersOuterClass.LogoutRequest request,
        gnaoimes_2<UsersOuterClass.LogoutResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getLogoutMethod(), getCallOptions()), request, responseObserver);
    }

    public void refreshSession(UsersOuterClass.RefreshSessionRequest request,
        gnaoimes_2<UsersOuterClass.RefreshSessionResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getRefreshSessionMethod(), getCallOptions()), request, responseObserver);
    }

    public void sendLoginCode(UsersOuterClass.SendLoginCodeRequest request,
        gnaoimes_2<UsersOuterClass.SendLoginCodeResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getSendLoginCodeMethod(), getCallOptions()), request, responseObserver);
    }

    public void setPassword(UsersOuterClass.SetPasswordRequest request,
        gnaoimes_2<UsersOuterClass.SetPasswordResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getSetPasswordMethod(), getCallOptions()), request, responseObserver);
    }

    public void validatePassword(UsersOuterClass.ValidatePasswordRequest request,
        gnaoimes_2<UsersOuterClass.ValidatePasswordResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getValidatePasswordMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * The constructor is private, so instances come only from newBlockingStub or from build.
   */
  public static final class UsersBlockingStub extends io.grpc.tkgkxpcw.hefvkgec_2<UsersBlockingStub> {
    private UsersBlockingStub(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * This returns a new UsersBlockingStub so copies keep this type.
     */
    @Override
    protected UsersBlockingStub build(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new UsersBlockingStub(channel, callOptions);
    }

    /**
     * Each blocking call returns the response directly. It passes the channel, method and options
     * separately instead of creating the call itself.
     */
    public UsersOuterClass.EnsureUserExistsResponse ensureUserExists(UsersOuterClass.EnsureUserExistsRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getEnsureUserExistsMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.LoginByCredentialsResponse loginByCredentials(UsersOuterClass.LoginByCredentialsRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getLoginByCredentialsMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.LoginByTokenResponse loginByToken(UsersOuterClass.LoginByTokenRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getLoginByTokenMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.LogoutResponse logout(UsersOuterClass.LogoutRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getLogoutMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.RefreshSessionResponse refreshSession(UsersOuterClass.RefreshSessionRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getRefreshSessionMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.SendLoginCodeResponse sendLoginCode(UsersOuterClass.SendLoginCodeRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getSendLoginCodeMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.SetPasswordResponse setPassword(UsersOuterClass.SetPasswordRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getSetPasswordMethod(), getCallOptions(), request);
    }

    public UsersOuterClass.ValidatePasswordResponse validatePassword(UsersOuterClass.ValidatePasswordRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getValidatePasswordMethod(), getCallOptions(), request);
    }
  }

  /**
   * The constructor is private, so instances come only from newFutureStub or from build.
   */
  public static final class UsersFutureStub extends letyoqlh_2<UsersFutureStub> {
    private UsersFutureStub(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * This returns a new UsersFutureStub so copies keep this type.
     */
    @Override
    protected UsersFutureStub build(
        winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new UsersFutureStub(channel, callOptions);
    }

    /**
     * The response is delivered through the returned cwivgsks_2 rather than an observer. The call
     * is created on the channel with this stub's current options.
     */
    public cwivgsks_2<UsersOuterClass.EnsureUserExistsResponse> ensureUserExists(
        UsersOuterClass.EnsureUserExistsRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getEnsureUserExistsMethod(), getCallOptions()), request);
    }

    public cwivgsks_2<UsersOuterClass.LoginByCredentialsResponse> loginByCredentials(
        UsersOuterClass.LoginByCredentialsRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getLoginByCredentialsMethod(), getCallOptions()), request);
    }

    public cwivgsks_2<UsersOuterClass.LoginByTokenResponse> loginByToken(
        UsersOuterClass.LoginByTokenRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getLoginByTokenMethod(), getCallOptions()), request);
    }

    public cwivgsks_2<UsersOuterClass.LogoutResponse> logout(
        UsersOuterClass.LogoutRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getLogoutMethod(), getCallOptions()), request);
    }

    public cwivgsks_2<UsersOuterClass.RefreshSessionResponse> refreshSession(
        UsersOuterClass.RefreshSessionRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getRefreshSessionMethod(), getCallOptions()), request);
    }

    public cwivgsks_2<UsersOuterClass.SendLoginCodeResponse> sendLoginCode(
        UsersOuterClass.SendLoginCodeRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getSendLoginCodeMethod(), getCallOptions()), request);
    }

    public cwivgsks_2<UsersOuterClass.SetPasswordResponse> setPassword(
        UsersOuterClass.SetPasswordRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getSetPasswordMethod(), getCallOptions()), request);
    }

    public cwivgsks_2<UsersOuterClass.ValidatePasswordResponse> validatePassword(
        UsersOuterClass.ValidatePasswordRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getValidatePasswordMethod(), getCallOptions()), request);
    }
  }

  /**
   * These IDs tie bindService to the switch in MethodHandlers.invoke. Each must be distinct and
   * have a matching case there, or a call with that ID ends in AssertionError. They run 0 to 7 in
   * the same order that bindService and getServiceDescriptor list the methods.
   */
  private static final int METHODID_ENSURE_USER_EXISTS = 0;
  private static final int METHODID_SEND_LOGIN_CODE = 1;
  private static final int METHODID_VALIDATE_PASSWORD = 2;
  private static final int METHODID_LOGIN_BY_CREDENTIALS = 3;
  private static final int METHODID_LOGIN_BY_TOKEN = 4;
  private static final int METHODID_REFRESH_SESSION = 5;
  private static final int METHODID_SET_PASSWORD = 6;
  private static final int METHODID_LOGOUT = 7;

  /**
   * A single handler class implements all four handler interfaces, so one type can be passed to
   * tndgvukp_2.letyoqlh for any call kind. The actual dispatch depends only on methodId.
   */
  private static final class MethodHandlers<Req, Resp> implements
      tndgvukp_2.yjnktana_2<Req, Resp>,
      tndgvukp_2.wfolgmqh_2<Req, Resp>,
      tndgvukp_2.hefvkgec_2<Req, Resp>,
      tndgvukp_2.tkqjneoa<Req, Resp> {
    private final UsersImplBase serviceImpl;
    private final int methodId;

    /**
     * serviceImpl is the UsersImplBase whose bindService created this handler. methodId is one of
     * the METHODID constants.
     */
    MethodHandlers(UsersImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * These casts are unchecked. They hold only because bindService pairs each METHODID with the
     * method whose request and response types match. If a pair is mismatched, the call fails with
     * ClassCastException when it runs, not at compile time.
     */
    @SuppressWarnings("unchecked")
    public void invoke(Req request, gnaoimes_2<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_ENSURE_USER_EXISTS:
          serviceImpl.ensureUserExists((UsersOuterClass.EnsureUserExistsRequest) request,
              (gnaoimes_2<UsersOuterClass.EnsureUserExistsResponse>) responseObserver);
          break;
        case METHODID_SEND_LOGIN_CODE:
          serviceImpl.sendLoginCode((UsersOuterClass.SendLoginCodeRequest) request,
              (gnaoimes_2<UsersOuterClass.SendLoginCodeResponse>) responseObserver);
          break;
        case METHODID_VALIDATE_PASSWORD:
          serviceImpl.validatePassword((UsersOuterClass.ValidatePasswordRequest) request,
              (gnaoimes_2<UsersOuterClass.ValidatePasswordResponse>) responseObserver);
          break;
        case METHODID_LOGIN_BY_CREDENTIALS:
          serviceImpl.loginByCredentials((UsersOuterClass.LoginByCredentialsRequest) request,
              (gnaoimes_2<UsersOuterClass.LoginByCredentialsResponse>) responseObserver);
          break;
        case METHODID_LOGIN_BY_TOKEN:
          serviceImpl.loginByToken((UsersOuterClass.LoginByTokenRequest) request,
              (gnaoimes_2<UsersOuterClass.LoginByTokenResponse>) responseObserver);
          break;
        case METHODID_REFRESH_SESSION:
          serviceImpl.refreshSession((UsersOuterClass.RefreshSessionRequest) request,
              (gnaoimes_2<UsersOuterClass.RefreshSessionResponse>) responseObserver);
          break;
        case METHODID_SET_PASSWORD:
          serviceImpl.setPassword((UsersOuterClass.SetPasswordRequest) request,
              (gnaoimes_2<UsersOuterClass.SetPasswordResponse>) responseObserver);
          break;
        case METHODID_LOGOUT:
          serviceImpl.logout((UsersOuterClass.LogoutRequest) request,
              (gnaoimes_2<UsersOuterClass.LogoutResponse>) responseObserver);
          break;
        // This branch is reached only if a handler was built with an ID that has no case above.
        default:
          throw new AssertionError();
      }
    }

    // No streaming methods exist on this service.
    @SuppressWarnings("unchecked")
    public gnaoimes_2<Req> invoke(
        gnaoimes_2<Resp> responseObserver) {
      // Every ID falls through to default. Any call through this overload therefore ends in
      // AssertionError, whatever methodId holds.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * This is lazily built under the same class lock as the method getters, using the same
   * double-checked pattern. It must stay volatile for the same reason.
   */
  private static volatile qvzkxjai serviceDescriptor;

  public static qvzkxjai getServiceDescriptor() {
    qvzkxjai result = serviceDescriptor;
    if (result == null) {
      synchronized (UsersGrpc.class) {
        // The field is read again under the lock because another thread may have finished building
        // it while this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // Building the descriptor calls all eight method getters, so the first call here also
          // creates any method object not yet built. Methods are added in METHODID order.
          serviceDescriptor = result = qvzkxjai.letyoqlh(SERVICE_NAME)
              .cwivgsks(getEnsureUserExistsMethod())
              .cwivgsks(getSendLoginCodeMethod())
              .cwivgsks(getValidatePasswordMethod())
              .cwivgsks(getLoginByCredentialsMethod())
              .cwivgsks(getLoginByTokenMethod())
              .cwivgsks(getRefreshSessionMethod())
              .cwivgsks(getSetPasswordMethod())
              .cwivgsks(getLogoutMethod())
              .bradabex();
        }
      }
    }
    return result;
  }
}
