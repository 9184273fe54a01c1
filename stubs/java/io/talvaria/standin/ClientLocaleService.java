/*
 * Part of the stand-in backend (see StandInBackend): ClientLocalePublic, in memory. Answers the texts of
 * the asked sections from locale.json, in the asked locale or else in en.
 */
package io.talvaria.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.grpc.stub.StreamObserver;
import java.util.Locale;
import java.util.Map;
import norrator.hint.client_locale_public.v1alpha.ClientLocalePublicGrpc;
import norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsRequest;
import norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.GetBySectionsResponse;
import norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.Translation;

public final class ClientLocaleService extends ClientLocalePublicGrpc.ClientLocalePublicImplBase {

    private final JsonObject texts = JsonParser.parseString(StandInBackend.readData("locale.json")).getAsJsonObject();

    @Override
    public void getBySections(GetBySectionsRequest request, StreamObserver<GetBySectionsResponse> out) {
        JsonObject locale = texts.getAsJsonObject(request.getLocale().name().toLowerCase(Locale.ROOT));
        if (locale == null) locale = texts.getAsJsonObject("en");
        GetBySectionsResponse.Builder response = GetBySectionsResponse.newBuilder();
        for (String name : request.getSectionsList()) {
            JsonObject section = locale.getAsJsonObject(name);
            if (section == null) continue;
            for (Map.Entry<String, JsonElement> text : section.entrySet()) {
                response.addTranslations(Translation.newBuilder().setKey(text.getKey()).setText(text.getValue().getAsString()));
            }
        }
        out.onNext(response.build());
        out.onCompleted();
    }
}
