/*
 * Part of the stand-in backend (see StandInBackend): AppExtensionsPublic, in memory. Answers signed-in users
 * with the poker-room apps listed in apps.json.
 */
package io.talvaria.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.BoolValue;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import norrator.hint.app_extension_entity.v1alpha.AppExtensionEntity.AppExtension;
import norrator.hint.app_extension_entity.v1alpha.AppExtensionEntity.CashGameInfo;
import norrator.hint.app_extension_entity.v1alpha.AppExtensionEntity.GameTypeInfo;
import norrator.hint.app_extension_entity.v1alpha.AppExtensionEntity.OfcGameInfo;
import norrator.hint.app_extension_entity.v1alpha.AppExtensionEntity.TournamentGameInfo;
import norrator.hint.app_extensions_public.v1alpha.AppExtensionsPublicGrpc;
import norrator.hint.app_extensions_public.v1alpha.AppExtensionsPublicOuterClass.GetAppExtensionsRequest;
import norrator.hint.app_extensions_public.v1alpha.AppExtensionsPublicOuterClass.GetAppExtensionsResponse;
import norrator.hint.common.Common;

public final class AppExtensionsService extends AppExtensionsPublicGrpc.AppExtensionsPublicImplBase {

    private final GetAppExtensionsResponse apps = readApps();

    @Override
    public void getAppExtensions(GetAppExtensionsRequest request, StreamObserver<GetAppExtensionsResponse> out) {
        try {
            StandInBackend.caller();
            out.onNext(apps);
            out.onCompleted();
        } catch (StatusRuntimeException e) {
            out.onError(e);
        }
    }

    private static GetAppExtensionsResponse readApps() {
        GetAppExtensionsResponse.Builder response = GetAppExtensionsResponse.newBuilder();
        for (JsonElement element : JsonParser.parseString(StandInBackend.readData("apps.json")).getAsJsonObject().getAsJsonArray("apps")) {
            JsonObject a = element.getAsJsonObject();
            Common.Network network = Common.Network.valueOf(a.get("network").getAsString());
            AppExtension.Builder app = AppExtension.newBuilder()
                    .setId(a.get("id").getAsString())
                    .setDisplayName(a.get("displayName").getAsString())
                    .setName(a.get("name").getAsString())
                    .setNetwork(network)
                    .setApplicationId(a.get("applicationId").getAsString())
                    .setSignature(a.get("signature").getAsString())
                    .setRequiredVersion(a.get("requiredVersion").getAsString())
                    .setInstallUrl(a.get("installUrl").getAsString())
                    .setOrder(a.get("order").getAsLong())
                    .setEnabled(BoolValue.of(true));
            for (JsonElement game : a.getAsJsonArray("games")) {
                String type = game.getAsString();
                GameTypeInfo.Builder info = GameTypeInfo.newBuilder().setNetwork(network).setEnabled(true);
                if (type.equals("MTT")) info.setTournamentGameInfo(TournamentGameInfo.newBuilder().setGameType(Common.TournamentGameType.valueOf(type)));
                else if (type.equals("OFC")) info.setOfcGameInfo(OfcGameInfo.newBuilder().setGameType(Common.OfcGameType.valueOf(type)));
                else info.setCashGameInfo(CashGameInfo.newBuilder().setGameType(Common.CashGameType.valueOf(type)));
                app.addGameTypes(info);
            }
            response.addAppExtensions(app);
        }
        return response.build();
    }
}
