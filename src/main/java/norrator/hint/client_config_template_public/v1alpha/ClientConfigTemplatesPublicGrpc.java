/*
 * Defines the gRPC contract for a service with five unary calls over protobuf-lite messages, plus
 * the client stubs and the server base that use it. Each call's MethodDescriptor is built once, on
 * first use, under a lock on the outer class, and is cached in a volatile static field.
 * getServiceDescriptor gathers all five descriptors into one ServiceDescriptor. Clients pick an
 * async, blocking or future stub over a Channel, and each stub method fetches the matching
 * descriptor and hands the request to the gRPC ClientCalls helpers. On the server, a subclass of
 * ClientConfigTemplatesPublicImplBase overrides the calls it serves, and bindService routes each
 * incoming call through MethodHandlers, which switches on an integer method ID to reach the
 * overriding method.
 */
package norrator.hint.client_config_template_public.v1alpha;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holds only static members and nested types. Its only shared state is six volatile descriptor
 * caches, and each is written once under this class's monitor and then only read.
 */
public final class ClientConfigTemplatesPublicGrpc {

  /**
   * The private constructor keeps the holder from being instantiated, so descriptors and stub
   * factories are reached through the class alone.
   */
  private ClientConfigTemplatesPublicGrpc() {}

  /**
   * This is the prefix of every full method name. For example,
   * generateFullMethodName(SERVICE_NAME, "DeleteConfigTemplate") gives
   * "norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatesPublic/DeleteConfigTemplate".
   * Client and server must agree on it exactly, so changing it breaks calls with any peer still
   * using the old name.
   */
  public static final String SERVICE_NAME = "norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatesPublic";

  /**
   * Cache for the DeleteConfigTemplate descriptor: null until the first call to its getter, then
   * fixed. It is volatile so that a thread reading a non-null reference also sees the fully built
   * descriptor behind it.
   */
  private static volatile io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateRequest,
      norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateResponse> getDeleteConfigTemplateMethod;

  /**
   * Returns the one shared descriptor for DeleteConfigTemplate, building it on first use with
   * double-checked locking, so later calls cost a single volatile read. Stubs, the server base and
   * getServiceDescriptor all call this, so they share the same instance.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateRequest,
      norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateResponse> getDeleteConfigTemplateMethod() {
    // Reading the volatile field into a local lets the fast path read it once and return exactly
    // the value it checked.
    io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateRequest, norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateResponse> getDeleteConfigTemplateMethod;
    // Fast path: if another thread has already published the descriptor, it is returned without
    // locking.
    if ((getDeleteConfigTemplateMethod = ClientConfigTemplatesPublicGrpc.getDeleteConfigTemplateMethod) == null) {
      // Every descriptor getter and getServiceDescriptor lock the same class object, so only one
      // of them builds at a time.
      synchronized (ClientConfigTemplatesPublicGrpc.class) {
        // Second check inside the lock. Two threads may both see null above, and this check stops
        // the later one from building a second descriptor and replacing the first.
        if ((getDeleteConfigTemplateMethod = ClientConfigTemplatesPublicGrpc.getDeleteConfigTemplateMethod) == null) {
          // Assigns the field and the local in one statement so the return below uses the object
          // just built. UNARY means one request message and one response message per call. Each
          // marshaller uses its message type's default instance to parse incoming bytes into that
          // type and to serialize outgoing messages of it.
          ClientConfigTemplatesPublicGrpc.getDeleteConfigTemplateMethod = getDeleteConfigTemplateMethod =
              io.grpc.MethodDescriptor.<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateRequest, norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteConfigTemplate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local, which holds the value seen on the fast path or the one read or built
    // under the lock, so it is not null.
    return getDeleteConfigTemplateMethod;
  }

  /**
   * Cache for the GetConfigTemplateList descriptor, published by its getter in the same once-only
   * way as the delete descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListRequest,
      norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListResponse> getGetConfigTemplateListMethod;

  /**
   * Same lazy, locked build as getDeleteConfigTemplateMethod; only the message types and the
   * method name differ. Its full name is SERVICE_NAME, then a slash, then GetConfigTemplateList.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListRequest,
      norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListResponse> getGetConfigTemplateListMethod() {
    io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListRequest, norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListResponse> getGetConfigTemplateListMethod;
    if ((getGetConfigTemplateListMethod = ClientConfigTemplatesPublicGrpc.getGetConfigTemplateListMethod) == null) {
      synchronized (ClientConfigTemplatesPublicGrpc.class) {
        if ((getGetConfigTemplateListMethod = ClientConfigTemplatesPublicGrpc.getGetConfigTemplateListMethod) == null) {
          // On the server, the request marshaller decodes GetConfigTemplateListRequest and the
          // response marshaller encodes GetConfigTemplateListResponse. On the client the two roles
          // swap.
          ClientConfigTemplatesPublicGrpc.getGetConfigTemplateListMethod = getGetConfigTemplateListMethod =
              io.grpc.MethodDescriptor.<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListRequest, norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetConfigTemplateList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetConfigTemplateListMethod;
  }

  /**
   * Cache for the PatchConfigTemplate descriptor, null until it is first requested.
   */
  private static volatile io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateRequest,
      norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateResponse> getPatchConfigTemplateMethod;

