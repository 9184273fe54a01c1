/*
 * Part of the stand-in backend (see StandInBackend): Trainer, in memory. It keeps the protocol
 * messages the app pushes for an account session and answers each with one decision for the table
 * (the message's stream) on that session's feedback channel; the decision is a plain stand-in for
 * the trainer's engine, read from trainer-decision.json. A new subscriber first gets the current
 * decision of every table; a test's own call may send global messages (sendGlobalMessages) or clear a
 * table (clearTable).
 * GetTimestamp tells this server's clock; metrics channels are kept.
 */
package io.talvaria.standin;

import com.google.gson.Gson;
import com.google.protobuf.Timestamp;
import io.grpc.Status;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import norrator.hint.trainer.v1alpha.TrainerGrpc;
import norrator.hint.trainer.v1alpha.TrainerOuterClass.CreateMetricsChannelResponse;
import norrator.hint.trainer.v1alpha.TrainerOuterClass.FeedbackState;
import norrator.hint.trainer.v1alpha.TrainerOuterClass.FeedbackState.Message.LocalizedTextMessage;
import norrator.hint.trainer.v1alpha.TrainerOuterClass.FeedbackState.MessageContainer;
import norrator.hint.trainer.v1alpha.TrainerOuterClass.GetTimestampRequest;
import norrator.hint.trainer.v1alpha.TrainerOuterClass.GetTimestampResponse;
import norrator.hint.trainer.v1alpha.TrainerOuterClass.MetricsChannelRequest;
import norrator.hint.trainer.v1alpha.TrainerOuterClass.ProtocolMessage;
import norrator.hint.trainer.v1alpha.TrainerOuterClass.PushProtocolMessageResponse;
import norrator.hint.trainer.v1alpha.TrainerOuterClass.SubscribeToFeedbackChannelRequest;

public final class TrainerService extends TrainerGrpc.TrainerImplBase {

    /** The feedback side of one account session: its pushed messages, tables and subscribers. */
    private static final class Feedback {
        final Queue<ProtocolMessage> messages = new ConcurrentLinkedQueue<>();
        final Map<String, MessageContainer> tables = new ConcurrentHashMap<>();
        final Set<ServerCallStreamObserver<FeedbackState>> subscribers = ConcurrentHashMap.newKeySet();
    }

    private record Decision(String gameActionType, Map<String, String> text) {
    }

    /** Metrics the app sent on its metrics channels, by user. */
    public final Map<String, Queue<MetricsChannelRequest>> metrics = new ConcurrentHashMap<>();

    private final Map<String, Feedback> sessions = new ConcurrentHashMap<>();
    private final FeedbackState.Message decision;
    private final StandInBackend backend;

    TrainerService(StandInBackend backend) {
        this.backend = backend;
        Decision d = new Gson().fromJson(StandInBackend.readData("trainer-decision.json"), Decision.class);
        decision = FeedbackState.Message.newBuilder()
                .setLocalizedTextMessage(LocalizedTextMessage.newBuilder()
                        .putAllText(d.text())
                        .setGameActionType(LocalizedTextMessage.GameActionType.valueOf(d.gameActionType()))
                        .setMessageType(LocalizedTextMessage.MessageType.GAME_ACTION))
                .build();
    }

    /** The protocol messages pushed for session [sessionId] so far. */
    public List<ProtocolMessage> messages(String sessionId) {
        Feedback feedback = sessions.get(sessionId);
        return feedback == null ? List.of() : List.copyOf(feedback.messages);
    }

    @Override
    public void pushProtocolMessage(ProtocolMessage request, StreamObserver<PushProtocolMessageResponse> reply) {
        Feedback feedback = feedback(request.getSessionId(), reply);
        if (feedback == null) return;
        feedback.messages.add(request);
        MessageContainer table = MessageContainer.newBuilder()
                .addMessages(decision)
                .setRectangularMessageContainer(MessageContainer.RectangularMessageContainer.newBuilder())
                .build();
        synchronized (feedback) {
            feedback.tables.put(request.getStream(), table);
            broadcast(feedback, FeedbackState.newBuilder().putMessageContainers(request.getStream(), table));
        }
        reply.onNext(PushProtocolMessageResponse.getDefaultInstance());
        reply.onCompleted();
    }

