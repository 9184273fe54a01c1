/*
 * Part of the stand-in backend (see StandInBackend): ClientDataPublic, in memory. Serves the data sections
 * of client-data.json: filtered, searched, sorted, paged and cut to the requested fields.
 */
package io.talvaria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.ListValue;
import com.google.protobuf.NullValue;
import com.google.protobuf.Struct;
import com.google.protobuf.Value;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import norrator.hint.client_data_public.v1alpha.ClientDataPublicGrpc;
import norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.FieldCondition;
import norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest;
import norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse;

public final class ClientDataService extends ClientDataPublicGrpc.ClientDataPublicImplBase {

    private final JsonObject sections = JsonParser.parseString(StandInBackend.readData("client-data.json")).getAsJsonObject();

    /** The rows of the data section [name], which a test may change to have the app served other data. */
    public JsonArray section(String name) {
        return sections.getAsJsonArray(name);
    }

    @Override
    public void getData(GetDataRequest request, StreamObserver<GetDataResponse> out) {
        JsonElement section = sections.get(request.getResourceName());
        if (section == null || !section.isJsonArray()) {
            out.onError(Status.NOT_FOUND.withDescription("no data " + request.getResourceName()).asRuntimeException());
            return;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : section.getAsJsonArray()) {
            JsonObject record = row.getAsJsonObject();
            if (request.getFilter3List().stream().allMatch(c -> matches(get(record, c.getName()), c))
                    && (request.getSearch().isEmpty() || containsText(record, request.getSearch().toLowerCase(Locale.ROOT)))) {
                rows.add(record);
            }
        }
        int filtered = rows.size();
        Comparator<JsonObject> order = (a, b) -> 0;
        for (String field : request.getSortList()) order = order.thenComparing(r -> get(r, field), ClientDataService::compare);
        rows.sort(order);
        GetDataResponse.Builder response = GetDataResponse.newBuilder();
        rows.stream()
                .skip(request.getOffset())
                .limit(request.getLimit() > 0 ? request.getLimit() : Long.MAX_VALUE)
                .forEach(r -> response.addData(toValue(project(r, request.getFieldsList())).getStructValue()));
        GetDataResponse.Meta.Builder meta = GetDataResponse.Meta.newBuilder();
        if (request.getTotalCount()) meta.setTotalCount(section.getAsJsonArray().size());
        if (request.getFilterCount10()) meta.setFilterCount(filtered);
        out.onNext(response.setMeta(meta).build());
        out.onCompleted();
    }

    /** The value at a dotted path ("a.b" is field b of record a), or null. */
    private static JsonElement get(JsonObject record, String path) {
        JsonElement value = record;
        for (String name : path.split("\\.")) {
            if (value == null || !value.isJsonObject()) return null;
            value = value.getAsJsonObject().get(name);
        }
        return value;
    }

    private static boolean matches(JsonElement value, FieldCondition c) {
        if (value == null || value.isJsonNull()) return false;
        String wanted = c.getValue();
        switch (c.getOperator()) {
            case EQUAL: return value.isJsonPrimitive() && compare(value, new JsonPrimitive(wanted)) == 0;
            case CONTAINS: return value.isJsonArray()
                    ? value.getAsJsonArray().contains(new JsonPrimitive(wanted))
                    : value.isJsonPrimitive() && value.getAsString().contains(wanted);
            case GREATER_THAN: return compare(value, new JsonPrimitive(wanted)) > 0;
            case GREATER_OR_EQUAL: return compare(value, new JsonPrimitive(wanted)) >= 0;
            case LESS_THAN: return compare(value, new JsonPrimitive(wanted)) < 0;
            case LESS_OR_EQUAL: return compare(value, new JsonPrimitive(wanted)) <= 0;
            default: return false;
        }
    }

    /** Numbers compare as numbers, anything else by its text; a missing value sorts first. */
    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || !a.isJsonPrimitive()) return b == null || !b.isJsonPrimitive() ? 0 : -1;
        if (b == null || !b.isJsonPrimitive()) return 1;
        try {
            return Double.compare(Double.parseDouble(a.getAsString()), Double.parseDouble(b.getAsString()));
        } catch (NumberFormatException e) {
            return a.getAsString().compareTo(b.getAsString());
        }
    }

    private static boolean containsText(JsonElement value, String text) {
        if (value.isJsonObject()) return value.getAsJsonObject().entrySet().stream().anyMatch(e -> containsText(e.getValue(), text));
        if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) if (containsText(item, text)) return true;
            return false;
        }
        return value.isJsonPrimitive() && value.getAsString().toLowerCase(Locale.ROOT).contains(text);
    }

    /** The record cut to [fields] (dotted names keep that part of a nested record); all of it without fields. */
    private static JsonObject project(JsonObject record, List<String> fields) {
        if (fields.isEmpty()) return record;
        JsonObject cut = new JsonObject();
        for (String path : fields) {
            JsonElement value = get(record, path);
            if (value == null) continue;
            String[] names = path.split("\\.");
            JsonObject target = cut;
            for (int i = 0; i < names.length - 1; i++) {
                if (!target.has(names[i])) target.add(names[i], new JsonObject());
                target = target.getAsJsonObject(names[i]);
            }
            target.add(names[names.length - 1], value);
        }
        return cut;
    }

    private static Value toValue(JsonElement json) {
        if (json == null || json.isJsonNull()) return Value.newBuilder().setNullValue(NullValue.NULL_VALUE).build();
        if (json.isJsonObject()) {
            Map<String, Value> fields = json.getAsJsonObject().entrySet().stream()
                    .collect(Collectors.toMap(Map.Entry::getKey, e -> toValue(e.getValue())));
            return Value.newBuilder().setStructValue(Struct.newBuilder().putAllFields(fields)).build();
        }
        if (json.isJsonArray()) {
            ListValue.Builder list = ListValue.newBuilder();
            for (JsonElement item : (JsonArray) json) list.addValues(toValue(item));
            return Value.newBuilder().setListValue(list).build();
        }
        JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isBoolean()) return Value.newBuilder().setBoolValue(p.getAsBoolean()).build();
        if (p.isNumber()) return Value.newBuilder().setNumberValue(p.getAsDouble()).build();
        return Value.newBuilder().setStringValue(p.getAsString()).build();
    }
}