  /**
   * Builds or returns the PatchConfigTemplate descriptor. Changing the literal method name changes
   * the name on the wire, so a server still registered under the old name answers UNIMPLEMENTED.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateRequest,
      norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateResponse> getPatchConfigTemplateMethod() {
    io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateRequest, norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateResponse> getPatchConfigTemplateMethod;
    if ((getPatchConfigTemplateMethod = ClientConfigTemplatesPublicGrpc.getPatchConfigTemplateMethod) == null) {
      synchronized (ClientConfigTemplatesPublicGrpc.class) {
        if ((getPatchConfigTemplateMethod = ClientConfigTemplatesPublicGrpc.getPatchConfigTemplateMethod) == null) {
          // ProtoLiteUtils.marshaller takes its type from the default instance it is given.
          // Pairing a marshaller with the wrong message class therefore fails to compile rather
          // than failing at run time.
          ClientConfigTemplatesPublicGrpc.getPatchConfigTemplateMethod = getPatchConfigTemplateMethod =
              io.grpc.MethodDescriptor.<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateRequest, norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PatchConfigTemplate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPatchConfigTemplateMethod;
  }

  /**
   * Cache for SetActiveConfigTemplateByFarm. Its request and response types are the same as those
   * of SetActiveConfigTemplateByLogin, so on the wire the two calls differ only by method name.
   */
  private static volatile io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest,
      norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse> getSetActiveConfigTemplateByFarmMethod;

  /**
   * Builds or returns the ByFarm descriptor. Its full name is SERVICE_NAME followed by
   * /SetActiveConfigTemplateByFarm, and that name is how the server tells this call apart from the
   * ByLogin call, which carries an identical message.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest,
      norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse> getSetActiveConfigTemplateByFarmMethod() {
    io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest, norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse> getSetActiveConfigTemplateByFarmMethod;
    if ((getSetActiveConfigTemplateByFarmMethod = ClientConfigTemplatesPublicGrpc.getSetActiveConfigTemplateByFarmMethod) == null) {
      synchronized (ClientConfigTemplatesPublicGrpc.class) {
        if ((getSetActiveConfigTemplateByFarmMethod = ClientConfigTemplatesPublicGrpc.getSetActiveConfigTemplateByFarmMethod) == null) {
          // Uses the same SetActiveConfigTemplateRequest and Response marshallers as the ByLogin
          // descriptor. It is still a separate object because the full method name is part of each
          // descriptor.
          ClientConfigTemplatesPublicGrpc.getSetActiveConfigTemplateByFarmMethod = getSetActiveConfigTemplateByFarmMethod =
              io.grpc.MethodDescriptor.<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest, norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetActiveConfigTemplateByFarm"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetActiveConfigTemplateByFarmMethod;
  }

  /**
   * Cache for SetActiveConfigTemplateByLogin, filled once by its getter.
   */
  private static volatile io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest,
      norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse> getSetActiveConfigTemplateByLoginMethod;

