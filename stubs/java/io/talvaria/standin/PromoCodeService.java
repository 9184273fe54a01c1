/*
 * Part of the stand-in backend (see StandInBackend): BackOfficePromoCode, a plain billing stand-in.
 * Every promo code is refused (NOT_FOUND) unless a test's own call accepts it (acceptCode); an
 * accepted code is redeemed once per user (again: ALREADY_EXISTS) and credits its fuel to the
 * caller's balance through BillingService. After MAX_REFUSED refused tries a user is refused every
 * code (RESOURCE_EXHAUSTED, too many tries).
 */
package io.talvaria.standin;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import norrator.hint.backoffice.v1alpha.BackOfficePromoCodeGrpc;
import norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeRequest;
import norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeResponse;
import norrator.hint.billing.v1alpha.BillingOuterClass.FuelAddReasonType;

public final class PromoCodeService extends BackOfficePromoCodeGrpc.BackOfficePromoCodeImplBase {

    private final StandInBackend backend;
    /** Accepted codes and the units of fuel each gives. */
    private final Map<String, Integer> codes = new ConcurrentHashMap<>();
    /** Refused tries a user gets before every code is refused as too many tries. */
    static final int MAX_REFUSED = 5;
    /** Refused tries of each user. */
    private final Map<String, Integer> refused = new ConcurrentHashMap<>();
    /** "user id, newline, code" of each redeemed code. */
    private final Set<String> redeemed = ConcurrentHashMap.newKeySet();

    PromoCodeService(StandInBackend backend) {
        this.backend = backend;
    }

    /** Test-only: from now on [code] is accepted, once per user, for [fuel] units of fuel. */
    public void acceptCode(String code, int fuel) {
        codes.put(code, fuel);
    }

    @Override
    public void activatePromoCode(ActivatePromoCodeRequest request, StreamObserver<ActivatePromoCodeResponse> reply) {
        String userId = StandInBackend.caller();
        Integer fuel = codes.get(request.getPromocodeName());
        if (refused.getOrDefault(userId, 0) >= MAX_REFUSED) {
            reply.onError(Status.RESOURCE_EXHAUSTED.withDescription("too many tries").asRuntimeException());
        } else if (fuel == null) {
            refused.merge(userId, 1, Integer::sum);
            reply.onError(Status.NOT_FOUND.withDescription("no such promo code").asRuntimeException());
        } else if (!redeemed.add(userId + "\n" + request.getPromocodeName())) {
            reply.onError(Status.ALREADY_EXISTS.withDescription("promo code already redeemed").asRuntimeException());
        } else {
            backend.billing.credit(userId, fuel * BillingService.NANOS_PER_UNIT, FuelAddReasonType.FUEL_ADD_REASON_UNSPECIFIED);
            reply.onNext(ActivatePromoCodeResponse.newBuilder().setFuel(fuel).build());
            reply.onCompleted();
        }
    }
}
