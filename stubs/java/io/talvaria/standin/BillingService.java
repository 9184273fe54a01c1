/*
 * Part of the stand-in backend (see StandInBackend): Billing, a plain billing stand-in kept in memory.
 * Every user is unpaid: zero balance, no accruals (so no trial deposit) and no withdrawals, until a
 * test's own call sets a balance (setBalance) or credits fuel (credit; PromoCodeService credits an
 * accepted promo code the same way). WatchBalance sends the caller's balance and then each change;
 * WatchAccrualTypeOccurred sends the type of each new accrual of the asked reasons. Tariffs and the
 * favourite game come from tariffs.json beside this class.
 */
package io.talvaria.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Timestamp;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import norrator.hint.billing.v1alpha.BillingGrpc;
import norrator.hint.billing.v1alpha.BillingOuterClass.FuelAddReasonType;
import norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListRequest;
import norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse;
import norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse.FuelAddedEventDoc;
import norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsRequest;
import norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsResponse;
import norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest;
import norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceResponse;
import norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameRequest;
import norrator.hint.billing.v1alpha.BillingOuterClass.GetCustomerFavoriteGameResponse;
import norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsRequest;
import norrator.hint.billing.v1alpha.BillingOuterClass.GetTariffsResponse;
import norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListRequest;
import norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse;
import norrator.hint.common.Common;

public final class BillingService extends BillingGrpc.BillingImplBase {

    /** Amounts are in nanos: this many to one unit of fuel. */
    public static final long NANOS_PER_UNIT = 1_000_000_000L;
    private static final int PAGE_SIZE = 20;

    /** An open WatchAccrualTypeOccurred stream and the reasons it asked for (none: all). */
    private record AccrualWatch(Set<FuelAddReasonType> reasons, ServerCallStreamObserver<GetAccrualsResponse> reply) {
    }

    private final StandInBackend backend;
    private final Map<String, Long> balances = new ConcurrentHashMap<>();
    /** Accruals per user, newest first. */
    private final Map<String, List<FuelAddedEventDoc>> accruals = new ConcurrentHashMap<>();
    private final Map<String, Set<ServerCallStreamObserver<GetBalanceResponse>>> balanceWatches = new ConcurrentHashMap<>();
    private final Map<String, Set<AccrualWatch>> accrualWatches = new ConcurrentHashMap<>();
    private final GetTariffsResponse tariffs;
    private final GetCustomerFavoriteGameResponse favoriteGame;

    BillingService(StandInBackend backend) {
        this.backend = backend;
        JsonObject file = JsonParser.parseString(StandInBackend.readData("tariffs.json")).getAsJsonObject();
        GetTariffsResponse.Builder all = GetTariffsResponse.newBuilder();
        for (JsonElement n : file.getAsJsonArray("networks")) {
            JsonObject network = n.getAsJsonObject();
            GetTariffsResponse.NetworkTariffs.Builder tariff = GetTariffsResponse.NetworkTariffs.newBuilder()
                    .setNetwork(Common.Network.valueOf(network.get("network").getAsString()));
            for (JsonElement c : network.getAsJsonArray("cash")) {
                JsonObject cash = c.getAsJsonObject();
                tariff.addCashTariffs(GetTariffsResponse.CashTariff.newBuilder()
                        .setGameType(Common.CashGameType.valueOf(cash.get("gameType").getAsString()))
                        .setReducedLimit(GetTariffsResponse.ReducedLimit.newBuilder()
                                .setBigBlindUsdFromInclusive(cash.get("from").getAsFloat())
                                .setBigBlindUsdToExclusive(cash.get("to").getAsFloat()))
                        .setHandCostFuelNano(cash.get("handCostNano").getAsLong()));
            }
            for (JsonElement t : network.getAsJsonArray("tournaments")) {
                JsonObject tournament = t.getAsJsonObject();
                tariff.addTournamentTariffs(GetTariffsResponse.TournamentTariff.newBuilder()
                        .setGameType(Common.TournamentGameType.valueOf(tournament.get("gameType").getAsString()))
                        .setBuyInUsd(tournament.get("buyIn").getAsFloat())
                        .setTournamentCostFuelNano(tournament.get("costNano").getAsLong()));
            }
            all.addNetworkTariffs(tariff);
        }
        tariffs = all.build();
        JsonObject favorite = file.getAsJsonObject("favoriteGame");
        favoriteGame = GetCustomerFavoriteGameResponse.newBuilder()
                .setNetwork(Common.Network.valueOf(favorite.get("network").getAsString()))
                .setGameType(Common.CashGameType.valueOf(favorite.get("gameType").getAsString()))
                .setBigBlind(favorite.get("bigBlind").getAsDouble())
                .setBigBlindCost(favorite.get("bigBlindCost").getAsDouble())
                .build();
    }

    /** Test-only: sets the balance of [userId], as a payment the stand-in never takes would. */
    public void setBalance(String userId, long balanceNano) {
        balances.put(userId, balanceNano);
        balanceChanged(userId);
    }