  /**
   * Builds or returns the ByLogin descriptor under the shared class lock, in the same way as the
   * other four getters.
   */
  public static io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest,
      norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse> getSetActiveConfigTemplateByLoginMethod() {
    io.grpc.MethodDescriptor<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest, norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse> getSetActiveConfigTemplateByLoginMethod;
    if ((getSetActiveConfigTemplateByLoginMethod = ClientConfigTemplatesPublicGrpc.getSetActiveConfigTemplateByLoginMethod) == null) {
      synchronized (ClientConfigTemplatesPublicGrpc.class) {
        if ((getSetActiveConfigTemplateByLoginMethod = ClientConfigTemplatesPublicGrpc.getSetActiveConfigTemplateByLoginMethod) == null) {
          // Only the method name string separates this descriptor from the ByFarm one. If the two
          // names were made equal, building the service descriptor would reject the duplicate
          // name.
          ClientConfigTemplatesPublicGrpc.getSetActiveConfigTemplateByLoginMethod = getSetActiveConfigTemplateByLoginMethod =
              io.grpc.MethodDescriptor.<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest, norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetActiveConfigTemplateByLogin"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetActiveConfigTemplateByLoginMethod;
  }

  /**
   * Cache for the descriptor that lists all five methods under SERVICE_NAME, built once when first
   * requested.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the shared ServiceDescriptor, built with the same double-checked locking as the method
   * getters. bindService passes it to the server definition builder, which checks that the methods
   * bound to it match this list.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // One volatile read on the fast path, kept in result so the value checked is the value
    // returned.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The method getters called below take this same monitor again; Java monitors are reentrant,
      // so the nested locking does not block.
      synchronized (ClientConfigTemplatesPublicGrpc.class) {
        result = serviceDescriptor;
        // Rechecks under the lock so that a second thread that waited here reuses the descriptor
        // instead of building another.
        if (result == null) {
          // Adds the methods in the order list, by-farm, by-login, patch, delete, the same order
          // as the METHODID constants. Each getter call also builds that method's descriptor if no
          // thread has built it yet.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetConfigTemplateListMethod())
              .addMethod(getSetActiveConfigTemplateByFarmMethod())
              .addMethod(getSetActiveConfigTemplateByLoginMethod())
              .addMethod(getPatchConfigTemplateMethod())
              .addMethod(getDeleteConfigTemplateMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ClientConfigTemplatesPublicStub newStub(io.grpc.Channel channel) {
    // AbstractAsyncStub.newStub calls this factory once, with the channel and default CallOptions.
    // Later copies with changed options come from the stub's build method instead.
    return io.grpc.stub.AbstractAsyncStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<ClientConfigTemplatesPublicStub>() {
          @Override
          public ClientConfigTemplatesPublicStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new ClientConfigTemplatesPublicStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ClientConfigTemplatesPublicBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub. Calls on the resulting stub hold the calling thread until
    // the server answers or the call fails.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<ClientConfigTemplatesPublicBlockingStub>() {
          @Override
          public ClientConfigTemplatesPublicBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new ClientConfigTemplatesPublicBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ClientConfigTemplatesPublicFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern. The resulting stub returns a ListenableFuture for each call, so the
    // caller decides when, and whether, to wait.
    return io.grpc.stub.AbstractFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<ClientConfigTemplatesPublicFutureStub>() {
          @Override
          public ClientConfigTemplatesPublicFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new ClientConfigTemplatesPublicFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Server side: subclass this, override the calls to serve, then register the result of
   * bindService with a server. A call that the subclass does not override is answered with an
   * UNIMPLEMENTED status rather than being left open.
   */
  public static abstract class ClientConfigTemplatesPublicImplBase {

    /**
     * The default body reports UNIMPLEMENTED for GetConfigTemplateList through the observer and
     * ignores the request. An override finishes the call by calling onNext and then onCompleted,
     * or onError, on responseObserver.
     */
    public void getConfigTemplateList(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListRequest request,
                                      io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetConfigTemplateListMethod(), responseObserver);
    }

    /**
     * Default for SetActiveConfigTemplateByFarm. It gives the same UNIMPLEMENTED reply, built from
     * the ByFarm descriptor so that the status names this method.
     */
    public void setActiveConfigTemplateByFarm(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest request,
                                              io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetActiveConfigTemplateByFarmMethod(), responseObserver);
    }

    /**
     * Default for SetActiveConfigTemplateByLogin. It receives the same request type as the ByFarm
     * call, so an override tells the two apart by which method was invoked, not by the message.
     */
    public void setActiveConfigTemplateByLogin(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest request,
                                               io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetActiveConfigTemplateByLoginMethod(), responseObserver);
    }

    /**
     * Default for PatchConfigTemplate, which replies UNIMPLEMENTED until it is overridden.
     */
    public void patchConfigTemplate(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateRequest request,
                                    io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPatchConfigTemplateMethod(), responseObserver);
    }

