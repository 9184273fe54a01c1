/*
 * Part of the stand-in backend (see StandInBackend): ClientConfigTemplatesPublic, in memory. Each signed-in
 * user has a list of hint templates: a patch without an id adds one, with an id replaces it; setting one
 * active copies its hint settings into the user's client config (ClientConfigService).
 */
package io.talvaria.standin;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import norrator.hint.client_config_public.v1alpha.ClientConfigPublicOuterClass.FastButtons;
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.ConfigTemplate;
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateRequest;
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateResponse;
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListRequest;
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListResponse;
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateRequest;
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateResponse;
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest;
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateResponse;
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatesPublicGrpc;

public final class ConfigTemplatesService extends ClientConfigTemplatesPublicGrpc.ClientConfigTemplatesPublicImplBase {

    private final StandInBackend backend;
    private final AtomicLong nextId = new AtomicLong(1);
    /** user id to that user's templates by id, in the order they were added (guarded by the inner map). */
    private final Map<String, Map<String, ConfigTemplate>> templates = new ConcurrentHashMap<>();

    ConfigTemplatesService(StandInBackend backend) {
        this.backend = backend;
    }

    private Map<String, ConfigTemplate> templatesOf(String userId) {
        return templates.computeIfAbsent(userId, user -> new LinkedHashMap<>());
    }

    /** The templates the user [userId] holds, in the order they were added. */
    public java.util.List<ConfigTemplate> templates(String userId) {
        Map<String, ConfigTemplate> own = templatesOf(userId);
        synchronized (own) {
            return new ArrayList<>(own.values());
        }
    }

    @Override
    public void getConfigTemplateList(GetConfigTemplateListRequest request, StreamObserver<GetConfigTemplateListResponse> out) {
        try {
            Map<String, ConfigTemplate> own = templatesOf(StandInBackend.caller());
            synchronized (own) {
                out.onNext(GetConfigTemplateListResponse.newBuilder().addAllList(new ArrayList<>(own.values())).build());
            }
            out.onCompleted();
        } catch (StatusRuntimeException e) {
            out.onError(e);
        }
    }

    @Override
    public void patchConfigTemplate(PatchConfigTemplateRequest request, StreamObserver<PatchConfigTemplateResponse> out) {
        try {
            Map<String, ConfigTemplate> own = templatesOf(StandInBackend.caller());
            PatchConfigTemplateRequest.ConfigTemplatePatch p = request.getTemplate();
            ConfigTemplate template;
            synchronized (own) {
                String id = p.getId();
                if (id.isEmpty()) {
                    id = String.valueOf(nextId.getAndIncrement());
                } else if (!own.containsKey(id)) {
                    throw notFound(id);
                }
                template = ConfigTemplate.newBuilder()
                        .setId(id)
                        .setName(p.getName())
                        .setHintFontSize(p.getHintFontSize())
                        .setHintBoldness(p.getHintBoldness())
                        .setHintBackgroundType(p.getHintBackgroundType())
                        .setHintBackgroundColor(p.getHintBackgroundColor())
                        .setFastButtons(p.getFastButtons())
                        .setCoordinateX(p.getCoordinateX())
                        .setCoordinateY(p.getCoordinateY())
                        .setAlertSignalDelay(p.getAlertSignalDelay())
                        .build();
                own.put(id, template);
            }
            out.onNext(PatchConfigTemplateResponse.newBuilder().setTemplate(template).build());
            out.onCompleted();
        } catch (StatusRuntimeException e) {
            out.onError(e);
        }
    }

    @Override
    public void deleteConfigTemplate(DeleteConfigTemplateRequest request, StreamObserver<DeleteConfigTemplateResponse> out) {
        try {
            Map<String, ConfigTemplate> own = templatesOf(StandInBackend.caller());
            synchronized (own) {
                if (own.remove(request.getTemplateId()) == null) throw notFound(request.getTemplateId());
            }
            out.onNext(DeleteConfigTemplateResponse.getDefaultInstance());
            out.onCompleted();
        } catch (StatusRuntimeException e) {
            out.onError(e);
        }
    }

    @Override
    public void setActiveConfigTemplateByLogin(SetActiveConfigTemplateRequest request, StreamObserver<SetActiveConfigTemplateResponse> out) {
        setActive(request, out);
    }

    /** A farm account is signed in as its own user, so this does the same for that user. */
    @Override
    public void setActiveConfigTemplateByFarm(SetActiveConfigTemplateRequest request, StreamObserver<SetActiveConfigTemplateResponse> out) {
        setActive(request, out);
    }

    private void setActive(SetActiveConfigTemplateRequest request, StreamObserver<SetActiveConfigTemplateResponse> out) {
        try {
            String userId = StandInBackend.caller();
            Map<String, ConfigTemplate> own = templatesOf(userId);
            ConfigTemplate t;
            synchronized (own) {
                t = own.get(request.getTemplateId());
            }
            if (t == null) throw notFound(request.getTemplateId());
            backend.clientConfig.update(userId, b -> b
                    .setHintFontSize(t.getHintFontSize())
                    .setHintBoldnessValue(t.getHintBoldnessValue())
                    .setHintBackgroundTypeValue(t.getHintBackgroundTypeValue())
                    .setHintBackgroundColor(t.getHintBackgroundColor())
                    .setFastButtons(configFastButtons(t))
                    .setCoordinateX(t.getCoordinateX())
                    .setCoordinateY(t.getCoordinateY())
                    .setAlertSignalDelay(t.getAlertSignalDelay()));
            out.onNext(SetActiveConfigTemplateResponse.getDefaultInstance());
            out.onCompleted();
        } catch (StatusRuntimeException e) {
            out.onError(e);
        }
    }

    /** The two protos number their fast-button kinds differently; they agree by name. */
    private static FastButtons configFastButtons(ConfigTemplate t) {
        switch (t.getFastButtons()) {
            case BET_SIZE: return FastButtons.BET_SIZE;
            case FAST_BUTTONS: return FastButtons.FAST_BUTTONS;
            default: return FastButtons.COMBINED;
        }
    }

    private static StatusRuntimeException notFound(String templateId) {
        return Status.NOT_FOUND.withDescription("no template " + templateId).asRuntimeException();
    }
}
