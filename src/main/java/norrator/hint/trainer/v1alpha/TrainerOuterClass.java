package norrator.hint.trainer.v1alpha;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class TrainerOuterClass {
    private TrainerOuterClass() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public interface CreateMetricsChannelResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class CreateMetricsChannelResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    CreateMetricsChannelResponse, CreateMetricsChannelResponse.Builder> implements
            CreateMetricsChannelResponseOrBuilder {
        private static final CreateMetricsChannelResponse DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<CreateMetricsChannelResponse> PARSER;

        static {
            DEFAULT_INSTANCE = new CreateMetricsChannelResponse();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CreateMetricsChannelResponse.class, DEFAULT_INSTANCE);
        }

        private CreateMetricsChannelResponse() {
        }

        public static CreateMetricsChannelResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static CreateMetricsChannelResponse parseDelimitedFrom(java.io.InputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CreateMetricsChannelResponse parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<CreateMetricsChannelResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(CreateMetricsChannelResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CreateMetricsChannelResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CreateMetricsChannelResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CreateMetricsChannelResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CreateMetricsChannelResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CreateMetricsChannelResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CreateMetricsChannelResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CreateMetricsChannelResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CreateMetricsChannelResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CreateMetricsChannelResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CreateMetricsChannelResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        CreateMetricsChannelResponse, Builder> implements
                CreateMetricsChannelResponseOrBuilder {
            // Construct using norrator.hint.trainer.v1alpha.TrainerOuterClass.CreateMetricsChannelResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            return switch (method) {
                case NEW_MUTABLE_INSTANCE -> new CreateMetricsChannelResponse();
                case NEW_BUILDER -> new Builder();
                case BUILD_MESSAGE_INFO -> {
                    String info = "\u0000\u0000";
                    yield newMessageInfo(DEFAULT_INSTANCE, info, null);
                }
                case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                case GET_PARSER -> {
                    Parser<CreateMetricsChannelResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (CreateMetricsChannelResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    yield parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED -> null;
                default -> throw new UnsupportedOperationException();
            };
        }
    }

    public interface MetricsChannelRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasClockSyncParams();

        MetricsChannelRequest.ClockSyncParams getClockSyncParams();

        boolean hasPushProtocolMessageLatency();

        com.google.protobuf.Duration getPushProtocolMessageLatency();

        boolean hasFeedbackChannelLatency();

        com.google.protobuf.Duration getFeedbackChannelLatency();

        MetricsChannelRequest.MetricCase getMetricCase();
    }

    public static final class MetricsChannelRequest extends
            com.google.protobuf.GeneratedMessageLite<
                    MetricsChannelRequest, MetricsChannelRequest.Builder> implements
            MetricsChannelRequestOrBuilder {
        public static final int CLOCK_SYNC_PARAMS_FIELD_NUMBER = 1;
        public static final int PUSH_PROTOCOL_MESSAGE_LATENCY_FIELD_NUMBER = 2;
        public static final int FEEDBACK_CHANNEL_LATENCY_FIELD_NUMBER = 3;
        private static final MetricsChannelRequest DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<MetricsChannelRequest> PARSER;

        static {
            DEFAULT_INSTANCE = new MetricsChannelRequest();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    MetricsChannelRequest.class, DEFAULT_INSTANCE);
        }

        private Object metric_;
        private int metricCase_ = 0;
        private MetricsChannelRequest() {
        }

        public static MetricsChannelRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static MetricsChannelRequest parseDelimitedFrom(java.io.InputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MetricsChannelRequest parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<MetricsChannelRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(MetricsChannelRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MetricsChannelRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MetricsChannelRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MetricsChannelRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MetricsChannelRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MetricsChannelRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MetricsChannelRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MetricsChannelRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MetricsChannelRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MetricsChannelRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MetricsChannelRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public MetricCase getMetricCase() {
            return MetricCase.forNumber(metricCase_);
        }

        @Override
        public boolean hasClockSyncParams() {
            return metricCase_ == 1;
        }

        @Override
        public ClockSyncParams getClockSyncParams() {
            if (metricCase_ == 1) {
                return (ClockSyncParams) metric_;
            }
            return ClockSyncParams.getDefaultInstance();
        }

        private void setClockSyncParams(ClockSyncParams value) {
            value.getClass();
            metric_ = value;
            metricCase_ = 1;
        }

        private void mergeClockSyncParams(ClockSyncParams value) {
            value.getClass();
            if (metricCase_ == 1 && metric_ != ClockSyncParams.getDefaultInstance()) {
                metric_ = ClockSyncParams.newBuilder((ClockSyncParams) metric_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                metric_ = value;
            }
            metricCase_ = 1;
        }

        private void clearClockSyncParams() {
            if (metricCase_ == 1) {
                metricCase_ = 0;
                metric_ = null;
            }
        }

        @Override
        public boolean hasPushProtocolMessageLatency() {
            return metricCase_ == 2;
        }

        @Override
        public com.google.protobuf.Duration getPushProtocolMessageLatency() {
            if (metricCase_ == 2) {
                return (com.google.protobuf.Duration) metric_;
            }
            return com.google.protobuf.Duration.getDefaultInstance();
        }

        private void setPushProtocolMessageLatency(com.google.protobuf.Duration value) {
            value.getClass();
            metric_ = value;
            metricCase_ = 2;
        }

        private void mergePushProtocolMessageLatency(com.google.protobuf.Duration value) {
            value.getClass();
            if (metricCase_ == 2 && metric_ != com.google.protobuf.Duration.getDefaultInstance()) {
                metric_ = com.google.protobuf.Duration.newBuilder((com.google.protobuf.Duration) metric_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                metric_ = value;
            }
            metricCase_ = 2;
        }

        private void clearPushProtocolMessageLatency() {
            if (metricCase_ == 2) {
                metricCase_ = 0;
                metric_ = null;
            }
        }

        @Override
        public boolean hasFeedbackChannelLatency() {
            return metricCase_ == 3;
        }

        @Override
        public com.google.protobuf.Duration getFeedbackChannelLatency() {
            if (metricCase_ == 3) {
                return (com.google.protobuf.Duration) metric_;
            }
            return com.google.protobuf.Duration.getDefaultInstance();
        }

        private void setFeedbackChannelLatency(com.google.protobuf.Duration value) {
            value.getClass();
            metric_ = value;
            metricCase_ = 3;
        }

        private void mergeFeedbackChannelLatency(com.google.protobuf.Duration value) {
            value.getClass();
            if (metricCase_ == 3 && metric_ != com.google.protobuf.Duration.getDefaultInstance()) {
                metric_ = com.google.protobuf.Duration.newBuilder((com.google.protobuf.Duration) metric_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                metric_ = value;
            }
            metricCase_ = 3;
        }

        private void clearFeedbackChannelLatency() {
            if (metricCase_ == 3) {
                metricCase_ = 0;
                metric_ = null;
            }
        }

        private void clearMetric() {
            metricCase_ = 0;
            metric_ = null;
        }

        public enum MetricCase {
            CLOCK_SYNC_PARAMS(1),
            PUSH_PROTOCOL_MESSAGE_LATENCY(2),
            FEEDBACK_CHANNEL_LATENCY(3),
            METRIC_NOT_SET(0);

            private final int value;

            MetricCase(int value) {
                this.value = value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static MetricCase valueOf(int value) {
                return forNumber(value);
            }

            public static MetricCase forNumber(int value) {
                return switch (value) {
                    case 1 -> CLOCK_SYNC_PARAMS;
                    case 2 -> PUSH_PROTOCOL_MESSAGE_LATENCY;
                    case 3 -> FEEDBACK_CHANNEL_LATENCY;
                    case 0 -> METRIC_NOT_SET;
                    default -> null;
                };
            }

            public int getNumber() {
                return this.value;
            }
        }

        public static final class ClockSyncParams extends
                com.google.protobuf.GeneratedMessageLite<
                        ClockSyncParams, ClockSyncParams.Builder> implements
                ClockSyncParamsOrBuilder {
            public static final int DELTA_FIELD_NUMBER = 1;
            public static final int LATENCY_FIELD_NUMBER = 2;
            private static final ClockSyncParams DEFAULT_INSTANCE;
            private static volatile com.google.protobuf.Parser<ClockSyncParams> PARSER;

            static {
                DEFAULT_INSTANCE = new ClockSyncParams();
                com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                        ClockSyncParams.class, DEFAULT_INSTANCE);
            }

            private com.google.protobuf.Duration delta_;
            private com.google.protobuf.Duration latency_;

            private ClockSyncParams() {
            }

            public static ClockSyncParams getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static ClockSyncParams parseDelimitedFrom(java.io.InputStream input) throws IOException {
                return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static ClockSyncParams parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Parser<ClockSyncParams> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder(ClockSyncParams prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static ClockSyncParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ClockSyncParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ClockSyncParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ClockSyncParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ClockSyncParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ClockSyncParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ClockSyncParams parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ClockSyncParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ClockSyncParams parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ClockSyncParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            @Override
            public boolean hasDelta() {
                return delta_ != null;
            }

            @Override
            public com.google.protobuf.Duration getDelta() {
                return delta_ == null ? com.google.protobuf.Duration.getDefaultInstance() : delta_;
            }

            private void setDelta(com.google.protobuf.Duration value) {
                value.getClass();
                delta_ = value;
            }

            private void mergeDelta(com.google.protobuf.Duration value) {
                value.getClass();
                if (delta_ != null && delta_ != com.google.protobuf.Duration.getDefaultInstance()) {
                    delta_ =
                            com.google.protobuf.Duration.newBuilder(delta_).mergeFrom(value).buildPartial();
                } else {
                    delta_ = value;
                }
            }

            private void clearDelta() {
                delta_ = null;
            }

            @Override
            public boolean hasLatency() {
                return latency_ != null;
            }

            @Override
            public com.google.protobuf.Duration getLatency() {
                return latency_ == null ? com.google.protobuf.Duration.getDefaultInstance() : latency_;
            }

            private void setLatency(com.google.protobuf.Duration value) {
                value.getClass();
                latency_ = value;
            }

            private void mergeLatency(com.google.protobuf.Duration value) {
                value.getClass();
                if (latency_ != null && latency_ != com.google.protobuf.Duration.getDefaultInstance()) {
                    latency_ =
                            com.google.protobuf.Duration.newBuilder(latency_).mergeFrom(value).buildPartial();
                } else {
                    latency_ = value;
                }
            }

            private void clearLatency() {
                latency_ = null;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                return switch (method) {
                    case NEW_MUTABLE_INSTANCE -> new ClockSyncParams();
                    case NEW_BUILDER -> new Builder();
                    case BUILD_MESSAGE_INFO -> {
                        Object[] values = {"delta_", "latency_"};
                        String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
                        yield newMessageInfo(DEFAULT_INSTANCE, info, values);
                    }
                    case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                    case GET_PARSER -> {
                        Parser<ClockSyncParams> parser = PARSER;
                        if (parser == null) {
                            synchronized (ClockSyncParams.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        yield parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED -> null;
                    default -> throw new UnsupportedOperationException();
                };
            }

            public static final class Builder extends
                    com.google.protobuf.GeneratedMessageLite.Builder<
                            ClockSyncParams, Builder> implements
                    ClockSyncParamsOrBuilder {
                // Construct using norrator.hint.trainer.v1alpha.TrainerOuterClass.MetricsChannelRequest.ClockSyncParams.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasDelta() {
                    return instance.hasDelta();
                }

                @Override
                public com.google.protobuf.Duration getDelta() {
                    return instance.getDelta();
                }

                public Builder setDelta(com.google.protobuf.Duration value) {
                    copyOnWrite();
                    instance.setDelta(value);
                    return this;
                }

                public Builder setDelta(com.google.protobuf.Duration.Builder builderForValue) {
                    copyOnWrite();
                    instance.setDelta(builderForValue.build());
                    return this;
                }

                public Builder mergeDelta(com.google.protobuf.Duration value) {
                    copyOnWrite();
                    instance.mergeDelta(value);
                    return this;
                }

                public Builder clearDelta() {
                    copyOnWrite();
                    instance.clearDelta();
                    return this;
                }

                @Override
                public boolean hasLatency() {
                    return instance.hasLatency();
                }

                @Override
                public com.google.protobuf.Duration getLatency() {
                    return instance.getLatency();
                }

                public Builder setLatency(com.google.protobuf.Duration value) {
                    copyOnWrite();
                    instance.setLatency(value);
                    return this;
                }

                public Builder setLatency(com.google.protobuf.Duration.Builder builderForValue) {
                    copyOnWrite();
                    instance.setLatency(builderForValue.build());
                    return this;
                }

                public Builder mergeLatency(com.google.protobuf.Duration value) {
                    copyOnWrite();
                    instance.mergeLatency(value);
                    return this;
                }

                public Builder clearLatency() {
                    copyOnWrite();
                    instance.clearLatency();
                    return this;
                }
            }
        }

        public interface ClockSyncParamsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
            boolean hasDelta();

            com.google.protobuf.Duration getDelta();

            boolean hasLatency();

            com.google.protobuf.Duration getLatency();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        MetricsChannelRequest, Builder> implements
                MetricsChannelRequestOrBuilder {
            // Construct using norrator.hint.trainer.v1alpha.TrainerOuterClass.MetricsChannelRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public MetricCase getMetricCase() {
                return instance.getMetricCase();
            }

            @Override
            public boolean hasClockSyncParams() {
                return instance.hasClockSyncParams();
            }

            @Override
            public ClockSyncParams getClockSyncParams() {
                return instance.getClockSyncParams();
            }

            public Builder setClockSyncParams(ClockSyncParams value) {
                copyOnWrite();
                instance.setClockSyncParams(value);
                return this;
            }

            public Builder setClockSyncParams(ClockSyncParams.Builder builderForValue) {
                copyOnWrite();
                instance.setClockSyncParams(builderForValue.build());
                return this;
            }

            public Builder mergeClockSyncParams(ClockSyncParams value) {
                copyOnWrite();
                instance.mergeClockSyncParams(value);
                return this;
            }

            public Builder clearClockSyncParams() {
                copyOnWrite();
                instance.clearClockSyncParams();
                return this;
            }

            @Override
            public boolean hasPushProtocolMessageLatency() {
                return instance.hasPushProtocolMessageLatency();
            }

            @Override
            public com.google.protobuf.Duration getPushProtocolMessageLatency() {
                return instance.getPushProtocolMessageLatency();
            }

            public Builder setPushProtocolMessageLatency(com.google.protobuf.Duration value) {
                copyOnWrite();
                instance.setPushProtocolMessageLatency(value);
                return this;
            }

            public Builder setPushProtocolMessageLatency(com.google.protobuf.Duration.Builder builderForValue) {
                copyOnWrite();
                instance.setPushProtocolMessageLatency(builderForValue.build());
                return this;
            }

            public Builder mergePushProtocolMessageLatency(com.google.protobuf.Duration value) {
                copyOnWrite();
                instance.mergePushProtocolMessageLatency(value);
                return this;
            }

            public Builder clearPushProtocolMessageLatency() {
                copyOnWrite();
                instance.clearPushProtocolMessageLatency();
                return this;
            }

            @Override
            public boolean hasFeedbackChannelLatency() {
                return instance.hasFeedbackChannelLatency();
            }

            @Override
            public com.google.protobuf.Duration getFeedbackChannelLatency() {
                return instance.getFeedbackChannelLatency();
            }

            public Builder setFeedbackChannelLatency(com.google.protobuf.Duration value) {
                copyOnWrite();
                instance.setFeedbackChannelLatency(value);
                return this;
            }

            public Builder setFeedbackChannelLatency(com.google.protobuf.Duration.Builder builderForValue) {
                copyOnWrite();
                instance.setFeedbackChannelLatency(builderForValue.build());
                return this;
            }

            public Builder mergeFeedbackChannelLatency(com.google.protobuf.Duration value) {
                copyOnWrite();
                instance.mergeFeedbackChannelLatency(value);
                return this;
            }

            public Builder clearFeedbackChannelLatency() {
                copyOnWrite();
                instance.clearFeedbackChannelLatency();
                return this;
            }

            public Builder clearMetric() {
                copyOnWrite();
                instance.clearMetric();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            return switch (method) {
                case NEW_MUTABLE_INSTANCE -> new MetricsChannelRequest();
                case NEW_BUILDER -> new Builder();
                case BUILD_MESSAGE_INFO -> {
                    Object[] values = {
                            "metric_",
                            "metricCase_",
                            ClockSyncParams.class,
                            com.google.protobuf.Duration.class,
                            com.google.protobuf.Duration.class
                    };
                    String info =
                            "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<"
                                    + "\u0000\u0003<\u0000";
                    yield newMessageInfo(DEFAULT_INSTANCE, info, values);
                }
                case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                case GET_PARSER -> {
                    Parser<MetricsChannelRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (MetricsChannelRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    yield parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED -> null;
                default -> throw new UnsupportedOperationException();
            };
        }
    }

    public interface GetTimestampResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasTimestamp();

        com.google.protobuf.Timestamp getTimestamp();
    }

    public static final class GetTimestampResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    GetTimestampResponse, GetTimestampResponse.Builder> implements
            GetTimestampResponseOrBuilder {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private static final GetTimestampResponse DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<GetTimestampResponse> PARSER;

        static {
            DEFAULT_INSTANCE = new GetTimestampResponse();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GetTimestampResponse.class, DEFAULT_INSTANCE);
        }

        private com.google.protobuf.Timestamp timestamp_;

        private GetTimestampResponse() {
        }

        public static GetTimestampResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static GetTimestampResponse parseDelimitedFrom(java.io.InputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetTimestampResponse parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GetTimestampResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(GetTimestampResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GetTimestampResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetTimestampResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetTimestampResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetTimestampResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetTimestampResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetTimestampResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetTimestampResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetTimestampResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetTimestampResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetTimestampResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public boolean hasTimestamp() {
            return timestamp_ != null;
        }

        @Override
        public com.google.protobuf.Timestamp getTimestamp() {
            return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
        }

        private void setTimestamp(com.google.protobuf.Timestamp value) {
            value.getClass();
            timestamp_ = value;
        }

        private void mergeTimestamp(com.google.protobuf.Timestamp value) {
            value.getClass();
            if (timestamp_ != null && timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
                timestamp_ =
                        com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
            } else {
                timestamp_ = value;
            }
        }

        private void clearTimestamp() {
            timestamp_ = null;
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GetTimestampResponse, Builder> implements
                GetTimestampResponseOrBuilder {
            // Construct using norrator.hint.trainer.v1alpha.TrainerOuterClass.GetTimestampResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            @Override
            public com.google.protobuf.Timestamp getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(com.google.protobuf.Timestamp value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder setTimestamp(com.google.protobuf.Timestamp.Builder builderForValue) {
                copyOnWrite();
                instance.setTimestamp(builderForValue.build());
                return this;
            }

            public Builder mergeTimestamp(com.google.protobuf.Timestamp value) {
                copyOnWrite();
                instance.mergeTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            return switch (method) {
                case NEW_MUTABLE_INSTANCE -> new GetTimestampResponse();
                case NEW_BUILDER -> new Builder();
                case BUILD_MESSAGE_INFO -> {
                    Object[] values = {"timestamp_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                    yield newMessageInfo(DEFAULT_INSTANCE, info, values);
                }
                case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                case GET_PARSER -> {
                    Parser<GetTimestampResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetTimestampResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    yield parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED -> null;
                default -> throw new UnsupportedOperationException();
            };
        }
    }

    public interface GetTimestampRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class GetTimestampRequest extends
            com.google.protobuf.GeneratedMessageLite<
                    GetTimestampRequest, GetTimestampRequest.Builder> implements
            GetTimestampRequestOrBuilder {
        private static final GetTimestampRequest DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<GetTimestampRequest> PARSER;

        static {
            DEFAULT_INSTANCE = new GetTimestampRequest();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GetTimestampRequest.class, DEFAULT_INSTANCE);
        }

        private GetTimestampRequest() {
        }

        public static GetTimestampRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static GetTimestampRequest parseDelimitedFrom(java.io.InputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetTimestampRequest parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GetTimestampRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(GetTimestampRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GetTimestampRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetTimestampRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetTimestampRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetTimestampRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetTimestampRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetTimestampRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetTimestampRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetTimestampRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetTimestampRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetTimestampRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GetTimestampRequest, Builder> implements
                GetTimestampRequestOrBuilder {
            // Construct using norrator.hint.trainer.v1alpha.TrainerOuterClass.GetTimestampRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            return switch (method) {
                case NEW_MUTABLE_INSTANCE -> new GetTimestampRequest();
                case NEW_BUILDER -> new Builder();
                case BUILD_MESSAGE_INFO -> {
                    String info = "\u0000\u0000";
                    yield newMessageInfo(DEFAULT_INSTANCE, info, null);
                }
                case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                case GET_PARSER -> {
                    Parser<GetTimestampRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetTimestampRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    yield parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED -> null;
                default -> throw new UnsupportedOperationException();
            };
        }
    }

    public interface FeedbackStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        int getGlobalMessagesCount();

        boolean containsMessageContainers(String key);

        /**
         * Use {@link #getMessageContainersMap()} instead.
         */
        @Deprecated
        java.util.Map<String, FeedbackState.MessageContainer> getMessageContainers();

        java.util.Map<String, FeedbackState.MessageContainer> getMessageContainersMap();

        boolean hasTimestamp();

        com.google.protobuf.Timestamp getTimestamp();

        FeedbackState.Message getGlobalMessages(int index);

        List<FeedbackState.Message> getGlobalMessagesList();

        FeedbackState.MessageContainer getMessageContainersOrDefault(String key, FeedbackState.MessageContainer defaultValue);

        FeedbackState.MessageContainer getMessageContainersOrThrow(String key);

        int getMessageContainersCount();

        int getScreenWidth();

        int getScreenHeight();
    }

    public static final class FeedbackState extends
            com.google.protobuf.GeneratedMessageLite<
                    FeedbackState, FeedbackState.Builder> implements
            FeedbackStateOrBuilder {
        public static final int GLOBAL_MESSAGES_FIELD_NUMBER = 1;
        public static final int SCREEN_WIDTH_FIELD_NUMBER = 2;
        public static final int SCREEN_HEIGHT_FIELD_NUMBER = 3;
        public static final int MESSAGE_CONTAINERS_FIELD_NUMBER = 4;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        private static final FeedbackState DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<FeedbackState> PARSER;

        static {
            DEFAULT_INSTANCE = new FeedbackState();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    FeedbackState.class, DEFAULT_INSTANCE);
        }

        private com.google.protobuf.Internal.ProtobufList<FeedbackState.Message> globalMessages_ =
                emptyProtobufList();
        private com.google.protobuf.MapFieldLite<String, FeedbackState.MessageContainer>
                messageContainers_ =
                com.google.protobuf.MapFieldLite.emptyMapField();
        private com.google.protobuf.Timestamp timestamp_;
        private int screenWidth_;
        private int screenHeight_;

        private FeedbackState() {
        }

        public static FeedbackState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static FeedbackState parseDelimitedFrom(java.io.InputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedbackState parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<FeedbackState> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(FeedbackState prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static FeedbackState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FeedbackState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeedbackState parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FeedbackState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeedbackState parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FeedbackState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeedbackState parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedbackState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FeedbackState parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedbackState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public List<FeedbackState.Message> getGlobalMessagesList() {
            return globalMessages_;
        }

        public List<? extends FeedbackState.MessageOrBuilder> getGlobalMessagesOrBuilderList() {
            return globalMessages_;
        }

        @Override
        public int getGlobalMessagesCount() {
            return globalMessages_.size();
        }

        @Override
        public FeedbackState.Message getGlobalMessages(int index) {
            return globalMessages_.get(index);
        }

        public FeedbackState.MessageOrBuilder getGlobalMessagesOrBuilder(int index) {
            return globalMessages_.get(index);
        }

        private void ensureGlobalMessagesIsMutable() {
            com.google.protobuf.Internal.ProtobufList<FeedbackState.Message> tmp = globalMessages_;
            if (!tmp.isModifiable()) {
                globalMessages_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setGlobalMessages(int index, FeedbackState.Message value) {
            value.getClass();
            ensureGlobalMessagesIsMutable();
            globalMessages_.set(index, value);
        }

        private void addGlobalMessages(FeedbackState.Message value) {
            value.getClass();
            ensureGlobalMessagesIsMutable();
            globalMessages_.add(value);
        }

        private void addGlobalMessages(int index, FeedbackState.Message value) {
            value.getClass();
            ensureGlobalMessagesIsMutable();
            globalMessages_.add(index, value);
        }

        private void addAllGlobalMessages(
                Iterable<? extends FeedbackState.Message> values) {
            ensureGlobalMessagesIsMutable();
            AbstractMessageLite.addAll(
                    values, globalMessages_);
        }

        private void clearGlobalMessages() {
            globalMessages_ = emptyProtobufList();
        }

        private void removeGlobalMessages(int index) {
            ensureGlobalMessagesIsMutable();
            globalMessages_.remove(index);
        }

        @Override
        public int getScreenWidth() {
            return screenWidth_;
        }

        private void setScreenWidth(int value) {
            screenWidth_ = value;
        }

        private void clearScreenWidth() {
            screenWidth_ = 0;
        }

        @Override
        public int getScreenHeight() {
            return screenHeight_;
        }

        private void setScreenHeight(int value) {
            screenHeight_ = value;
        }

        private void clearScreenHeight() {
            screenHeight_ = 0;
        }

        @Override
        public int getMessageContainersCount() {
            return internalGetMessageContainers().size();
        }

        @Override
        public boolean containsMessageContainers(
                String key) {
            key.getClass();
            return internalGetMessageContainers().containsKey(key);
        }

        @Override
        @Deprecated
        public java.util.Map<String, FeedbackState.MessageContainer> getMessageContainers() {
            return getMessageContainersMap();
        }

        @Override
        public java.util.Map<String, FeedbackState.MessageContainer> getMessageContainersMap() {
            return java.util.Collections.unmodifiableMap(
                    internalGetMessageContainers());
        }

        @Override
        public FeedbackState.MessageContainer getMessageContainersOrDefault(
                String key,
                FeedbackState.MessageContainer defaultValue) {
            key.getClass();
            java.util.Map<String, FeedbackState.MessageContainer> map =
                    internalGetMessageContainers();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public FeedbackState.MessageContainer getMessageContainersOrThrow(
                String key) {
            key.getClass();
            java.util.Map<String, FeedbackState.MessageContainer> map =
                    internalGetMessageContainers();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private com.google.protobuf.MapFieldLite<String, FeedbackState.MessageContainer>
        internalGetMessageContainers() {
            return messageContainers_;
        }

        private com.google.protobuf.MapFieldLite<String, FeedbackState.MessageContainer>
        internalGetMutableMessageContainers() {
            if (!messageContainers_.isMutable()) {
                messageContainers_ = messageContainers_.mutableCopy();
            }
            return messageContainers_;
        }

        private java.util.Map<String, FeedbackState.MessageContainer> getMutableMessageContainersMap() {
            return internalGetMutableMessageContainers();
        }

        @Override
        public boolean hasTimestamp() {
            return timestamp_ != null;
        }

        @Override
        public com.google.protobuf.Timestamp getTimestamp() {
            return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
        }

        private void setTimestamp(com.google.protobuf.Timestamp value) {
            value.getClass();
            timestamp_ = value;
        }

        private void mergeTimestamp(com.google.protobuf.Timestamp value) {
            value.getClass();
            if (timestamp_ != null && timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
                timestamp_ =
                        com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
            } else {
                timestamp_ = value;
            }
        }

        private void clearTimestamp() {
            timestamp_ = null;
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        FeedbackState, Builder> implements
                FeedbackStateOrBuilder {
            // Construct using norrator.hint.trainer.v1alpha.TrainerOuterClass.FeedbackState.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<FeedbackState.Message> getGlobalMessagesList() {
                return java.util.Collections.unmodifiableList(
                        instance.getGlobalMessagesList());
            }

            @Override
            public int getGlobalMessagesCount() {
                return instance.getGlobalMessagesCount();
            }

            @Override
            public FeedbackState.Message getGlobalMessages(int index) {
                return instance.getGlobalMessages(index);
            }

            public Builder setGlobalMessages(
                    int index, FeedbackState.Message value) {
                copyOnWrite();
                instance.setGlobalMessages(index, value);
                return this;
            }

            public Builder setGlobalMessages(
                    int index, FeedbackState.Message.Builder builderForValue) {
                copyOnWrite();
                instance.setGlobalMessages(index, builderForValue.build());
                return this;
            }

            public Builder addGlobalMessages(FeedbackState.Message value) {
                copyOnWrite();
                instance.addGlobalMessages(value);
                return this;
            }

            public Builder addGlobalMessages(
                    int index, FeedbackState.Message value) {
                copyOnWrite();
                instance.addGlobalMessages(index, value);
                return this;
            }

            public Builder addGlobalMessages(
                    FeedbackState.Message.Builder builderForValue) {
                copyOnWrite();
                instance.addGlobalMessages(builderForValue.build());
                return this;
            }

            public Builder addGlobalMessages(
                    int index, FeedbackState.Message.Builder builderForValue) {
                copyOnWrite();
                instance.addGlobalMessages(index, builderForValue.build());
                return this;
            }

            public Builder addAllGlobalMessages(
                    Iterable<? extends FeedbackState.Message> values) {
                copyOnWrite();
                instance.addAllGlobalMessages(values);
                return this;
            }

            public Builder clearGlobalMessages() {
                copyOnWrite();
                instance.clearGlobalMessages();
                return this;
            }

            public Builder removeGlobalMessages(int index) {
                copyOnWrite();
                instance.removeGlobalMessages(index);
                return this;
            }

            @Override
            public int getScreenWidth() {
                return instance.getScreenWidth();
            }

            public Builder setScreenWidth(int value) {
                copyOnWrite();
                instance.setScreenWidth(value);
                return this;
            }

            public Builder clearScreenWidth() {
                copyOnWrite();
                instance.clearScreenWidth();
                return this;
            }

            @Override
            public int getScreenHeight() {
                return instance.getScreenHeight();
            }

            public Builder setScreenHeight(int value) {
                copyOnWrite();
                instance.setScreenHeight(value);
                return this;
            }

            public Builder clearScreenHeight() {
                copyOnWrite();
                instance.clearScreenHeight();
                return this;
            }

            @Override
            public int getMessageContainersCount() {
                return instance.getMessageContainersMap().size();
            }

            @Override
            public boolean containsMessageContainers(
                    String key) {
                key.getClass();
                return instance.getMessageContainersMap().containsKey(key);
            }

            public Builder clearMessageContainers() {
                copyOnWrite();
                instance.getMutableMessageContainersMap().clear();
                return this;
            }

            public Builder removeMessageContainers(String key) {
                key.getClass();
                copyOnWrite();
                instance.getMutableMessageContainersMap().remove(key);
                return this;
            }

            @Override
            @Deprecated
            public java.util.Map<String, FeedbackState.MessageContainer> getMessageContainers() {
                return getMessageContainersMap();
            }

            @Override
            public java.util.Map<String, FeedbackState.MessageContainer> getMessageContainersMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getMessageContainersMap());
            }

            @Override
            public FeedbackState.MessageContainer getMessageContainersOrDefault(
                    String key,
                    FeedbackState.MessageContainer defaultValue) {
                key.getClass();
                java.util.Map<String, FeedbackState.MessageContainer> map =
                        instance.getMessageContainersMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public FeedbackState.MessageContainer getMessageContainersOrThrow(
                    String key) {
                key.getClass();
                java.util.Map<String, FeedbackState.MessageContainer> map =
                        instance.getMessageContainersMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putMessageContainers(
                    String key,
                    FeedbackState.MessageContainer value) {
                key.getClass();
                value.getClass();
                copyOnWrite();
                instance.getMutableMessageContainersMap().put(key, value);
                return this;
            }

            public Builder putAllMessageContainers(
                    java.util.Map<String, FeedbackState.MessageContainer> values) {
                copyOnWrite();
                instance.getMutableMessageContainersMap().putAll(values);
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            @Override
            public com.google.protobuf.Timestamp getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(com.google.protobuf.Timestamp value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder setTimestamp(com.google.protobuf.Timestamp.Builder builderForValue) {
                copyOnWrite();
                instance.setTimestamp(builderForValue.build());
                return this;
            }

            public Builder mergeTimestamp(com.google.protobuf.Timestamp value) {
                copyOnWrite();
                instance.mergeTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            return switch (method) {
                case NEW_MUTABLE_INSTANCE -> new FeedbackState();
                case NEW_BUILDER -> new Builder();
                case BUILD_MESSAGE_INFO -> {
                    Object[] values = {
                            "globalMessages_",
                            FeedbackState.Message.class,
                            "screenWidth_",
                            "screenHeight_",
                            "messageContainers_",
                            MessageContainersDefaultEntryHolder.defaultEntry,
                            "timestamp_"
                    };
                    String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0001\u0000\u0001\u001b"
                            + "\u0002\u0004\u0003\u0004\u00042\u0005\t";
                    yield newMessageInfo(DEFAULT_INSTANCE, info, values);
                }
                case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                case GET_PARSER -> {
                    Parser<FeedbackState> parser = PARSER;
                    if (parser == null) {
                        synchronized (FeedbackState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    yield parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED -> null;
                default -> throw new UnsupportedOperationException();
            };
        }

        public interface MessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
            boolean hasLocalizedTextMessage();

            FeedbackState.Message.LocalizedTextMessage getLocalizedTextMessage();

            FeedbackState.Message.MessageCase getMessageCase();
        }

        public static final class Message extends
                com.google.protobuf.GeneratedMessageLite<
                        FeedbackState.Message, FeedbackState.Message.Builder> implements
                FeedbackState.MessageOrBuilder {
            public static final int LOCALIZED_TEXT_MESSAGE_FIELD_NUMBER = 1;
            private static final FeedbackState.Message DEFAULT_INSTANCE;
            private static volatile com.google.protobuf.Parser<FeedbackState.Message> PARSER;

            static {
                DEFAULT_INSTANCE = new FeedbackState.Message();
                com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                        FeedbackState.Message.class, DEFAULT_INSTANCE);
            }

            private Object message_;
            private int messageCase_ = 0;
            private Message() {
            }

            public static FeedbackState.Message getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static FeedbackState.Message parseDelimitedFrom(java.io.InputStream input) throws IOException {
                return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static FeedbackState.Message parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Parser<FeedbackState.Message> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder(FeedbackState.Message prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static FeedbackState.Message parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static FeedbackState.Message parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FeedbackState.Message parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static FeedbackState.Message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FeedbackState.Message parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static FeedbackState.Message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FeedbackState.Message parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static FeedbackState.Message parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static FeedbackState.Message parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static FeedbackState.Message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            @Override
            public MessageCase getMessageCase() {
                return MessageCase.forNumber(messageCase_);
            }

            @Override
            public boolean hasLocalizedTextMessage() {
                return messageCase_ == 1;
            }

            @Override
            public FeedbackState.Message.LocalizedTextMessage getLocalizedTextMessage() {
                if (messageCase_ == 1) {
                    return (FeedbackState.Message.LocalizedTextMessage) message_;
                }
                return FeedbackState.Message.LocalizedTextMessage.getDefaultInstance();
            }

            private void setLocalizedTextMessage(FeedbackState.Message.LocalizedTextMessage value) {
                value.getClass();
                message_ = value;
                messageCase_ = 1;
            }

            private void mergeLocalizedTextMessage(FeedbackState.Message.LocalizedTextMessage value) {
                value.getClass();
                if (messageCase_ == 1
                        && message_ != FeedbackState.Message.LocalizedTextMessage.getDefaultInstance()) {
                    message_ = FeedbackState.Message.LocalizedTextMessage.newBuilder((FeedbackState.Message.LocalizedTextMessage) message_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    message_ = value;
                }
                messageCase_ = 1;
            }

            private void clearLocalizedTextMessage() {
                if (messageCase_ == 1) {
                    messageCase_ = 0;
                    message_ = null;
                }
            }

            private void clearMessage() {
                messageCase_ = 0;
                message_ = null;
            }

            public static final class Builder extends
                    com.google.protobuf.GeneratedMessageLite.Builder<
                            FeedbackState.Message, Builder> implements
                    FeedbackState.MessageOrBuilder {
                // Construct using norrator.hint.trainer.v1alpha.TrainerOuterClass.FeedbackState.Message.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public MessageCase getMessageCase() {
                    return instance.getMessageCase();
                }

                public Builder clearMessage() {
                    copyOnWrite();
                    instance.clearMessage();
                    return this;
                }

                @Override
                public boolean hasLocalizedTextMessage() {
                    return instance.hasLocalizedTextMessage();
                }

                @Override
                public FeedbackState.Message.LocalizedTextMessage getLocalizedTextMessage() {
                    return instance.getLocalizedTextMessage();
                }

                public Builder setLocalizedTextMessage(FeedbackState.Message.LocalizedTextMessage value) {
                    copyOnWrite();
                    instance.setLocalizedTextMessage(value);
                    return this;
                }

                public Builder setLocalizedTextMessage(
                        FeedbackState.Message.LocalizedTextMessage.Builder builderForValue) {
                    copyOnWrite();
                    instance.setLocalizedTextMessage(builderForValue.build());
                    return this;
                }

                public Builder mergeLocalizedTextMessage(FeedbackState.Message.LocalizedTextMessage value) {
                    copyOnWrite();
                    instance.mergeLocalizedTextMessage(value);
                    return this;
                }

                public Builder clearLocalizedTextMessage() {
                    copyOnWrite();
                    instance.clearLocalizedTextMessage();
                    return this;
                }
            }

            public enum MessageCase {
                LOCALIZED_TEXT_MESSAGE(1),
                MESSAGE_NOT_SET(0);

                private final int value;

                MessageCase(int value) {
                    this.value = value;
                }

                /**
                 * @param value The number of the enum to look for.
                 * @return The enum associated with the given number.
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static MessageCase valueOf(int value) {
                    return forNumber(value);
                }

                public static MessageCase forNumber(int value) {
                    return switch (value) {
                        case 1 -> LOCALIZED_TEXT_MESSAGE;
                        case 0 -> MESSAGE_NOT_SET;
                        default -> null;
                    };
                }

                public int getNumber() {
                    return this.value;
                }
            }

            public interface LocalizedTextMessageOrBuilder extends MessageLiteOrBuilder {
                @Deprecated
                int getTextCount();

                @Deprecated
                boolean containsText(String key);

                @Deprecated
                Map<String, String> getText();

                @Deprecated
                Map<String, String> getTextMap();

                @Deprecated
                String getTextOrDefault(String key, String defaultValue);

                @Deprecated
                String getTextOrThrow(String key);

                int getGameActionTypeValue();

                FeedbackState.Message.LocalizedTextMessage.GameActionType getGameActionType();

                int getExtendedTextCount();

                boolean containsExtendedText(String key);

                @Deprecated
                Map<String, String> getExtendedText();

                Map<String, String> getExtendedTextMap();

                String getExtendedTextOrDefault(String key, String defaultValue);

                String getExtendedTextOrThrow(String key);

                String getGameActionId();

                ByteString getGameActionIdBytes();

                int getMessageTypeValue();

                FeedbackState.Message.LocalizedTextMessage.MessageType getMessageType();
            }

            public static final class LocalizedTextMessage extends
                    com.google.protobuf.GeneratedMessageLite<
                            FeedbackState.Message.LocalizedTextMessage, FeedbackState.Message.LocalizedTextMessage.Builder> implements
                    FeedbackState.Message.LocalizedTextMessageOrBuilder {
                public static final int TEXT_FIELD_NUMBER = 1;
                public static final int GAME_ACTION_TYPE_FIELD_NUMBER = 2;
                public static final int EXTENDED_TEXT_FIELD_NUMBER = 3;
                public static final int GAME_ACTION_ID_FIELD_NUMBER = 4;
                public static final int MESSAGE_TYPE_FIELD_NUMBER = 5;
                private static final FeedbackState.Message.LocalizedTextMessage DEFAULT_INSTANCE;
                private static volatile com.google.protobuf.Parser<FeedbackState.Message.LocalizedTextMessage> PARSER;

                static {
                    DEFAULT_INSTANCE = new FeedbackState.Message.LocalizedTextMessage();
                    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                            FeedbackState.Message.LocalizedTextMessage.class, DEFAULT_INSTANCE);
                }

                private com.google.protobuf.MapFieldLite<String, String> text_ =
                        com.google.protobuf.MapFieldLite.emptyMapField();
                private int gameActionType_;
                private com.google.protobuf.MapFieldLite<String, String> extendedText_ =
                        com.google.protobuf.MapFieldLite.emptyMapField();
                private String gameActionId_ = "";
                private int messageType_;

                private LocalizedTextMessage() {
                }

                public static FeedbackState.Message.LocalizedTextMessage getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static FeedbackState.Message.LocalizedTextMessage parseDelimitedFrom(java.io.InputStream input) throws IOException {
                    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static FeedbackState.Message.LocalizedTextMessage parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Parser<FeedbackState.Message.LocalizedTextMessage> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder(FeedbackState.Message.LocalizedTextMessage prototype) {
                    return DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static FeedbackState.Message.LocalizedTextMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static FeedbackState.Message.LocalizedTextMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static FeedbackState.Message.LocalizedTextMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static FeedbackState.Message.LocalizedTextMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static FeedbackState.Message.LocalizedTextMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static FeedbackState.Message.LocalizedTextMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static FeedbackState.Message.LocalizedTextMessage parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static FeedbackState.Message.LocalizedTextMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static FeedbackState.Message.LocalizedTextMessage parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static FeedbackState.Message.LocalizedTextMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                @Override
                @Deprecated
                public int getTextCount() {
                    return internalGetText().size();
                }

                @Override
                @Deprecated
                public boolean containsText(
                        String key) {
                    key.getClass();
                    return internalGetText().containsKey(key);
                }

                @Override
                @Deprecated
                public java.util.Map<String, String> getText() {
                    return getTextMap();
                }

                @Override
                @Deprecated
                public java.util.Map<String, String> getTextMap() {
                    return java.util.Collections.unmodifiableMap(
                            internalGetText());
                }

                @Override
                @Deprecated
                public String getTextOrDefault(
                        String key,
                        String defaultValue) {
                    key.getClass();
                    java.util.Map<String, String> map =
                            internalGetText();
                    return map.containsKey(key) ? map.get(key) : defaultValue;
                }

                @Override
                @Deprecated
                public String getTextOrThrow(
                        String key) {
                    key.getClass();
                    java.util.Map<String, String> map =
                            internalGetText();
                    if (!map.containsKey(key)) {
                        throw new IllegalArgumentException();
                    }
                    return map.get(key);
                }

                private com.google.protobuf.MapFieldLite<String, String>
                internalGetText() {
                    return text_;
                }

                private com.google.protobuf.MapFieldLite<String, String>
                internalGetMutableText() {
                    if (!text_.isMutable()) {
                        text_ = text_.mutableCopy();
                    }
                    return text_;
                }

                private java.util.Map<String, String> getMutableTextMap() {
                    return internalGetMutableText();
                }

                @Override
                public int getGameActionTypeValue() {
                    return gameActionType_;
                }

                @Override
                public FeedbackState.Message.LocalizedTextMessage.GameActionType getGameActionType() {
                    FeedbackState.Message.LocalizedTextMessage.GameActionType result =
                            FeedbackState.Message.LocalizedTextMessage.GameActionType.forNumber(gameActionType_);
                    return result == null
                            ? FeedbackState.Message.LocalizedTextMessage.GameActionType.UNRECOGNIZED
                            : result;
                }

                private void setGameActionTypeValue(int value) {
                    gameActionType_ = value;
                }

                private void setGameActionType(
                        FeedbackState.Message.LocalizedTextMessage.GameActionType value) {
                    gameActionType_ = value.getNumber();
                }

                private void clearGameActionType() {
                    gameActionType_ = 0;
                }

                @Override
                public int getExtendedTextCount() {
                    return internalGetExtendedText().size();
                }

                @Override
                public boolean containsExtendedText(
                        String key) {
                    key.getClass();
                    return internalGetExtendedText().containsKey(key);
                }

                @Override
                @Deprecated
                public java.util.Map<String, String> getExtendedText() {
                    return getExtendedTextMap();
                }

                @Override
                public java.util.Map<String, String> getExtendedTextMap() {
                    return java.util.Collections.unmodifiableMap(
                            internalGetExtendedText());
                }

                @Override
                public String getExtendedTextOrDefault(
                        String key,
                        String defaultValue) {
                    key.getClass();
                    java.util.Map<String, String> map =
                            internalGetExtendedText();
                    return map.containsKey(key) ? map.get(key) : defaultValue;
                }

                @Override
                public String getExtendedTextOrThrow(
                        String key) {
                    key.getClass();
                    java.util.Map<String, String> map =
                            internalGetExtendedText();
                    if (!map.containsKey(key)) {
                        throw new IllegalArgumentException();
                    }
                    return map.get(key);
                }

                private com.google.protobuf.MapFieldLite<String, String>
                internalGetExtendedText() {
                    return extendedText_;
                }

                private com.google.protobuf.MapFieldLite<String, String>
                internalGetMutableExtendedText() {
                    if (!extendedText_.isMutable()) {
                        extendedText_ = extendedText_.mutableCopy();
                    }
                    return extendedText_;
                }

                private java.util.Map<String, String> getMutableExtendedTextMap() {
                    return internalGetMutableExtendedText();
                }

                @Override
                public String getGameActionId() {
                    return gameActionId_;
                }

                @Override
                public com.google.protobuf.ByteString getGameActionIdBytes() {
                    return com.google.protobuf.ByteString.copyFromUtf8(gameActionId_);
                }

                private void setGameActionId(String value) {
                    value.getClass();
                    gameActionId_ = value;
                }

                private void setGameActionIdBytes(com.google.protobuf.ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    gameActionId_ = value.toStringUtf8();
                }

                private void clearGameActionId() {
                    gameActionId_ = getDefaultInstance().getGameActionId();
                }

                @Override
                public int getMessageTypeValue() {
                    return messageType_;
                }

                @Override
                public FeedbackState.Message.LocalizedTextMessage.MessageType getMessageType() {
                    FeedbackState.Message.LocalizedTextMessage.MessageType result =
                            FeedbackState.Message.LocalizedTextMessage.MessageType.forNumber(messageType_);
                    return result == null
                            ? FeedbackState.Message.LocalizedTextMessage.MessageType.UNRECOGNIZED
                            : result;
                }

                private void setMessageTypeValue(int value) {
                    messageType_ = value;
                }

                private void setMessageType(
                        FeedbackState.Message.LocalizedTextMessage.MessageType value) {
                    messageType_ = value.getNumber();
                }

                private void clearMessageType() {
                    messageType_ = 0;
                }

                public static final class Builder extends
                        com.google.protobuf.GeneratedMessageLite.Builder<
                                FeedbackState.Message.LocalizedTextMessage, Builder> implements
                        FeedbackState.Message.LocalizedTextMessageOrBuilder {
                    // Construct using norrator.hint.trainer.v1alpha.TrainerOuterClass.FeedbackState.Message.LocalizedTextMessage.newBuilder()
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    @Override
                    @Deprecated
                    public int getTextCount() {
                        return instance.getTextMap().size();
                    }

                    @Override
                    @Deprecated
                    public boolean containsText(
                            String key) {
                        key.getClass();
                        return instance.getTextMap().containsKey(key);
                    }

                    @Deprecated
                    public Builder clearText() {
                        copyOnWrite();
                        instance.getMutableTextMap().clear();
                        return this;
                    }

                    @Deprecated
                    public Builder removeText(String key) {
                        key.getClass();
                        copyOnWrite();
                        instance.getMutableTextMap().remove(key);
                        return this;
                    }

                    @Override
                    @Deprecated
                    public java.util.Map<String, String> getText() {
                        return getTextMap();
                    }

                    @Override
                    @Deprecated
                    public java.util.Map<String, String> getTextMap() {
                        return java.util.Collections.unmodifiableMap(
                                instance.getTextMap());
                    }

                    @Override
                    @Deprecated
                    public String getTextOrDefault(
                            String key,
                            String defaultValue) {
                        key.getClass();
                        java.util.Map<String, String> map =
                                instance.getTextMap();
                        return map.containsKey(key) ? map.get(key) : defaultValue;
                    }

                    @Override
                    @Deprecated
                    public String getTextOrThrow(
                            String key) {
                        key.getClass();
                        java.util.Map<String, String> map =
                                instance.getTextMap();
                        if (!map.containsKey(key)) {
                            throw new IllegalArgumentException();
                        }
                        return map.get(key);
                    }

                    @Deprecated
                    public Builder putText(
                            String key,
                            String value) {
                        key.getClass();
                        value.getClass();
                        copyOnWrite();
                        instance.getMutableTextMap().put(key, value);
                        return this;
                    }

                    @Deprecated
                    public Builder putAllText(
                            java.util.Map<String, String> values) {
                        copyOnWrite();
                        instance.getMutableTextMap().putAll(values);
                        return this;
                    }

                    @Override
                    public int getGameActionTypeValue() {
                        return instance.getGameActionTypeValue();
                    }

                    public Builder setGameActionTypeValue(int value) {
                        copyOnWrite();
                        instance.setGameActionTypeValue(value);
                        return this;
                    }

                    @Override
                    public FeedbackState.Message.LocalizedTextMessage.GameActionType getGameActionType() {
                        return instance.getGameActionType();
                    }

                    public Builder setGameActionType(
                            FeedbackState.Message.LocalizedTextMessage.GameActionType value) {
                        copyOnWrite();
                        instance.setGameActionType(value);
                        return this;
                    }

                    public Builder clearGameActionType() {
                        copyOnWrite();
                        instance.clearGameActionType();
                        return this;
                    }

                    @Override
                    public int getExtendedTextCount() {
                        return instance.getExtendedTextMap().size();
                    }

                    @Override
                    public boolean containsExtendedText(
                            String key) {
                        key.getClass();
                        return instance.getExtendedTextMap().containsKey(key);
                    }

                    public Builder clearExtendedText() {
                        copyOnWrite();
                        instance.getMutableExtendedTextMap().clear();
                        return this;
                    }

                    public Builder removeExtendedText(String key) {
                        key.getClass();
                        copyOnWrite();
                        instance.getMutableExtendedTextMap().remove(key);
                        return this;
                    }

                    @Override
                    @Deprecated
                    public java.util.Map<String, String> getExtendedText() {
                        return getExtendedTextMap();
                    }

                    @Override
                    public java.util.Map<String, String> getExtendedTextMap() {
                        return java.util.Collections.unmodifiableMap(
                                instance.getExtendedTextMap());
                    }

                    @Override
                    public String getExtendedTextOrDefault(
                            String key,
                            String defaultValue) {
                        key.getClass();
                        java.util.Map<String, String> map =
                                instance.getExtendedTextMap();
                        return map.containsKey(key) ? map.get(key) : defaultValue;
                    }

                    @Override
                    public String getExtendedTextOrThrow(
                            String key) {
                        key.getClass();
                        java.util.Map<String, String> map =
                                instance.getExtendedTextMap();
                        if (!map.containsKey(key)) {
                            throw new IllegalArgumentException();
                        }
                        return map.get(key);
                    }

                    public Builder putExtendedText(
                            String key,
                            String value) {
                        key.getClass();
                        value.getClass();
                        copyOnWrite();
                        instance.getMutableExtendedTextMap().put(key, value);
                        return this;
                    }

                    public Builder putAllExtendedText(
                            java.util.Map<String, String> values) {
                        copyOnWrite();
                        instance.getMutableExtendedTextMap().putAll(values);
                        return this;
                    }

                    @Override
                    public String getGameActionId() {
                        return instance.getGameActionId();
                    }

                    @Override
                    public com.google.protobuf.ByteString getGameActionIdBytes() {
                        return instance.getGameActionIdBytes();
                    }

                    public Builder setGameActionId(String value) {
                        copyOnWrite();
                        instance.setGameActionId(value);
                        return this;
                    }

                    public Builder setGameActionIdBytes(com.google.protobuf.ByteString value) {
                        copyOnWrite();
                        instance.setGameActionIdBytes(value);
                        return this;
                    }

                    public Builder clearGameActionId() {
                        copyOnWrite();
                        instance.clearGameActionId();
                        return this;
                    }

                    @Override
                    public int getMessageTypeValue() {
                        return instance.getMessageTypeValue();
                    }

                    public Builder setMessageTypeValue(int value) {
                        copyOnWrite();
                        instance.setMessageTypeValue(value);
                        return this;
                    }

                    @Override
                    public FeedbackState.Message.LocalizedTextMessage.MessageType getMessageType() {
                        return instance.getMessageType();
                    }

                    public Builder setMessageType(
                            FeedbackState.Message.LocalizedTextMessage.MessageType value) {
                        copyOnWrite();
                        instance.setMessageType(value);
                        return this;
                    }

                    public Builder clearMessageType() {
                        copyOnWrite();
                        instance.clearMessageType();
                        return this;
                    }
                }

                public enum GameActionType
                        implements com.google.protobuf.Internal.EnumLite {
                    UNKNOWN_ACTION(0),
                    FOLD(1),
                    CHECK(2),
                    CALL(3),
                    BET(4),
                    RAISE(5),
                    ALLIN(6),
                    UNRECOGNIZED(-1);

                    public static final int UNKNOWN_ACTION_VALUE = 0;
                    public static final int FOLD_VALUE = 1;
                    public static final int CHECK_VALUE = 2;
                    public static final int CALL_VALUE = 3;
                    public static final int BET_VALUE = 4;
                    public static final int RAISE_VALUE = 5;
                    public static final int ALLIN_VALUE = 6;
                    private static final com.google.protobuf.Internal.EnumLiteMap<
                            GameActionType> internalValueMap =
                            new com.google.protobuf.Internal.EnumLiteMap<GameActionType>() {
                                @Override
                                public GameActionType findValueByNumber(int number) {
                                    return GameActionType.forNumber(number);
                                }
                            };
                    private final int value;

                    GameActionType(int value) {
                        this.value = value;
                    }

                    /**
                     * @param value The number of the enum to look for.
                     * @return The enum associated with the given number.
                     * @deprecated Use {@link #forNumber(int)} instead.
                     */
                    @Deprecated
                    public static GameActionType valueOf(int value) {
                        return forNumber(value);
                    }

                    public static GameActionType forNumber(int value) {
                        return switch (value) {
                            case 0 -> UNKNOWN_ACTION;
                            case 1 -> FOLD;
                            case 2 -> CHECK;
                            case 3 -> CALL;
                            case 4 -> BET;
                            case 5 -> RAISE;
                            case 6 -> ALLIN;
                            default -> null;
                        };
                    }

                    public static com.google.protobuf.Internal.EnumLiteMap<GameActionType>
                    internalGetValueMap() {
                        return internalValueMap;
                    }

                    public static com.google.protobuf.Internal.EnumVerifier
                    internalGetVerifier() {
                        return GameActionTypeVerifier.INSTANCE;
                    }

                    public final int getNumber() {
                        if (this == UNRECOGNIZED) {
                            throw new IllegalArgumentException(
                                    "Can't get the number of an unknown enum value.");
                        }
                        return value;
                    }

                    private static final class GameActionTypeVerifier implements
                            com.google.protobuf.Internal.EnumVerifier {
                        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                                new GameActionTypeVerifier();

                        @Override
                        public boolean isInRange(int number) {
                            return GameActionType.forNumber(number) != null;
                        }
                    }
                }

                public enum MessageType
                        implements com.google.protobuf.Internal.EnumLite {
                    UNKNOWN_TYPE(0),
                    GAME_ACTION(1),
                    UNSUPPORTED_GAME_TYPE(2),
                    REOPEN_TABLE(3),
                    REOPEN_APPLICATION(4),
                    RELOGIN_APPLICATION(5),
                    ACCOUNT_PID_LOCKED(6),
                    UNRECOGNIZED(-1);

                    public static final int UNKNOWN_TYPE_VALUE = 0;
                    public static final int GAME_ACTION_VALUE = 1;
                    public static final int UNSUPPORTED_GAME_TYPE_VALUE = 2;
                    public static final int REOPEN_TABLE_VALUE = 3;
                    public static final int REOPEN_APPLICATION_VALUE = 4;
                    public static final int RELOGIN_APPLICATION_VALUE = 5;
                    public static final int ACCOUNT_PID_LOCKED_VALUE = 6;
                    private static final com.google.protobuf.Internal.EnumLiteMap<
                            MessageType> internalValueMap =
                            new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
                                @Override
                                public MessageType findValueByNumber(int number) {
                                    return MessageType.forNumber(number);
                                }
                            };
                    private final int value;

                    MessageType(int value) {
                        this.value = value;
                    }

                    /**
                     * @param value The number of the enum to look for.
                     * @return The enum associated with the given number.
                     * @deprecated Use {@link #forNumber(int)} instead.
                     */
                    @Deprecated
                    public static MessageType valueOf(int value) {
                        return forNumber(value);
                    }

                    public static MessageType forNumber(int value) {
                        return switch (value) {
                            case 0 -> UNKNOWN_TYPE;
                            case 1 -> GAME_ACTION;
                            case 2 -> UNSUPPORTED_GAME_TYPE;
                            case 3 -> REOPEN_TABLE;
                            case 4 -> REOPEN_APPLICATION;
                            case 5 -> RELOGIN_APPLICATION;
                            case 6 -> ACCOUNT_PID_LOCKED;
                            default -> null;
                        };
                    }

                    public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
                    internalGetValueMap() {
                        return internalValueMap;
                    }

                    public static com.google.protobuf.Internal.EnumVerifier
                    internalGetVerifier() {
                        return MessageTypeVerifier.INSTANCE;
                    }

                    public final int getNumber() {
                        if (this == UNRECOGNIZED) {
                            throw new IllegalArgumentException(
                                    "Can't get the number of an unknown enum value.");
                        }
                        return value;
                    }

                    private static final class MessageTypeVerifier implements
                            com.google.protobuf.Internal.EnumVerifier {
                        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                                new MessageTypeVerifier();

                        @Override
                        public boolean isInRange(int number) {
                            return MessageType.forNumber(number) != null;
                        }
                    }
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    return switch (method) {
                        case NEW_MUTABLE_INSTANCE -> new LocalizedTextMessage();
                        case NEW_BUILDER -> new Builder();
                        case BUILD_MESSAGE_INFO -> {
                            Object[] values = {
                                    "text_",
                                    TextDefaultEntryHolder.defaultEntry,
                                    "gameActionType_",
                                    "extendedText_",
                                    ExtendedTextDefaultEntryHolder.defaultEntry,
                                    "gameActionId_",
                                    "messageType_"
                            };
                            String info =
                                    "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0002\u0000\u0000" + "\u00012"
                                            + "\u0002\f" + "\u00032\u0004"
                                            + "\u0208\u0005\f";
                            yield newMessageInfo(DEFAULT_INSTANCE, info, values);
                        }
                        case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                        case GET_PARSER -> {
                            Parser<LocalizedTextMessage> parser = PARSER;
                            if (parser == null) {
                                synchronized (LocalizedTextMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            yield parser;
                        }
                        case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED -> null;
                        default -> throw new UnsupportedOperationException();
                    };
                }

                private static final class TextDefaultEntryHolder {
                    static final com.google.protobuf.MapEntryLite<
                            String, String>
                            defaultEntry =
                            com.google.protobuf.MapEntryLite.<String, String>newDefaultInstance(
                                    com.google.protobuf.WireFormat.FieldType.STRING,
                                    "",
                                    com.google.protobuf.WireFormat.FieldType.STRING,
                                    "");
                }

                private static final class ExtendedTextDefaultEntryHolder {
                    static final com.google.protobuf.MapEntryLite<
                            String, String>
                            defaultEntry =
                            com.google.protobuf.MapEntryLite.<String, String>newDefaultInstance(
                                    com.google.protobuf.WireFormat.FieldType.STRING,
                                    "",
                                    com.google.protobuf.WireFormat.FieldType.STRING,
                                    "");
                }
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                return switch (method) {
                    case NEW_MUTABLE_INSTANCE -> new FeedbackState.Message();
                    case NEW_BUILDER -> new FeedbackState.Message.Builder();
                    case BUILD_MESSAGE_INFO -> {
                        Object[] values = {
                                "message_",
                                "messageCase_",
                                FeedbackState.Message.LocalizedTextMessage.class
                        };
                        String info = "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001"
                                + "<\u0000";
                        yield newMessageInfo(DEFAULT_INSTANCE, info, values);
                    }
                    case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                    case GET_PARSER -> {
                        Parser<FeedbackState.Message> parser = PARSER;
                        if (parser == null) {
                            synchronized (FeedbackState.Message.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        yield parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED -> null;
                    default -> throw new UnsupportedOperationException();
                };
            }
        }

        public interface MessageContainerOrBuilder extends
                com.google.protobuf.MessageLiteOrBuilder {
            List<FeedbackState.Message> getMessagesList();

            FeedbackState.Message getMessages(int index);

            int getMessagesCount();

            boolean hasRectangularMessageContainer();

            FeedbackState.MessageContainer.RectangularMessageContainer getRectangularMessageContainer();

            FeedbackState.MessageContainer.ContainerTypeCase getContainerTypeCase();
        }

        public static final class MessageContainer extends
                com.google.protobuf.GeneratedMessageLite<
                        FeedbackState.MessageContainer, FeedbackState.MessageContainer.Builder> implements
                FeedbackState.MessageContainerOrBuilder {
            public static final int MESSAGES_FIELD_NUMBER = 1;
            public static final int RECTANGULAR_MESSAGE_CONTAINER_FIELD_NUMBER = 101;
            private static final FeedbackState.MessageContainer DEFAULT_INSTANCE;
            private static volatile com.google.protobuf.Parser<FeedbackState.MessageContainer> PARSER;

            static {
                DEFAULT_INSTANCE = new FeedbackState.MessageContainer();
                com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                        FeedbackState.MessageContainer.class, DEFAULT_INSTANCE);
            }

            private com.google.protobuf.Internal.ProtobufList<FeedbackState.Message> messages_ =
                    emptyProtobufList();
            private Object containerType_;
            private int containerTypeCase_ = 0;
            private MessageContainer() {
            }

            public static FeedbackState.MessageContainer getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static FeedbackState.MessageContainer parseDelimitedFrom(java.io.InputStream input) throws IOException {
                return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static FeedbackState.MessageContainer parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Parser<FeedbackState.MessageContainer> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder(FeedbackState.MessageContainer prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static FeedbackState.MessageContainer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static FeedbackState.MessageContainer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FeedbackState.MessageContainer parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static FeedbackState.MessageContainer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FeedbackState.MessageContainer parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static FeedbackState.MessageContainer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FeedbackState.MessageContainer parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static FeedbackState.MessageContainer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static FeedbackState.MessageContainer parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static FeedbackState.MessageContainer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            @Override
            public List<FeedbackState.Message> getMessagesList() {
                return messages_;
            }

            public List<? extends FeedbackState.MessageOrBuilder> getMessagesOrBuilderList() {
                return messages_;
            }

            @Override
            public int getMessagesCount() {
                return messages_.size();
            }

            @Override
            public FeedbackState.Message getMessages(int index) {
                return messages_.get(index);
            }

            public FeedbackState.MessageOrBuilder getMessagesOrBuilder(int index) {
                return messages_.get(index);
            }

            private void ensureMessagesIsMutable() {
                com.google.protobuf.Internal.ProtobufList<FeedbackState.Message> tmp = messages_;
                if (!tmp.isModifiable()) {
                    messages_ =
                            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
                }
            }

            private void setMessages(int index, FeedbackState.Message value) {
                value.getClass();
                ensureMessagesIsMutable();
                messages_.set(index, value);
            }

            private void addMessages(FeedbackState.Message value) {
                value.getClass();
                ensureMessagesIsMutable();
                messages_.add(value);
            }

            private void addMessages(int index, FeedbackState.Message value) {
                value.getClass();
                ensureMessagesIsMutable();
                messages_.add(index, value);
            }

            private void addAllMessages(
                    Iterable<? extends FeedbackState.Message> values) {
                ensureMessagesIsMutable();
                AbstractMessageLite.addAll(
                        values, messages_);
            }

            private void clearMessages() {
                messages_ = emptyProtobufList();
            }

            private void removeMessages(int index) {
                ensureMessagesIsMutable();
                messages_.remove(index);
            }

            @Override
            public ContainerTypeCase getContainerTypeCase() {
                return ContainerTypeCase.forNumber(containerTypeCase_);
            }

            @Override
            public boolean hasRectangularMessageContainer() {
                return containerTypeCase_ == 101;
            }

            @Override
            public FeedbackState.MessageContainer.RectangularMessageContainer getRectangularMessageContainer() {
                if (containerTypeCase_ == 101) {
                    return (FeedbackState.MessageContainer.RectangularMessageContainer) containerType_;
                }
                return FeedbackState.MessageContainer.RectangularMessageContainer.getDefaultInstance();
            }

            private void setRectangularMessageContainer(
                    FeedbackState.MessageContainer.RectangularMessageContainer value) {
                value.getClass();
                containerType_ = value;
                containerTypeCase_ = 101;
            }

            private void mergeRectangularMessageContainer(
                    FeedbackState.MessageContainer.RectangularMessageContainer value) {
                value.getClass();
                if (containerTypeCase_ == 101
                        && containerType_ != FeedbackState.MessageContainer.RectangularMessageContainer.getDefaultInstance()) {
                    containerType_ = FeedbackState.MessageContainer.RectangularMessageContainer.newBuilder((FeedbackState.MessageContainer.RectangularMessageContainer) containerType_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    containerType_ = value;
                }
                containerTypeCase_ = 101;
            }

            private void clearRectangularMessageContainer() {
                if (containerTypeCase_ == 101) {
                    containerTypeCase_ = 0;
                    containerType_ = null;
                }
            }

            private void clearContainerType() {
                containerTypeCase_ = 0;
                containerType_ = null;
            }

            public static final class Builder extends
                    com.google.protobuf.GeneratedMessageLite.Builder<
                            FeedbackState.MessageContainer, Builder> implements
                    FeedbackState.MessageContainerOrBuilder {
                // Construct using norrator.hint.trainer.v1alpha.TrainerOuterClass.FeedbackState.MessageContainer.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public List<FeedbackState.Message> getMessagesList() {
                    return java.util.Collections.unmodifiableList(
                            instance.getMessagesList());
                }

                @Override
                public int getMessagesCount() {
                    return instance.getMessagesCount();
                }

                @Override
                public FeedbackState.Message getMessages(int index) {
                    return instance.getMessages(index);
                }

                public Builder setMessages(
                        int index, FeedbackState.Message value) {
                    copyOnWrite();
                    instance.setMessages(index, value);
                    return this;
                }

                public Builder setMessages(
                        int index, FeedbackState.Message.Builder builderForValue) {
                    copyOnWrite();
                    instance.setMessages(index, builderForValue.build());
                    return this;
                }

                public Builder addMessages(FeedbackState.Message value) {
                    copyOnWrite();
                    instance.addMessages(value);
                    return this;
                }

                public Builder addMessages(
                        int index, FeedbackState.Message value) {
                    copyOnWrite();
                    instance.addMessages(index, value);
                    return this;
                }

                public Builder addMessages(
                        FeedbackState.Message.Builder builderForValue) {
                    copyOnWrite();
                    instance.addMessages(builderForValue.build());
                    return this;
                }

                public Builder addMessages(
                        int index, FeedbackState.Message.Builder builderForValue) {
                    copyOnWrite();
                    instance.addMessages(index, builderForValue.build());
                    return this;
                }

                public Builder addAllMessages(
                        Iterable<? extends FeedbackState.Message> values) {
                    copyOnWrite();
                    instance.addAllMessages(values);
                    return this;
                }

                public Builder clearMessages() {
                    copyOnWrite();
                    instance.clearMessages();
                    return this;
                }

                public Builder removeMessages(int index) {
                    copyOnWrite();
                    instance.removeMessages(index);
                    return this;
                }

                @Override
                public ContainerTypeCase getContainerTypeCase() {
                    return instance.getContainerTypeCase();
                }

                @Override
                public boolean hasRectangularMessageContainer() {
                    return instance.hasRectangularMessageContainer();
                }

                @Override
                public FeedbackState.MessageContainer.RectangularMessageContainer getRectangularMessageContainer() {
                    return instance.getRectangularMessageContainer();
                }

                public Builder setRectangularMessageContainer(
                        FeedbackState.MessageContainer.RectangularMessageContainer value) {
                    copyOnWrite();
                    instance.setRectangularMessageContainer(value);
                    return this;
                }

                public Builder setRectangularMessageContainer(
                        FeedbackState.MessageContainer.RectangularMessageContainer.Builder builderForValue) {
                    copyOnWrite();
                    instance.setRectangularMessageContainer(builderForValue.build());
                    return this;
                }

                public Builder mergeRectangularMessageContainer(
                        FeedbackState.MessageContainer.RectangularMessageContainer value) {
                    copyOnWrite();
                    instance.mergeRectangularMessageContainer(value);
                    return this;
                }

                public Builder clearRectangularMessageContainer() {
                    copyOnWrite();
                    instance.clearRectangularMessageContainer();
                    return this;
                }

                public Builder clearContainerType() {
                    copyOnWrite();
                    instance.clearContainerType();
                    return this;
                }
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                return switch (method) {
                    case NEW_MUTABLE_INSTANCE -> new FeedbackState.MessageContainer();
                    case NEW_BUILDER -> new Builder();
                    case BUILD_MESSAGE_INFO -> {
                        Object[] values = {
                                "containerType_",
                                "containerTypeCase_",
                                "messages_",
                                FeedbackState.Message.class,
                                FeedbackState.MessageContainer.RectangularMessageContainer.class
                        };
                        String info = "\u0000\u0002\u0001\u0000\u0001e\u0002\u0000\u0001\u0000\u0001\u001be"
                                + "<\u0000";
                        yield newMessageInfo(DEFAULT_INSTANCE, info, values);
                    }
                    case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                    case GET_PARSER -> {
                        Parser<FeedbackState.MessageContainer> parser = PARSER;
                        if (parser == null) {
                            synchronized (FeedbackState.MessageContainer.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        yield parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED -> null;
                    default -> throw new UnsupportedOperationException();
                };
            }

            public interface RectangularMessageContainerOrBuilder extends
                    com.google.protobuf.MessageLiteOrBuilder {
                int getWidth();

                int getHeight();

                int getTop();

                int getLeft();
            }

            public static final class RectangularMessageContainer extends
                    com.google.protobuf.GeneratedMessageLite<
                            FeedbackState.MessageContainer.RectangularMessageContainer, FeedbackState.MessageContainer.RectangularMessageContainer.Builder> implements
                    FeedbackState.MessageContainer.RectangularMessageContainerOrBuilder {
                public static final int WIDTH_FIELD_NUMBER = 1;
                public static final int HEIGHT_FIELD_NUMBER = 2;
                public static final int TOP_FIELD_NUMBER = 3;
                public static final int LEFT_FIELD_NUMBER = 4;
                private static final FeedbackState.MessageContainer.RectangularMessageContainer DEFAULT_INSTANCE;
                private static volatile com.google.protobuf.Parser<FeedbackState.MessageContainer.RectangularMessageContainer> PARSER;

                static {
                    DEFAULT_INSTANCE = new FeedbackState.MessageContainer.RectangularMessageContainer();
                    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                            FeedbackState.MessageContainer.RectangularMessageContainer.class, DEFAULT_INSTANCE);
                }

                private int width_;
                private int height_;
                private int top_;
                private int left_;

                private RectangularMessageContainer() {
                }

                public static FeedbackState.MessageContainer.RectangularMessageContainer getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static FeedbackState.MessageContainer.RectangularMessageContainer parseDelimitedFrom(java.io.InputStream input) throws IOException {
                    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static FeedbackState.MessageContainer.RectangularMessageContainer parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Parser<FeedbackState.MessageContainer.RectangularMessageContainer> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder(FeedbackState.MessageContainer.RectangularMessageContainer prototype) {
                    return DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static FeedbackState.MessageContainer.RectangularMessageContainer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static FeedbackState.MessageContainer.RectangularMessageContainer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static FeedbackState.MessageContainer.RectangularMessageContainer parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static FeedbackState.MessageContainer.RectangularMessageContainer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static FeedbackState.MessageContainer.RectangularMessageContainer parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static FeedbackState.MessageContainer.RectangularMessageContainer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static FeedbackState.MessageContainer.RectangularMessageContainer parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static FeedbackState.MessageContainer.RectangularMessageContainer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static FeedbackState.MessageContainer.RectangularMessageContainer parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static FeedbackState.MessageContainer.RectangularMessageContainer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                @Override
                public int getWidth() {
                    return width_;
                }

                private void setWidth(int value) {
                    width_ = value;
                }

                private void clearWidth() {
                    width_ = 0;
                }

                @Override
                public int getHeight() {
                    return height_;
                }

                private void setHeight(int value) {
                    height_ = value;
                }

                private void clearHeight() {
                    height_ = 0;
                }

                @Override
                public int getTop() {
                    return top_;
                }

                private void setTop(int value) {
                    top_ = value;
                }

                private void clearTop() {
                    top_ = 0;
                }

                @Override
                public int getLeft() {
                    return left_;
                }

                private void setLeft(int value) {
                    left_ = value;
                }

                private void clearLeft() {
                    left_ = 0;
                }

                public static final class Builder extends
                        com.google.protobuf.GeneratedMessageLite.Builder<
                                FeedbackState.MessageContainer.RectangularMessageContainer, Builder> implements
                        FeedbackState.MessageContainer.RectangularMessageContainerOrBuilder {
                    // Construct using norrator.hint.trainer.v1alpha.TrainerOuterClass.FeedbackState.MessageContainer.RectangularMessageContainer.newBuilder()
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    @Override
                    public int getWidth() {
                        return instance.getWidth();
                    }

                    public Builder setWidth(int value) {
                        copyOnWrite();
                        instance.setWidth(value);
                        return this;
                    }

                    public Builder clearWidth() {
                        copyOnWrite();
                        instance.clearWidth();
                        return this;
                    }

                    @Override
                    public int getHeight() {
                        return instance.getHeight();
                    }

                    public Builder setHeight(int value) {
                        copyOnWrite();
                        instance.setHeight(value);
                        return this;
                    }

                    public Builder clearHeight() {
                        copyOnWrite();
                        instance.clearHeight();
                        return this;
                    }

                    @Override
                    public int getTop() {
                        return instance.getTop();
                    }

                    public Builder setTop(int value) {
                        copyOnWrite();
                        instance.setTop(value);
                        return this;
                    }

                    public Builder clearTop() {
                        copyOnWrite();
                        instance.clearTop();
                        return this;
                    }

                    @Override
                    public int getLeft() {
                        return instance.getLeft();
                    }

                    public Builder setLeft(int value) {
                        copyOnWrite();
                        instance.setLeft(value);
                        return this;
                    }

                    public Builder clearLeft() {
                        copyOnWrite();
                        instance.clearLeft();
                        return this;
                    }
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    return switch (method) {
                        case NEW_MUTABLE_INSTANCE ->
                                new FeedbackState.MessageContainer.RectangularMessageContainer();
                        case NEW_BUILDER -> new Builder();
                        case BUILD_MESSAGE_INFO -> {
                            Object[] values = {"width_", "height_", "top_", "left_"};
                            String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001"
                                    + "\u0004\u0002"
                                    + "\u0004\u0003"
                                    + "\u0004\u0004\u0004";
                            yield newMessageInfo(DEFAULT_INSTANCE, info, values);
                        }
                        case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                        case GET_PARSER -> {
                            Parser<RectangularMessageContainer> parser = PARSER;
                            if (parser == null) {
                                synchronized (RectangularMessageContainer.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            yield parser;
                        }
                        case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED -> null;
                        default -> throw new UnsupportedOperationException();
                    };
                }
            }

            public enum ContainerTypeCase {
                RECTANGULAR_MESSAGE_CONTAINER(101),
                CONTAINERTYPE_NOT_SET(0);

                private final int value;

                ContainerTypeCase(int value) {
                    this.value = value;
                }

                /**
                 * @param value The number of the enum to look for.
                 * @return The enum associated with the given number.
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static ContainerTypeCase valueOf(int value) {
                    return forNumber(value);
                }

                public static ContainerTypeCase forNumber(int value) {
                    return switch (value) {
                        case 101 -> RECTANGULAR_MESSAGE_CONTAINER;
                        case 0 -> CONTAINERTYPE_NOT_SET;
                        default -> null;
                    };
                }

                public int getNumber() {
                    return this.value;
                }
            }
        }

        private static final class MessageContainersDefaultEntryHolder {
            static final com.google.protobuf.MapEntryLite<
                    String, FeedbackState.MessageContainer>
                    defaultEntry =
                    com.google.protobuf.MapEntryLite.<String, FeedbackState.MessageContainer>newDefaultInstance(
                            com.google.protobuf.WireFormat.FieldType.STRING,
                            "",
                            com.google.protobuf.WireFormat.FieldType.MESSAGE,
                            FeedbackState.MessageContainer.getDefaultInstance());
        }
    }

    public interface SubscribeToFeedbackChannelRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        String getSessionId();

        com.google.protobuf.ByteString getSessionIdBytes();
    }

    public static final class SubscribeToFeedbackChannelRequest extends
            com.google.protobuf.GeneratedMessageLite<
                    SubscribeToFeedbackChannelRequest, SubscribeToFeedbackChannelRequest.Builder> implements
            SubscribeToFeedbackChannelRequestOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        private static final SubscribeToFeedbackChannelRequest DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<SubscribeToFeedbackChannelRequest> PARSER;

        static {
            DEFAULT_INSTANCE = new SubscribeToFeedbackChannelRequest();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    SubscribeToFeedbackChannelRequest.class, DEFAULT_INSTANCE);
        }

        private String sessionId_ = "";

        private SubscribeToFeedbackChannelRequest() {
        }

        public static SubscribeToFeedbackChannelRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static SubscribeToFeedbackChannelRequest parseDelimitedFrom(java.io.InputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToFeedbackChannelRequest parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<SubscribeToFeedbackChannelRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(SubscribeToFeedbackChannelRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SubscribeToFeedbackChannelRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToFeedbackChannelRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubscribeToFeedbackChannelRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubscribeToFeedbackChannelRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubscribeToFeedbackChannelRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubscribeToFeedbackChannelRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubscribeToFeedbackChannelRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToFeedbackChannelRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToFeedbackChannelRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToFeedbackChannelRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public String getSessionId() {
            return sessionId_;
        }

        @Override
        public com.google.protobuf.ByteString getSessionIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
        }

        private void setSessionId(String value) {
            value.getClass();
            sessionId_ = value;
        }

        private void setSessionIdBytes(com.google.protobuf.ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sessionId_ = value.toStringUtf8();
        }

        private void clearSessionId() {
            sessionId_ = getDefaultInstance().getSessionId();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SubscribeToFeedbackChannelRequest, Builder> implements
                SubscribeToFeedbackChannelRequestOrBuilder {
            // Construct using norrator.hint.trainer.v1alpha.TrainerOuterClass.SubscribeToFeedbackChannelRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getSessionId() {
                return instance.getSessionId();
            }

            @Override
            public com.google.protobuf.ByteString getSessionIdBytes() {
                return instance.getSessionIdBytes();
            }

            public Builder setSessionId(String value) {
                copyOnWrite();
                instance.setSessionId(value);
                return this;
            }

            public Builder setSessionIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSessionIdBytes(value);
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                instance.clearSessionId();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            return switch (method) {
                case NEW_MUTABLE_INSTANCE -> new SubscribeToFeedbackChannelRequest();
                case NEW_BUILDER -> new Builder();
                case BUILD_MESSAGE_INFO -> {
                    Object[] values = {"sessionId_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001"
                            + "\u0208";
                    yield newMessageInfo(DEFAULT_INSTANCE, info, values);
                }
                case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                case GET_PARSER -> {
                    Parser<SubscribeToFeedbackChannelRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (SubscribeToFeedbackChannelRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    yield parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED -> null;
                default -> throw new UnsupportedOperationException();
            };
        }
    }

    public interface ProtocolMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        String getSessionId();

        com.google.protobuf.ByteString getSessionIdBytes();

        long getSequence();

        boolean hasTimestamp();

        com.google.protobuf.Timestamp getTimestamp();

        com.google.protobuf.ByteString getData();

        String getStream();

        com.google.protobuf.ByteString getStreamBytes();

        String getIncarnation();

        com.google.protobuf.ByteString getIncarnationBytes();
    }

    public static final class ProtocolMessage extends
            com.google.protobuf.GeneratedMessageLite<
                    ProtocolMessage, ProtocolMessage.Builder> implements
            ProtocolMessageOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int SEQUENCE_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        public static final int DATA_FIELD_NUMBER = 4;
        public static final int STREAM_FIELD_NUMBER = 5;
        public static final int INCARNATION_FIELD_NUMBER = 6;
        private static final ProtocolMessage DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<ProtocolMessage> PARSER;

        static {
            DEFAULT_INSTANCE = new ProtocolMessage();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    ProtocolMessage.class, DEFAULT_INSTANCE);
        }

        private String sessionId_ = "";
        private long sequence_;
        private com.google.protobuf.Timestamp timestamp_;
        private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
        private String stream_ = "";
        private String incarnation_ = "";
        private ProtocolMessage() {
        }

        public static ProtocolMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ProtocolMessage parseDelimitedFrom(java.io.InputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtocolMessage parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<ProtocolMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(ProtocolMessage prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ProtocolMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtocolMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtocolMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtocolMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtocolMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtocolMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtocolMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtocolMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtocolMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtocolMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public String getSessionId() {
            return sessionId_;
        }

        @Override
        public com.google.protobuf.ByteString getSessionIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
        }

        private void setSessionId(String value) {
            value.getClass();
            sessionId_ = value;
        }

        private void setSessionIdBytes(com.google.protobuf.ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sessionId_ = value.toStringUtf8();
        }

        private void clearSessionId() {
            sessionId_ = getDefaultInstance().getSessionId();
        }

        @Override
        public long getSequence() {
            return sequence_;
        }

        private void setSequence(long value) {
            sequence_ = value;
        }

        private void clearSequence() {
            sequence_ = 0L;
        }

        @Override
        public boolean hasTimestamp() {
            return timestamp_ != null;
        }

        @Override
        public com.google.protobuf.Timestamp getTimestamp() {
            return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
        }

        private void setTimestamp(com.google.protobuf.Timestamp value) {
            value.getClass();
            timestamp_ = value;
        }

        private void mergeTimestamp(com.google.protobuf.Timestamp value) {
            value.getClass();
            if (timestamp_ != null && timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
                timestamp_ =
                        com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
            } else {
                timestamp_ = value;
            }
        }

        private void clearTimestamp() {
            timestamp_ = null;
        }

        @Override
        public com.google.protobuf.ByteString getData() {
            return data_;
        }

        private void setData(com.google.protobuf.ByteString value) {
            value.getClass();
            data_ = value;
        }

        private void clearData() {
            data_ = getDefaultInstance().getData();
        }

        @Override
        public String getStream() {
            return stream_;
        }

        @Override
        public com.google.protobuf.ByteString getStreamBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(stream_);
        }

        private void setStream(String value) {
            value.getClass();
            stream_ = value;
        }

        private void setStreamBytes(com.google.protobuf.ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            stream_ = value.toStringUtf8();
        }

        private void clearStream() {
            stream_ = getDefaultInstance().getStream();
        }

        @Override
        public String getIncarnation() {
            return incarnation_;
        }

        @Override
        public com.google.protobuf.ByteString getIncarnationBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(incarnation_);
        }

        private void setIncarnation(String value) {
            value.getClass();
            incarnation_ = value;
        }

        private void setIncarnationBytes(com.google.protobuf.ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            incarnation_ = value.toStringUtf8();
        }

        private void clearIncarnation() {
            incarnation_ = getDefaultInstance().getIncarnation();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ProtocolMessage, Builder> implements
                ProtocolMessageOrBuilder {
            // Construct using norrator.hint.trainer.v1alpha.TrainerOuterClass.ProtocolMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getSessionId() {
                return instance.getSessionId();
            }

            @Override
            public com.google.protobuf.ByteString getSessionIdBytes() {
                return instance.getSessionIdBytes();
            }

            public Builder setSessionId(String value) {
                copyOnWrite();
                instance.setSessionId(value);
                return this;
            }

            public Builder setSessionIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSessionIdBytes(value);
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                instance.clearSessionId();
                return this;
            }

            @Override
            public long getSequence() {
                return instance.getSequence();
            }

            public Builder setSequence(long value) {
                copyOnWrite();
                instance.setSequence(value);
                return this;
            }

            public Builder clearSequence() {
                copyOnWrite();
                instance.clearSequence();
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            @Override
            public com.google.protobuf.Timestamp getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(com.google.protobuf.Timestamp value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder setTimestamp(com.google.protobuf.Timestamp.Builder builderForValue) {
                copyOnWrite();
                instance.setTimestamp(builderForValue.build());
                return this;
            }

            public Builder mergeTimestamp(com.google.protobuf.Timestamp value) {
                copyOnWrite();
                instance.mergeTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            @Override
            public com.google.protobuf.ByteString getData() {
                return instance.getData();
            }

            public Builder setData(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }

            @Override
            public String getStream() {
                return instance.getStream();
            }

            @Override
            public com.google.protobuf.ByteString getStreamBytes() {
                return instance.getStreamBytes();
            }

            public Builder setStream(String value) {
                copyOnWrite();
                instance.setStream(value);
                return this;
            }

            public Builder setStreamBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStreamBytes(value);
                return this;
            }

            public Builder clearStream() {
                copyOnWrite();
                instance.clearStream();
                return this;
            }

            @Override
            public String getIncarnation() {
                return instance.getIncarnation();
            }

            @Override
            public com.google.protobuf.ByteString getIncarnationBytes() {
                return instance.getIncarnationBytes();
            }

            public Builder setIncarnation(String value) {
                copyOnWrite();
                instance.setIncarnation(value);
                return this;
            }

            public Builder setIncarnationBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setIncarnationBytes(value);
                return this;
            }

            public Builder clearIncarnation() {
                copyOnWrite();
                instance.clearIncarnation();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            return switch (method) {
                case NEW_MUTABLE_INSTANCE -> new ProtocolMessage();
                case NEW_BUILDER -> new Builder();
                case BUILD_MESSAGE_INFO -> {
                    Object[] values = {
                            "sessionId_",
                            "sequence_",
                            "timestamp_",
                            "data_",
                            "stream_",
                            "incarnation_"
                    };
                    String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001"
                            + "\u0208\u0002"
                            + "\u0002\u0003\t" + "\u0004\n"
                            + "\u0005\u0208" +
                            "\u0006\u0208";
                    yield newMessageInfo(DEFAULT_INSTANCE, info, values);
                }
                case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                case GET_PARSER -> {
                    Parser<ProtocolMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (ProtocolMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    yield parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED -> null;
                default -> throw new UnsupportedOperationException();
            };
        }
    }

    public interface PushProtocolMessageResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class PushProtocolMessageResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    PushProtocolMessageResponse, PushProtocolMessageResponse.Builder> implements
            PushProtocolMessageResponseOrBuilder {
        private static final PushProtocolMessageResponse DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<PushProtocolMessageResponse> PARSER;

        static {
            DEFAULT_INSTANCE = new PushProtocolMessageResponse();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PushProtocolMessageResponse.class, DEFAULT_INSTANCE);
        }

        private PushProtocolMessageResponse() {
        }

        public static PushProtocolMessageResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PushProtocolMessageResponse parseDelimitedFrom(java.io.InputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PushProtocolMessageResponse parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<PushProtocolMessageResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(PushProtocolMessageResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PushProtocolMessageResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PushProtocolMessageResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushProtocolMessageResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PushProtocolMessageResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushProtocolMessageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PushProtocolMessageResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushProtocolMessageResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PushProtocolMessageResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PushProtocolMessageResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PushProtocolMessageResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PushProtocolMessageResponse, Builder> implements
                PushProtocolMessageResponseOrBuilder {
            // Construct using norrator.hint.trainer.v1alpha.TrainerOuterClass.PushProtocolMessageResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            return switch (method) {
                case NEW_MUTABLE_INSTANCE -> new PushProtocolMessageResponse();
                case NEW_BUILDER -> new Builder();
                case BUILD_MESSAGE_INFO -> {
                    String info = "\u0000\u0000";
                    yield newMessageInfo(DEFAULT_INSTANCE, info, null);
                }
                case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                case GET_PARSER -> {
                    Parser<PushProtocolMessageResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (PushProtocolMessageResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    yield parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED -> null;
                default -> throw new UnsupportedOperationException();
            };
        }
    }
}