    /** A test's own call: sends [messages] as the global messages of session [sessionId]'s feedback channel. */
    public void sendGlobalMessages(String sessionId, FeedbackState.Message... messages) {
        Feedback feedback = sessions.get(sessionId);
        if (feedback == null) return;
        synchronized (feedback) {
            broadcast(feedback, FeedbackState.newBuilder().addAllGlobalMessages(List.of(messages)));
        }
    }

    /** A test's own call: sends session [sessionId]'s table [stream] with no message, which clears its hint. */
    public void clearTable(String sessionId, String stream) {
        Feedback feedback = sessions.get(sessionId);
        if (feedback == null) return;
        synchronized (feedback) {
            feedback.tables.remove(stream);
            broadcast(feedback, FeedbackState.newBuilder().putMessageContainers(stream, MessageContainer.getDefaultInstance()));
        }
    }

    @Override
    public void subscribeToFeedbackChannel(SubscribeToFeedbackChannelRequest request, StreamObserver<FeedbackState> reply) {
        Feedback feedback = feedback(request.getSessionId(), reply);
        if (feedback == null) return;
        ServerCallStreamObserver<FeedbackState> subscriber = (ServerCallStreamObserver<FeedbackState>) reply;
        subscriber.setOnCancelHandler(() -> feedback.subscribers.remove(subscriber));
        synchronized (feedback) {
            if (!feedback.tables.isEmpty()) {
                subscriber.onNext(FeedbackState.newBuilder().putAllMessageContainers(feedback.tables).setTimestamp(now()).build());
            }
            feedback.subscribers.add(subscriber);
        }
    }

    @Override
    public void getTimestamp(GetTimestampRequest request, StreamObserver<GetTimestampResponse> reply) {
        reply.onNext(GetTimestampResponse.newBuilder().setTimestamp(now()).build());
        reply.onCompleted();
    }

    @Override
    public StreamObserver<MetricsChannelRequest> createMetricsChannel(StreamObserver<CreateMetricsChannelResponse> reply) {
        Queue<MetricsChannelRequest> kept = metrics.computeIfAbsent(StandInBackend.caller(), k -> new ConcurrentLinkedQueue<>());
        return new StreamObserver<>() {
            @Override
            public void onNext(MetricsChannelRequest metric) {
                kept.add(metric);
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onCompleted() {
                reply.onNext(CreateMetricsChannelResponse.getDefaultInstance());
                reply.onCompleted();
            }
        };
    }

    /** The feedback of the caller's session [sessionId]; null after answering NOT_FOUND when it is not one. */
    private Feedback feedback(String sessionId, StreamObserver<?> reply) {
        if (backend.facade.session(sessionId, StandInBackend.caller()) == null) {
            reply.onError(Status.NOT_FOUND.withDescription("unknown session " + sessionId).asRuntimeException());
            return null;
        }
        return sessions.computeIfAbsent(sessionId, k -> new Feedback());
    }

    /** Sends [state], stamped now, to every subscriber of [feedback] still listening; callers hold its lock. */
    private static void broadcast(Feedback feedback, FeedbackState.Builder state) {
        FeedbackState stamped = state.setTimestamp(now()).build();
        for (ServerCallStreamObserver<FeedbackState> subscriber : feedback.subscribers) {
            if (!subscriber.isCancelled()) subscriber.onNext(stamped);
        }
    }

    private static Timestamp now() {
        long millis = System.currentTimeMillis();
        return Timestamp.newBuilder().setSeconds(millis / 1000).setNanos((int) (millis % 1000) * 1_000_000).build();
    }
}
