package norrator.hint.client_config_public.v1alpha;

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
 * Entry point for the ClientConfigPublic service, exposing its three unary methods (DeleteConfig,
 * GetConfig and PatchConfig) through lazily built descriptors, three client stub styles and a
 * server base class.
 */
public final class ClientConfigPublicGrpc {

  /**
   * Only static members are used, so no instance is ever created.
   */
  private ClientConfigPublicGrpc() {}

  /**
   * Each method descriptor joins this name with its method name, and the service descriptor is
   * built under it, so client and server must agree on this exact string.
   */
  public static final String SERVICE_NAME = "norrator.hint.client_config_public.v1alpha.ClientConfigPublic";

  // Static method descriptors that strictly reflect the proto.
  private static volatile xnrfeobn<ClientConfigPublicOuterClass.DeleteConfigRequest,
      ClientConfigPublicOuterClass.DeleteConfigResponse> getDeleteConfigMethod;

  /**
   * All three getters follow the same pattern and share the class lock with getServiceDescriptor.
   */
  public static xnrfeobn<ClientConfigPublicOuterClass.DeleteConfigRequest,
      ClientConfigPublicOuterClass.DeleteConfigResponse> getDeleteConfigMethod() {
    xnrfeobn<ClientConfigPublicOuterClass.DeleteConfigRequest, ClientConfigPublicOuterClass.DeleteConfigResponse> getDeleteConfigMethod;
    // The volatile field is read once into a local, so the common path after first use takes no
    // lock and does only one volatile read.
    if ((getDeleteConfigMethod = ClientConfigPublicGrpc.getDeleteConfigMethod) == null) {
      synchronized (ClientConfigPublicGrpc.class) {
        // Checked again under the class lock so that two threads racing past the first check build
        // only one descriptor.
        if ((getDeleteConfigMethod = ClientConfigPublicGrpc.getDeleteConfigMethod) == null) {
          // Assigned only while the field is still null and never reset, so every caller gets the
          // same descriptor instance. The volatile write lets other threads see it fully built.
          ClientConfigPublicGrpc.getDeleteConfigMethod = getDeleteConfigMethod =
              xnrfeobn.<ClientConfigPublicOuterClass.DeleteConfigRequest, ClientConfigPublicOuterClass.DeleteConfigResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(SERVICE_NAME, "DeleteConfig"))
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(ClientConfigPublicOuterClass.DeleteConfigRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(ClientConfigPublicOuterClass.DeleteConfigResponse.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    // Returns the local, not the field, so the value read above is the one returned.
    return getDeleteConfigMethod;
  }

  private static volatile xnrfeobn<ClientConfigPublicOuterClass.GetConfigRequest,
      ClientConfigPublicOuterClass.GetConfigResponse> getGetConfigMethod;

  public static xnrfeobn<ClientConfigPublicOuterClass.GetConfigRequest,
      ClientConfigPublicOuterClass.GetConfigResponse> getGetConfigMethod() {
    xnrfeobn<ClientConfigPublicOuterClass.GetConfigRequest, ClientConfigPublicOuterClass.GetConfigResponse> getGetConfigMethod;
    if ((getGetConfigMethod = ClientConfigPublicGrpc.getGetConfigMethod) == null) {
      synchronized (ClientConfigPublicGrpc.class) {
        if ((getGetConfigMethod = ClientConfigPublicGrpc.getGetConfigMethod) == null) {
          ClientConfigPublicGrpc.getGetConfigMethod = getGetConfigMethod =
              xnrfeobn.<ClientConfigPublicOuterClass.GetConfigRequest, ClientConfigPublicOuterClass.GetConfigResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(SERVICE_NAME, "GetConfig"))
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(ClientConfigPublicOuterClass.GetConfigRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(ClientConfigPublicOuterClass.GetConfigResponse.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getGetConfigMethod;
  }

  private static volatile xnrfeobn<ClientConfigPublicOuterClass.PatchConfigRequest,
      ClientConfigPublicOuterClass.PatchConfigResponse> getPatchConfigMethod;

  public static xnrfeobn<ClientConfigPublicOuterClass.PatchConfigRequest,
      ClientConfigPublicOuterClass.PatchConfigResponse> getPatchConfigMethod() {
    xnrfeobn<ClientConfigPublicOuterClass.PatchConfigRequest, ClientConfigPublicOuterClass.PatchConfigResponse> getPatchConfigMethod;
    if ((getPatchConfigMethod = ClientConfigPublicGrpc.getPatchConfigMethod) == null) {
      synchronized (ClientConfigPublicGrpc.class) {
        if ((getPatchConfigMethod = ClientConfigPublicGrpc.getPatchConfigMethod) == null) {
          ClientConfigPublicGrpc.getPatchConfigMethod = getPatchConfigMethod =
              xnrfeobn.<ClientConfigPublicOuterClass.PatchConfigRequest, ClientConfigPublicOuterClass.PatchConfigResponse>bradabex()
              .bradabex(xnrfeobn.wfolgmqh_2.UNARY)
              .hefvkgec(xnrfeobn.hefvkgec(SERVICE_NAME, "PatchConfig"))
              .cwivgsks(true)
              .wfolgmqh(hefvkgec_2.hefvkgec(ClientConfigPublicOuterClass.PatchConfigRequest.getDefaultInstance()))
              .winpjcbv(hefvkgec_2.hefvkgec(ClientConfigPublicOuterClass.PatchConfigResponse.getDefaultInstance()))
              .tkqjneoa();
        }
      }
    }
    return getPatchConfigMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ClientConfigPublicStub newStub(winpjcbv_2 channel) {
    //noinspection unchecked
    return io.grpc.tkgkxpcw.tkqjneoa.newStub(
        new wfolgmqh_2.tkqjneoa<ClientConfigPublicStub>() {
          @java.lang.Override
          public ClientConfigPublicStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
            return new ClientConfigPublicStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ClientConfigPublicBlockingStub newBlockingStub(
      winpjcbv_2 channel) {
    //noinspection unchecked
    return io.grpc.tkgkxpcw.hefvkgec_2.newStub(
        new wfolgmqh_2.tkqjneoa<ClientConfigPublicBlockingStub>() {
          @java.lang.Override
          public ClientConfigPublicBlockingStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
            return new ClientConfigPublicBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ClientConfigPublicFutureStub newFutureStub(
      winpjcbv_2 channel) {
    //noinspection unchecked
    return letyoqlh_2.newStub(
        new wfolgmqh_2.tkqjneoa<ClientConfigPublicFutureStub>() {
          @java.lang.Override
          public ClientConfigPublicFutureStub newStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
            return new ClientConfigPublicFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Server side. A subclass overrides the methods it serves. Any it leaves alone fall through to
   * the default bodies below.
   */
  public static abstract class ClientConfigPublicImplBase {

    /**
     * <pre>
     * Delete config.
     * </pre>
     */
    public void deleteConfig(ClientConfigPublicOuterClass.DeleteConfigRequest request,
                             gnaoimes_2<ClientConfigPublicOuterClass.DeleteConfigResponse> responseObserver) {
      // The default body ignores the request and passes only this method's descriptor and the
      // observer to tndgvukp_2.winpjcbv.
      tndgvukp_2.winpjcbv(getDeleteConfigMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get config.
     * </pre>
     */
    public void getConfig(ClientConfigPublicOuterClass.GetConfigRequest request,
                          gnaoimes_2<ClientConfigPublicOuterClass.GetConfigResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getGetConfigMethod(), responseObserver);
    }

    /**
     * <pre>
     * Patch config.
     * </pre>
     */
    public void patchConfig(ClientConfigPublicOuterClass.PatchConfigRequest request,
                            gnaoimes_2<ClientConfigPublicOuterClass.PatchConfigResponse> responseObserver) {
      tndgvukp_2.winpjcbv(getPatchConfigMethod(), responseObserver);
    }

    /**
     * Final, so subclasses change behaviour only through the per-method overrides, not through the
     * bindings.
     */
    public final opcsfjdx bindService() {
      // Each descriptor is paired with the METHODID of the same method. A mismatch would make
      // invoke cast the request to another method's type and fail with ClassCastException.
      return opcsfjdx.tkqjneoa(getServiceDescriptor())
          .tkqjneoa(
            getGetConfigMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                ClientConfigPublicOuterClass.GetConfigRequest,
                ClientConfigPublicOuterClass.GetConfigResponse>(
                  this, METHODID_GET_CONFIG)))
          .tkqjneoa(
            getPatchConfigMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                ClientConfigPublicOuterClass.PatchConfigRequest,
                ClientConfigPublicOuterClass.PatchConfigResponse>(
                  this, METHODID_PATCH_CONFIG)))
          .tkqjneoa(
            getDeleteConfigMethod(),
            tndgvukp_2.letyoqlh(
              new MethodHandlers<
                ClientConfigPublicOuterClass.DeleteConfigRequest,
                ClientConfigPublicOuterClass.DeleteConfigResponse>(
                  this, METHODID_DELETE_CONFIG)))
          .letyoqlh();
    }
  }

  /**
   * Async stub. Results arrive through the supplied observer instead of a return value.
   */
  public static final class ClientConfigPublicStub extends io.grpc.tkgkxpcw.tkqjneoa<ClientConfigPublicStub> {
    private ClientConfigPublicStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Rebuilds this same stub type, so copies made with other channel or call options keep the
     * typed methods.
     */
    @java.lang.Override
    protected ClientConfigPublicStub build(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      return new ClientConfigPublicStub(channel, callOptions);
    }

    /**
     * <pre>
     * Delete config.
     * </pre>
     */
    public void deleteConfig(ClientConfigPublicOuterClass.DeleteConfigRequest request,
                             gnaoimes_2<ClientConfigPublicOuterClass.DeleteConfigResponse> responseObserver) {
      // A new call is created from the channel for every request, using the stub's current call
      // options.
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getDeleteConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get config.
     * </pre>
     */
    public void getConfig(ClientConfigPublicOuterClass.GetConfigRequest request,
                          gnaoimes_2<ClientConfigPublicOuterClass.GetConfigResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getGetConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Patch config.
     * </pre>
     */
    public void patchConfig(ClientConfigPublicOuterClass.PatchConfigRequest request,
                            gnaoimes_2<ClientConfigPublicOuterClass.PatchConfigResponse> responseObserver) {
      yjnktana_2.wfolgmqh(
          getChannel().cefoiunn(getPatchConfigMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub. Each method returns only when the response is available.
   */
  public static final class ClientConfigPublicBlockingStub extends io.grpc.tkgkxpcw.hefvkgec_2<ClientConfigPublicBlockingStub> {
    private ClientConfigPublicBlockingStub(winpjcbv_2 channel,
                                           io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientConfigPublicBlockingStub build(winpjcbv_2 channel,
                                                   io.grpc.wfolgmqh_2 callOptions) {
      return new ClientConfigPublicBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Delete config.
     * </pre>
     */
    public ClientConfigPublicOuterClass.DeleteConfigResponse deleteConfig(ClientConfigPublicOuterClass.DeleteConfigRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getDeleteConfigMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get config.
     * </pre>
     */
    public ClientConfigPublicOuterClass.GetConfigResponse getConfig(ClientConfigPublicOuterClass.GetConfigRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getGetConfigMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Patch config.
     * </pre>
     */
    public ClientConfigPublicOuterClass.PatchConfigResponse patchConfig(ClientConfigPublicOuterClass.PatchConfigRequest request) {
      return yjnktana_2.cefoiunn(
          getChannel(), getPatchConfigMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub. Each method returns at once with a future for the single response.
   */
  public static final class ClientConfigPublicFutureStub extends letyoqlh_2<ClientConfigPublicFutureStub> {
    private ClientConfigPublicFutureStub(winpjcbv_2 channel, io.grpc.wfolgmqh_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientConfigPublicFutureStub build(winpjcbv_2 channel,
                                                 io.grpc.wfolgmqh_2 callOptions) {
      return new ClientConfigPublicFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Delete config.
     * </pre>
     */
    public cwivgsks_2<ClientConfigPublicOuterClass.DeleteConfigResponse> deleteConfig(
        ClientConfigPublicOuterClass.DeleteConfigRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getDeleteConfigMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get config.
     * </pre>
     */
    public cwivgsks_2<ClientConfigPublicOuterClass.GetConfigResponse> getConfig(
        ClientConfigPublicOuterClass.GetConfigRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getGetConfigMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Patch config.
     * </pre>
     */
    public cwivgsks_2<ClientConfigPublicOuterClass.PatchConfigResponse> patchConfig(
        ClientConfigPublicOuterClass.PatchConfigRequest request) {
      return yjnktana_2.gnaoimes(
          getChannel().cefoiunn(getPatchConfigMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids only need to be distinct. They select the branch in invoke, and their values are
   * unrelated to the order in bindService or the service descriptor.
   */
  private static final int METHODID_DELETE_CONFIG = 2;
  private static final int METHODID_GET_CONFIG = 0;
  private static final int METHODID_PATCH_CONFIG = 1;

  /**
   * One instance per bound method. It routes the call to the service implementation using the
   * fixed id.
   */
  private static final class MethodHandlers<Req, Resp> implements
      tndgvukp_2.yjnktana_2<Req, Resp>,
      tndgvukp_2.wfolgmqh_2<Req, Resp>,
      tndgvukp_2.hefvkgec_2<Req, Resp>,
      tndgvukp_2.tkqjneoa<Req, Resp> {
    private final ClientConfigPublicImplBase serviceImpl;
    private final int methodId;

    /**
     * Any int is accepted here, but only the three METHODID values have a branch in invoke.
     */
    MethodHandlers(ClientConfigPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, gnaoimes_2<Resp> responseObserver) {
      // The casts are unchecked. They hold only because bindService pairs each id with its own
      // descriptor.
      switch (methodId) {
        case METHODID_DELETE_CONFIG:
          serviceImpl.deleteConfig((ClientConfigPublicOuterClass.DeleteConfigRequest) request,
              (gnaoimes_2<ClientConfigPublicOuterClass.DeleteConfigResponse>) responseObserver);
          break;
        case METHODID_GET_CONFIG:
          serviceImpl.getConfig((ClientConfigPublicOuterClass.GetConfigRequest) request,
              (gnaoimes_2<ClientConfigPublicOuterClass.GetConfigResponse>) responseObserver);
          break;
        case METHODID_PATCH_CONFIG:
          serviceImpl.patchConfig((ClientConfigPublicOuterClass.PatchConfigRequest) request,
              (gnaoimes_2<ClientConfigPublicOuterClass.PatchConfigResponse>) responseObserver);
          break;
        // Reached only through an id other than the three constants.
        default:
          throw new AssertionError();
      }
    }

    /**
     * All methods here are UNARY, so no id has a case and this overload always throws
     * AssertionError.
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

  /**
   * Built once on first request, under the same lock and pattern as the method descriptors.
   */
  private static volatile qvzkxjai serviceDescriptor;

  public static qvzkxjai getServiceDescriptor() {
    qvzkxjai result = serviceDescriptor;
    if (result == null) {
      synchronized (ClientConfigPublicGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Uses the same cached method descriptors that bindService registers, so both see
          // identical instances. Adding a method means adding it here and in bindService.
          serviceDescriptor = result = qvzkxjai.letyoqlh(SERVICE_NAME)
              .cwivgsks(getGetConfigMethod())
              .cwivgsks(getPatchConfigMethod())
              .cwivgsks(getDeleteConfigMethod())
              .bradabex();
        }
      }
    }
    return result;
  }
}
