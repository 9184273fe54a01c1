/*
 * Part of the stand-in backend (see StandInBackend): ClientConfigPublic, in memory. Each signed-in user has
 * one config, starting from the app's own hint defaults; PatchConfig sets the fields the patch carries.
 */
package io.talvaria.standin;

import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.UnaryOperator;
import norrator.hint.client_config_public.v1alpha.ClientConfigPublicGrpc;
import norrator.hint.client_config_public.v1alpha.ClientConfigPublicOuterClass.BackgroundType;
import norrator.hint.client_config_public.v1alpha.ClientConfigPublicOuterClass.Boldness;
import norrator.hint.client_config_public.v1alpha.ClientConfigPublicOuterClass.Config;
import norrator.hint.client_config_public.v1alpha.ClientConfigPublicOuterClass.ConfigOptional;
import norrator.hint.client_config_public.v1alpha.ClientConfigPublicOuterClass.FastButtons;
import norrator.hint.client_config_public.v1alpha.ClientConfigPublicOuterClass.GetConfigRequest;
import norrator.hint.client_config_public.v1alpha.ClientConfigPublicOuterClass.GetConfigResponse;
import norrator.hint.client_config_public.v1alpha.ClientConfigPublicOuterClass.PatchConfigRequest;
import norrator.hint.client_config_public.v1alpha.ClientConfigPublicOuterClass.PatchConfigResponse;

public final class ClientConfigService extends ClientConfigPublicGrpc.ClientConfigPublicImplBase {

    /** A new user's config: the hint defaults the app itself uses (font 20, normal, #ff7a00, delay 5). */
    private static final Config DEFAULT = Config.newBuilder()
            .setHintFontSize(20)
            .setHintBoldness(Boldness.NORMAL)
            .setHintBackgroundType(BackgroundType.ON)
            .setHintBackgroundColor("#ff7a00")
            .setFastButtons(FastButtons.COMBINED)
            .setCoordinateX(-1)
            .setCoordinateY(-1)
            .setAlertSignalDelay(5)
            .build();

    private final Map<String, Config> configs = new ConcurrentHashMap<>();

    /** The config the user [userId] has now. */
    public Config config(String userId) {
        return configs.getOrDefault(userId, DEFAULT);
    }

    @Override
    public void getConfig(GetConfigRequest request, StreamObserver<GetConfigResponse> out) {
        try {
            out.onNext(GetConfigResponse.newBuilder().setConfig(config(StandInBackend.caller())).build());
            out.onCompleted();
        } catch (StatusRuntimeException e) {
            out.onError(e);
        }
    }

    @Override
    public void patchConfig(PatchConfigRequest request, StreamObserver<PatchConfigResponse> out) {
        try {
            ConfigOptional p = request.getConfig();
            Config config = update(StandInBackend.caller(), b -> {
                if (p.hasTrialDialogViewed()) b.setTrialDialogViewed(p.getTrialDialogViewed());
                if (p.hasNick()) b.setNick(p.getNick());
                if (p.hasResolutionWidth()) b.setResolutionWidth(p.getResolutionWidth());
                if (p.hasResolutionHeight()) b.setResolutionHeight(p.getResolutionHeight());
                if (p.hasHintFontSize()) b.setHintFontSize(p.getHintFontSize());
                if (p.hasHintBoldness()) b.setHintBoldnessValue(p.getHintBoldnessValue());
                if (p.hasHintBackgroundType()) b.setHintBackgroundTypeValue(p.getHintBackgroundTypeValue());
                if (p.hasHintBackgroundColor()) b.setHintBackgroundColor(p.getHintBackgroundColor());
                if (p.hasFastButtons()) b.setFastButtonsValue(p.getFastButtonsValue());
                if (p.hasCoordinateX()) b.setCoordinateX(p.getCoordinateX());
                if (p.hasCoordinateY()) b.setCoordinateY(p.getCoordinateY());
                if (p.hasAlertSignalDelay()) b.setAlertSignalDelay(p.getAlertSignalDelay());
                if (p.hasRoomIds()) b.clearFavoriteRoomIds().addAllFavoriteRoomIds(p.getRoomIds().getRoomIdsList());
                return b;
            });
            out.onNext(PatchConfigResponse.newBuilder().setConfig(config).build());
            out.onCompleted();
        } catch (StatusRuntimeException e) {
            out.onError(e);
        }
    }

    /** Changes [userId]'s config atomically; also used by ConfigTemplatesService for an active template. */
    Config update(String userId, UnaryOperator<Config.Builder> change) {
        return configs.compute(userId, (user, old) -> change.apply((old == null ? DEFAULT : old).toBuilder()).build());
    }
}