    /** Credits [amountNano] to [userId] as a new accrual of [reason]: a test's own call or an accepted promo code. */
    public void credit(String userId, long amountNano, FuelAddReasonType reason) {
        long now = backend.tokens.nowSeconds();
        accruals.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(0, FuelAddedEventDoc.newBuilder()
                .setAccrualId(UUID.randomUUID().toString())
                .setTimestamp(Timestamp.newBuilder().setSeconds(now))
                .setAmountNano(amountNano)
                .build());
        balances.merge(userId, amountNano, Long::sum);
        balanceChanged(userId);
        GetAccrualsResponse event = GetAccrualsResponse.newBuilder().setType(reason).build();
        for (AccrualWatch watch : accrualWatches.getOrDefault(userId, Set.of())) {
            if (watch.reasons().isEmpty() || watch.reasons().contains(reason)) send(watch.reply(), () -> event);
        }
    }

    /** Test-only: while set, GetAccrualList answers UNAVAILABLE, as a billing service that is down would. */
    public volatile boolean accrualListDown;

    @Override
    public void getAccrualList(GetAccrualListRequest request, StreamObserver<GetAccrualListResponse> reply) {
        if (accrualListDown) {
            reply.onError(io.grpc.Status.UNAVAILABLE.withDescription("billing is down").asRuntimeException());
            return;
        }
        List<FuelAddedEventDoc> all = accruals.getOrDefault(StandInBackend.caller(), List.of());
        // The cursor is the index of the next accrual.
        int from = request.getNextCursor().isEmpty() ? 0 : Math.min(Integer.parseInt(request.getNextCursor()), all.size());
        int to = Math.min(all.size(), from + (request.getLimit() > 0 ? request.getLimit() : PAGE_SIZE));
        reply.onNext(GetAccrualListResponse.newBuilder()
                .addAllDocs(all.subList(from, to))
                .setNextCursor(to < all.size() ? String.valueOf(to) : "")
                .setTotalCount(all.size())
                .build());
        reply.onCompleted();
    }

    /** The stand-in takes no fuel for hints, so there are never withdrawals. */
    @Override
    public void getWithdrawalList(GetWithdrawalListRequest request, StreamObserver<GetWithdrawalListResponse> reply) {
        StandInBackend.caller();
        reply.onNext(GetWithdrawalListResponse.newBuilder().setTotalCount(0).build());
        reply.onCompleted();
    }

    @Override
    public void watchBalance(GetBalanceRequest request, StreamObserver<GetBalanceResponse> reply) {
        String userId = StandInBackend.caller();
        ServerCallStreamObserver<GetBalanceResponse> stream = (ServerCallStreamObserver<GetBalanceResponse>) reply;
        Set<ServerCallStreamObserver<GetBalanceResponse>> watches =
                balanceWatches.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
        stream.setOnCancelHandler(() -> watches.remove(stream));
        watches.add(stream);
        send(stream, () -> balance(userId));
    }

    @Override
    public void watchAccrualTypeOccurred(GetAccrualsRequest request, StreamObserver<GetAccrualsResponse> reply) {
        String userId = StandInBackend.caller();
        AccrualWatch watch = new AccrualWatch(
                request.getReasonsList().stream().map(GetAccrualsRequest.FuelAddReason::getType).collect(Collectors.toSet()),
                (ServerCallStreamObserver<GetAccrualsResponse>) reply);
        Set<AccrualWatch> watches = accrualWatches.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
        watch.reply().setOnCancelHandler(() -> watches.remove(watch));
        watches.add(watch);
    }

    @Override
    public void getTariffs(GetTariffsRequest request, StreamObserver<GetTariffsResponse> reply) {
        reply.onNext(tariffs);
        reply.onCompleted();
    }

    @Override
    public void getCustomerFavoriteGame(GetCustomerFavoriteGameRequest request,
            StreamObserver<GetCustomerFavoriteGameResponse> reply) {
        StandInBackend.caller();
        reply.onNext(favoriteGame);
        reply.onCompleted();
    }

    private GetBalanceResponse balance(String userId) {
        return GetBalanceResponse.newBuilder().setBalanceNano(balances.getOrDefault(userId, 0L)).build();
    }

    private void balanceChanged(String userId) {
        for (ServerCallStreamObserver<GetBalanceResponse> stream : balanceWatches.getOrDefault(userId, Set.of())) {
            send(stream, () -> balance(userId));
        }
    }

    /** Sends on an open stream, one message at a time; the message is made under the stream's lock, so the last one sent is the newest. */
    private static <T> void send(ServerCallStreamObserver<T> stream, Supplier<T> message) {
        synchronized (stream) {
            if (stream.isCancelled()) return;
            try {
                stream.onNext(message.get());
            } catch (RuntimeException e) {
                StandInBackend.log("billing stream closed: " + e.getMessage());
            }
        }
    }
}