    /**
     * Default for DeleteConfigTemplate, which replies UNIMPLEMENTED until it is overridden.
     */
    public void deleteConfigTemplate(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateRequest request,
                                     io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteConfigTemplateMethod(), responseObserver);
    }

    /**
     * Builds the server definition that binds each descriptor to a handler calling back into this
     * instance. It is final, so subclasses change behavior only through the five call methods.
     * Each call creates a new definition, but the descriptors inside it are the shared cached
     * ones.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      // Each addMethod pairs a descriptor with asyncUnaryCall over a MethodHandlers tagged with a
      // METHODID. The descriptor and the ID must name the same call, because the ID alone decides
      // which overriding method runs; for example, ID 1 here routes to
      // setActiveConfigTemplateByFarm.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetConfigTemplateListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListRequest,
                norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListResponse>(
                  this, METHODID_GET_CONFIG_TEMPLATE_LIST)))
          .addMethod(
            getSetActiveConfigTemplateByFarmMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest,
                norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse>(
                  this, METHODID_SET_ACTIVE_CONFIG_TEMPLATE_BY_FARM)))
          .addMethod(
            getSetActiveConfigTemplateByLoginMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest,
                norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse>(
                  this, METHODID_SET_ACTIVE_CONFIG_TEMPLATE_BY_LOGIN)))
          .addMethod(
            getPatchConfigTemplateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateRequest,
                norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateResponse>(
                  this, METHODID_PATCH_CONFIG_TEMPLATE)))
          .addMethod(
            getDeleteConfigTemplateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateRequest,
                norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateResponse>(
                  this, METHODID_DELETE_CONFIG_TEMPLATE)))
          .build();
    }
  }

  /**
   * Async client stub: each call returns at once and delivers its outcome later through the
   * supplied StreamObserver.
   */
  public static final class ClientConfigTemplatesPublicStub extends io.grpc.stub.AbstractAsyncStub<ClientConfigTemplatesPublicStub> {
    /**
     * Private, so instances come only from newStub, or from build when call options change.
     */
    private ClientConfigTemplatesPublicStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub's with-methods, such as withDeadlineAfter, to make a copy that
     * carries new call options over the same channel. The original stub is left unchanged.
     */
    @Override
    protected ClientConfigTemplatesPublicStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientConfigTemplatesPublicStub(channel, callOptions);
    }

    /**
     * Creates a new ClientCall with this stub's current call options and starts it. The observer
     * then receives one onNext followed by onCompleted, or a single onError carrying the failure
     * status.
     */
    public void getConfigTemplateList(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListRequest request,
                                      io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetConfigTemplateListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends the request under the ByFarm method name. The same request object sent through
     * setActiveConfigTemplateByLogin reaches a different server method.
     */
    public void setActiveConfigTemplateByFarm(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest request,
                                              io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetActiveConfigTemplateByFarmMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async ByLogin call; the result arrives through responseObserver, not as a return value.
     */
    public void setActiveConfigTemplateByLogin(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest request,
                                               io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetActiveConfigTemplateByLoginMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async PatchConfigTemplate call built from the current call options, so a deadline set with a
     * with-method applies to it.
     */
    public void patchConfigTemplate(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateRequest request,
                                    io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPatchConfigTemplateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async DeleteConfigTemplate call. A failure, such as UNIMPLEMENTED from a server that has not
     * overridden deleteConfigTemplate, arrives through onError.
     */
    public void deleteConfigTemplate(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateRequest request,
                                     io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteConfigTemplateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each method waits on the calling thread and either returns the response
   * directly or throws StatusRuntimeException carrying the failure status.
   */
  public static final class ClientConfigTemplatesPublicBlockingStub extends io.grpc.stub.AbstractBlockingStub<ClientConfigTemplatesPublicBlockingStub> {
    private ClientConfigTemplatesPublicBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies the stub with new call options, as the async stub's build does.
     */
    @Override
    protected ClientConfigTemplatesPublicBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientConfigTemplatesPublicBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the GetConfigTemplateList response arrives or the call fails. A deadline in the
     * call options bounds the wait; without one, the wait has no time limit.
     */
    public norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListResponse getConfigTemplateList(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetConfigTemplateListMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ByFarm call that returns the SetActiveConfigTemplateResponse itself.
     */
    public norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse setActiveConfigTemplateByFarm(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetActiveConfigTemplateByFarmMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ByLogin call, with the same types as the ByFarm call but a different method name.
     */
    public norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse setActiveConfigTemplateByLogin(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetActiveConfigTemplateByLoginMethod(), getCallOptions(), request);
    }

    /**
     * Blocking patch call; failures surface as StatusRuntimeException instead of as a return
     * value.
     */
    public norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateResponse patchConfigTemplate(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPatchConfigTemplateMethod(), getCallOptions(), request);
    }

    /**
     * Blocking delete call that returns the DeleteConfigTemplateResponse.
     */
    public norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateResponse deleteConfigTemplate(norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteConfigTemplateMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub: each method starts the call and returns a Guava ListenableFuture that
   * completes with the response or fails with a StatusRuntimeException.
   */
  public static final class ClientConfigTemplatesPublicFutureStub extends io.grpc.stub.AbstractFutureStub<ClientConfigTemplatesPublicFutureStub> {
    private ClientConfigTemplatesPublicFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies the stub with new call options, so futures from the copy use those options.
     */
    @Override
    protected ClientConfigTemplatesPublicFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientConfigTemplatesPublicFutureStub(channel, callOptions);
    }

    /**
     * Returns at once. Cancelling the returned future cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListResponse> getConfigTemplateList(
        norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetConfigTemplateListMethod(), getCallOptions()), request);
    }

    /**
     * Future for the ByFarm call. Waiting on it with get() wraps any failure in an
     * ExecutionException.
     */
    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse> setActiveConfigTemplateByFarm(
        norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetActiveConfigTemplateByFarmMethod(), getCallOptions()), request);
    }

    /**
     * Future for the ByLogin call, started with the stub's current call options.
     */
    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse> setActiveConfigTemplateByLogin(
        norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetActiveConfigTemplateByLoginMethod(), getCallOptions()), request);
    }

    /**
     * Future for the patch call, which completes on a gRPC thread rather than the caller's.
     */
    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateResponse> patchConfigTemplate(
        norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPatchConfigTemplateMethod(), getCallOptions()), request);
    }

    /**
     * Future for the delete call. An UNIMPLEMENTED reply makes the future fail rather than
     * complete.
     */
    public com.google.common.util.concurrent.ListenableFuture<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateResponse> deleteConfigTemplate(
        norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteConfigTemplateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Method IDs shared by bindService and the switch in MethodHandlers, and they must stay
   * distinct. A new call needs its own ID in both places, or invoke reaches the default branch and
   * throws AssertionError.
   */
  private static final int METHODID_GET_CONFIG_TEMPLATE_LIST = 0;
  private static final int METHODID_SET_ACTIVE_CONFIG_TEMPLATE_BY_FARM = 1;
  private static final int METHODID_SET_ACTIVE_CONFIG_TEMPLATE_BY_LOGIN = 2;
  private static final int METHODID_PATCH_CONFIG_TEMPLATE = 3;
  /**
   * The highest ID; the switch in invoke accepts only the values 0 through 4.
   */
  private static final int METHODID_DELETE_CONFIG_TEMPLATE = 4;

  /**
   * Adapts each service method to the gRPC server call interfaces. bindService creates one
   * instance per method, holding the service object and a method ID, and gRPC calls invoke, which
   * dispatches on that ID.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service implementation this handler forwards to; all five handlers from one bindService
     * call share it.
     */
    private final ClientConfigTemplatesPublicImplBase serviceImpl;
    /**
     * Selects the case in the unary invoke; it is fixed at construction.
     */
    private final int methodId;

    MethodHandlers(ClientConfigTemplatesPublicImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Entry point for unary calls. The casts succeed because bindService pairs each ID with the
     * descriptor whose marshallers produce exactly these request and response types.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_CONFIG_TEMPLATE_LIST:
          serviceImpl.getConfigTemplateList((norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListResponse>) responseObserver);
          // The break keeps control from falling through into the next method's case.
          break;
        // IDs 1 and 2 cast to the same request type and differ only in which override they call.
        case METHODID_SET_ACTIVE_CONFIG_TEMPLATE_BY_FARM:
          serviceImpl.setActiveConfigTemplateByFarm((norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse>) responseObserver);
          break;
        case METHODID_SET_ACTIVE_CONFIG_TEMPLATE_BY_LOGIN:
          serviceImpl.setActiveConfigTemplateByLogin((norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse>) responseObserver);
          break;
        case METHODID_PATCH_CONFIG_TEMPLATE:
          serviceImpl.patchConfigTemplate((norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateResponse>) responseObserver);
          break;
        case METHODID_DELETE_CONFIG_TEMPLATE:
          serviceImpl.deleteConfigTemplate((norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateRequest) request,
              (io.grpc.stub.StreamObserver<norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateResponse>) responseObserver);
          break;
        // Reached only by an ID outside 0 to 4, which bindService never passes.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. bindService registers every method
     * with asyncUnaryCall, so this is not reached from that registration, and with no streaming
     * IDs any call ends in the default branch.
     */
    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
