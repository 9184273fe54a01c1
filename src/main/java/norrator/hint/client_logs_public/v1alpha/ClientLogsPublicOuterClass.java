package norrator.hint.client_logs_public.v1alpha;

public final class ClientLogsPublicOuterClass {
    private ClientLogsPublicOuterClass() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public interface LogEventOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        java.lang.String getAppSession();

        com.google.protobuf.ByteString
        getAppSessionBytes();

        int getSequence();

        java.lang.String getTag();

        com.google.protobuf.ByteString
        getTagBytes();

        java.lang.String getThread();

        com.google.protobuf.ByteString
        getThreadBytes();

        boolean hasTimestamp();

        com.google.protobuf.Timestamp getTimestamp();

        int getLogLevelValue();

        LogLevel getLogLevel();

        java.lang.String getLog();

        com.google.protobuf.ByteString
        getLogBytes();

        java.lang.String getCustomerId();

        com.google.protobuf.ByteString
        getCustomerIdBytes();

        java.lang.String getClientId();

        com.google.protobuf.ByteString
        getClientIdBytes();

        java.lang.String getFarmLoginId();

        com.google.protobuf.ByteString
        getFarmLoginIdBytes();
    }

    public interface SendClientLogsResponseOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface SendClientLogsRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        java.lang.String getDeviceId();

        com.google.protobuf.ByteString
        getDeviceIdBytes();

        java.util.List<LogEvent>
        getLogEventsList();

        LogEvent getLogEvents(int index);

        int getLogEventsCount();
    }

    public static final class LogEvent extends
            com.google.protobuf.GeneratedMessageLite<
                    LogEvent, LogEvent.Builder> implements
            LogEventOrBuilder {
        private LogEvent() {
            appSession_ = "";
            tag_ = "";
            thread_ = "";
            log_ = "";
            customerId_ = "";
            clientId_ = "";
            farmLoginId_ = "";
        }

        private static volatile com.google.protobuf.Parser<LogEvent> PARSER;

        private static final LogEvent DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new LogEvent();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(LogEvent.class, DEFAULT_INSTANCE);
        }

        public static LogEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<LogEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final int APP_SESSION_FIELD_NUMBER = 1;
        private java.lang.String appSession_;

        @Override
        public java.lang.String getAppSession() {
            return appSession_;
        }

        @Override
        public com.google.protobuf.ByteString
        getAppSessionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appSession_);
        }

        private void setAppSession(
                java.lang.String value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }

            appSession_ = value;
        }

        private void clearAppSession() {

            appSession_ = getDefaultInstance().getAppSession();
        }

        private void setAppSessionBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            checkByteStringIsUtf8(value);
            appSession_ = value.toStringUtf8();

        }

        public static final int SEQUENCE_FIELD_NUMBER = 2;
        private int sequence_;

        @Override
        public int getSequence() {
            return sequence_;
        }

        private void setSequence(int value) {

            sequence_ = value;
        }

        private void clearSequence() {

            sequence_ = 0;
        }

        public static final int TAG_FIELD_NUMBER = 3;
        private java.lang.String tag_;

        @Override
        public java.lang.String getTag() {
            return tag_;
        }

        @Override
        public com.google.protobuf.ByteString
        getTagBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(tag_);
        }

        private void setTag(
                java.lang.String value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }

            tag_ = value;
        }

        private void clearTag() {

            tag_ = getDefaultInstance().getTag();
        }

        private void setTagBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            checkByteStringIsUtf8(value);
            tag_ = value.toStringUtf8();

        }

        public static final int THREAD_FIELD_NUMBER = 4;
        private java.lang.String thread_;

        @Override
        public java.lang.String getThread() {
            return thread_;
        }

        @Override
        public com.google.protobuf.ByteString
        getThreadBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(thread_);
        }

        private void setThread(
                java.lang.String value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }

            thread_ = value;
        }

        private void clearThread() {

            thread_ = getDefaultInstance().getThread();
        }

        private void setThreadBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            checkByteStringIsUtf8(value);
            thread_ = value.toStringUtf8();

        }

        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        private com.google.protobuf.Timestamp timestamp_;

        @Override
        public boolean hasTimestamp() {
            return timestamp_ != null;
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 5;</code>
         */
        @Override
        public com.google.protobuf.Timestamp getTimestamp() {
            return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
        }

        private void setTimestamp(com.google.protobuf.Timestamp value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            timestamp_ = value;

        }

        private void mergeTimestamp(com.google.protobuf.Timestamp value) {
            value.getClass();
            if (timestamp_ != null &&
                    timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
                timestamp_ =
                        com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
            } else {
                timestamp_ = value;
            }

        }

        private void clearTimestamp() {
            timestamp_ = null;

        }

        public static final int LOG_LEVEL_FIELD_NUMBER = 6;
        private int logLevel_;

        @Override
        public int getLogLevelValue() {
            return logLevel_;
        }

        @Override
        public LogLevel getLogLevel() {
            LogLevel result = LogLevel.forNumber(logLevel_);
            return result == null ? LogLevel.UNRECOGNIZED : result;
        }

        private void setLogLevelValue(int value) {
            logLevel_ = value;
        }

        private void setLogLevel(LogLevel value) {
            logLevel_ = value.getNumber();

        }

        private void clearLogLevel() {

            logLevel_ = 0;
        }

        public static final int LOG_FIELD_NUMBER = 7;
        private java.lang.String log_;

        @Override
        public java.lang.String getLog() {
            return log_;
        }

        @Override
        public com.google.protobuf.ByteString
        getLogBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(log_);
        }

        private void setLog(
                java.lang.String value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }

            log_ = value;
        }

        private void clearLog() {

            log_ = getDefaultInstance().getLog();
        }

        private void setLogBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            checkByteStringIsUtf8(value);
            log_ = value.toStringUtf8();

        }

        public static final int CUSTOMER_ID_FIELD_NUMBER = 8;
        private java.lang.String customerId_;

        @Override
        public java.lang.String getCustomerId() {
            return customerId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getCustomerIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(customerId_);
        }

        private void setCustomerId(
                java.lang.String value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }

            customerId_ = value;
        }

        private void clearCustomerId() {

            customerId_ = getDefaultInstance().getCustomerId();
        }

        private void setCustomerIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            checkByteStringIsUtf8(value);
            customerId_ = value.toStringUtf8();

        }

        public static final int CLIENT_ID_FIELD_NUMBER = 9;
        private java.lang.String clientId_;

        @Override
        public java.lang.String getClientId() {
            return clientId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getClientIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(clientId_);
        }

        private void setClientId(
                java.lang.String value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }

            clientId_ = value;
        }

        private void clearClientId() {

            clientId_ = getDefaultInstance().getClientId();
        }

        private void setClientIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            checkByteStringIsUtf8(value);
            clientId_ = value.toStringUtf8();

        }

        public static final int FARM_LOGIN_ID_FIELD_NUMBER = 10;
        private java.lang.String farmLoginId_;

        @Override
        public java.lang.String getFarmLoginId() {
            return farmLoginId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getFarmLoginIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(farmLoginId_);
        }

        private void setFarmLoginId(
                java.lang.String value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }

            farmLoginId_ = value;
        }

        private void clearFarmLoginId() {

            farmLoginId_ = getDefaultInstance().getFarmLoginId();
        }

        private void setFarmLoginIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            checkByteStringIsUtf8(value);
            farmLoginId_ = value.toStringUtf8();

        }

        public static LogEvent parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static LogEvent parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogEvent parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogEvent parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogEvent parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static LogEvent parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogEvent parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LogEvent parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogEvent parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static LogEvent parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogEvent parseFrom(java.nio.ByteBuffer buf) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf);
        }

        public static LogEvent parseFrom(java.nio.ByteBuffer buf, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf, extensionRegistry);
        }


        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LogEvent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        LogEvent, Builder> implements
                LogEventOrBuilder {
            // Construct using ClientLogsPublicOuterClass.LogEvent.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string app_session = 1;</code>
             */
            @Override
            public java.lang.String getAppSession() {
                return ((LogEvent) instance).getAppSession();
            }

            /**
             * <code>string app_session = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getAppSessionBytes() {
                return ((LogEvent) instance).getAppSessionBytes();
            }

            /**
             * <code>string app_session = 1;</code>
             */
            public Builder setAppSession(
                    java.lang.String value) {
                copyOnWrite();
                ((LogEvent) instance).setAppSession(value);
                return this;
            }

            /**
             * <code>string app_session = 1;</code>
             */
            public Builder clearAppSession() {
                copyOnWrite();
                ((LogEvent) instance).clearAppSession();
                return this;
            }

            /**
             * <code>string app_session = 1;</code>
             */
            public Builder setAppSessionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((LogEvent) instance).setAppSessionBytes(value);
                return this;
            }

            /**
             * <code>int32 sequence = 2;</code>
             */
            @Override
            public int getSequence() {
                return ((LogEvent) instance).getSequence();
            }

            /**
             * <code>int32 sequence = 2;</code>
             */
            public Builder setSequence(int value) {
                copyOnWrite();
                ((LogEvent) instance).setSequence(value);
                return this;
            }

            /**
             * <code>int32 sequence = 2;</code>
             */
            public Builder clearSequence() {
                copyOnWrite();
                ((LogEvent) instance).clearSequence();
                return this;
            }

            /**
             * <code>string tag = 3;</code>
             */
            @Override
            public java.lang.String getTag() {
                return ((LogEvent) instance).getTag();
            }

            /**
             * <code>string tag = 3;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getTagBytes() {
                return ((LogEvent) instance).getTagBytes();
            }

            /**
             * <code>string tag = 3;</code>
             */
            public Builder setTag(
                    java.lang.String value) {
                copyOnWrite();
                ((LogEvent) instance).setTag(value);
                return this;
            }

            /**
             * <code>string tag = 3;</code>
             */
            public Builder clearTag() {
                copyOnWrite();
                ((LogEvent) instance).clearTag();
                return this;
            }

            /**
             * <code>string tag = 3;</code>
             */
            public Builder setTagBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((LogEvent) instance).setTagBytes(value);
                return this;
            }

            /**
             * <code>string thread = 4;</code>
             */
            @Override
            public java.lang.String getThread() {
                return ((LogEvent) instance).getThread();
            }

            /**
             * <code>string thread = 4;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getThreadBytes() {
                return ((LogEvent) instance).getThreadBytes();
            }

            /**
             * <code>string thread = 4;</code>
             */
            public Builder setThread(
                    java.lang.String value) {
                copyOnWrite();
                ((LogEvent) instance).setThread(value);
                return this;
            }

            /**
             * <code>string thread = 4;</code>
             */
            public Builder clearThread() {
                copyOnWrite();
                ((LogEvent) instance).clearThread();
                return this;
            }

            /**
             * <code>string thread = 4;</code>
             */
            public Builder setThreadBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((LogEvent) instance).setThreadBytes(value);
                return this;
            }

            /**
             * <code>.google.protobuf.Timestamp timestamp = 5;</code>
             */
            @Override
            public boolean hasTimestamp() {
                return ((LogEvent) instance).hasTimestamp();
            }

            /**
             * <code>.google.protobuf.Timestamp timestamp = 5;</code>
             */
            @Override
            public com.google.protobuf.Timestamp getTimestamp() {
                return ((LogEvent) instance).getTimestamp();
            }

            /**
             * <code>.google.protobuf.Timestamp timestamp = 5;</code>
             */
            public Builder setTimestamp(com.google.protobuf.Timestamp value) {
                copyOnWrite();
                ((LogEvent) instance).setTimestamp(value);
                return this;
            }

            /**
             * <code>.google.protobuf.Timestamp timestamp = 5;</code>
             */
            public Builder setTimestamp(
                    com.google.protobuf.Timestamp.Builder builderForValue) {
                copyOnWrite();
                ((LogEvent) instance).setTimestamp(builderForValue.build());
                return this;
            }

            /**
             * <code>.google.protobuf.Timestamp timestamp = 5;</code>
             */
            public Builder mergeTimestamp(com.google.protobuf.Timestamp value) {
                copyOnWrite();
                ((LogEvent) instance).mergeTimestamp(value);
                return this;
            }

            /**
             * <code>.google.protobuf.Timestamp timestamp = 5;</code>
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                ((LogEvent) instance).clearTimestamp();
                return this;
            }

            @Override
            public int getLogLevelValue() {
                return instance.getLogLevelValue();
            }

            public Builder setLogLevelValue(int value) {
                copyOnWrite();
                instance.setLogLevelValue(value);
                return this;
            }

            @Override
            public LogLevel getLogLevel() {
                return instance.getLogLevel();
            }

            public Builder setLogLevel(LogLevel value) {
                copyOnWrite();
                instance.setLogLevel(value);
                return this;
            }

            public Builder clearLogLevel() {
                copyOnWrite();
                instance.clearLogLevel();
                return this;
            }

            /**
             * <code>string log = 7;</code>
             */
            @Override
            public java.lang.String getLog() {
                return ((LogEvent) instance).getLog();
            }

            /**
             * <code>string log = 7;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getLogBytes() {
                return ((LogEvent) instance).getLogBytes();
            }

            /**
             * <code>string log = 7;</code>
             */
            public Builder setLog(
                    java.lang.String value) {
                copyOnWrite();
                ((LogEvent) instance).setLog(value);
                return this;
            }

            /**
             * <code>string log = 7;</code>
             */
            public Builder clearLog() {
                copyOnWrite();
                ((LogEvent) instance).clearLog();
                return this;
            }

            /**
             * <code>string log = 7;</code>
             */
            public Builder setLogBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((LogEvent) instance).setLogBytes(value);
                return this;
            }

            /**
             * <code>string customer_id = 8;</code>
             */
            @Override
            public java.lang.String getCustomerId() {
                return ((LogEvent) instance).getCustomerId();
            }

            /**
             * <code>string customer_id = 8;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getCustomerIdBytes() {
                return ((LogEvent) instance).getCustomerIdBytes();
            }

            /**
             * <code>string customer_id = 8;</code>
             */
            public Builder setCustomerId(
                    java.lang.String value) {
                copyOnWrite();
                ((LogEvent) instance).setCustomerId(value);
                return this;
            }

            /**
             * <code>string customer_id = 8;</code>
             */
            public Builder clearCustomerId() {
                copyOnWrite();
                ((LogEvent) instance).clearCustomerId();
                return this;
            }

            /**
             * <code>string customer_id = 8;</code>
             */
            public Builder setCustomerIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((LogEvent) instance).setCustomerIdBytes(value);
                return this;
            }

            /**
             * <code>string client_id = 9;</code>
             */
            @Override
            public java.lang.String getClientId() {
                return ((LogEvent) instance).getClientId();
            }

            /**
             * <code>string client_id = 9;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getClientIdBytes() {
                return ((LogEvent) instance).getClientIdBytes();
            }

            /**
             * <code>string client_id = 9;</code>
             */
            public Builder setClientId(
                    java.lang.String value) {
                copyOnWrite();
                ((LogEvent) instance).setClientId(value);
                return this;
            }

            /**
             * <code>string client_id = 9;</code>
             */
            public Builder clearClientId() {
                copyOnWrite();
                ((LogEvent) instance).clearClientId();
                return this;
            }

            /**
             * <code>string client_id = 9;</code>
             */
            public Builder setClientIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((LogEvent) instance).setClientIdBytes(value);
                return this;
            }

            /**
             * <code>string farm_login_id = 10;</code>
             */
            @Override
            public java.lang.String getFarmLoginId() {
                return ((LogEvent) instance).getFarmLoginId();
            }

            /**
             * <code>string farm_login_id = 10;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getFarmLoginIdBytes() {
                return ((LogEvent) instance).getFarmLoginIdBytes();
            }

            /**
             * <code>string farm_login_id = 10;</code>
             */
            public Builder setFarmLoginId(
                    java.lang.String value) {
                copyOnWrite();
                ((LogEvent) instance).setFarmLoginId(value);
                return this;
            }

            /**
             * <code>string farm_login_id = 10;</code>
             */
            public Builder clearFarmLoginId() {
                copyOnWrite();
                ((LogEvent) instance).clearFarmLoginId();
                return this;
            }

            /**
             * <code>string farm_login_id = 10;</code>
             */
            public Builder setFarmLoginIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((LogEvent) instance).setFarmLoginIdBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LogEvent();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "appSession_", "sequence_", "tag_", "thread_", "timestamp_", "logLevel_", "log_",
                            "customerId_", "clientId_", "farmLoginId_"};
                    java.lang.String info =
                            "\0\n\0\0\u0001\n\n\0\0\0\u0001\u0208\u0002\u0004\u0003\u0208\u0004\u0208\u0005\t\u0006\f\u0007\u0208\b\u0208\t\u0208\n\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<LogEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (LogEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<LogEvent>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
    }

    public static final class SendClientLogsRequest extends
            com.google.protobuf.GeneratedMessageLite<
                    SendClientLogsRequest, SendClientLogsRequest.Builder> implements
            SendClientLogsRequestOrBuilder {
        private SendClientLogsRequest() {
            deviceId_ = "";
            logEvents_ = emptyProtobufList();
        }

        private static volatile com.google.protobuf.Parser<SendClientLogsRequest> PARSER;

        private static final SendClientLogsRequest DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SendClientLogsRequest();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SendClientLogsRequest.class, DEFAULT_INSTANCE);
        }

        public static SendClientLogsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<SendClientLogsRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final int DEVICE_ID_FIELD_NUMBER = 1;
        private java.lang.String deviceId_;

        @Override
        public java.lang.String getDeviceId() {
            return deviceId_;
        }

        @Override
        public com.google.protobuf.ByteString
        getDeviceIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
        }

        private void setDeviceId(
                java.lang.String value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }

            deviceId_ = value;
        }

        private void clearDeviceId() {

            deviceId_ = getDefaultInstance().getDeviceId();
        }

        private void setDeviceIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            checkByteStringIsUtf8(value);
            deviceId_ = value.toStringUtf8();

        }

        public static final int LOG_EVENTS_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.ProtobufList<LogEvent> logEvents_;

        @Override
        public java.util.List<LogEvent> getLogEventsList() {
            return logEvents_;
        }

        public java.util.List<? extends LogEventOrBuilder>
        getLogEventsOrBuilderList() {
            return logEvents_;
        }

        @Override
        public int getLogEventsCount() {
            return logEvents_.size();
        }

        @Override
        public LogEvent getLogEvents(int index) {
            return logEvents_.get(index);
        }

        public LogEventOrBuilder getLogEventsOrBuilder(
                int index) {
            return logEvents_.get(index);
        }

        private void ensureLogEventsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<LogEvent> tmp = logEvents_;
            if (!tmp.isModifiable()) {
                logEvents_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setLogEvents(
                int index, LogEvent value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            ensureLogEventsIsMutable();
            logEvents_.set(index, value);
        }

        private void addLogEvents(LogEvent value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            ensureLogEventsIsMutable();
            logEvents_.add(value);
        }

        private void addLogEvents(
                int index, LogEvent value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            ensureLogEventsIsMutable();
            logEvents_.add(index, value);
        }

        private void addAllLogEvents(
                Iterable<? extends LogEvent> values) {
            ensureLogEventsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, logEvents_);
        }

        private void clearLogEvents() {
            logEvents_ = emptyProtobufList();
        }

        private void removeLogEvents(int index) {
            ensureLogEventsIsMutable();
            logEvents_.remove(index);
        }

        public static SendClientLogsRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static SendClientLogsRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendClientLogsRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendClientLogsRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendClientLogsRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static SendClientLogsRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendClientLogsRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SendClientLogsRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendClientLogsRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static SendClientLogsRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendClientLogsRequest parseFrom(java.nio.ByteBuffer buf) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf);
        }

        public static SendClientLogsRequest parseFrom(java.nio.ByteBuffer buf, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SendClientLogsRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SendClientLogsRequest, Builder> implements
                SendClientLogsRequestOrBuilder {
            // Construct using ClientLogsPublicOuterClass.SendClientLogsRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string device_id = 1;</code>
             */
            @Override
            public java.lang.String getDeviceId() {
                return ((SendClientLogsRequest) instance).getDeviceId();
            }

            /**
             * <code>string device_id = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getDeviceIdBytes() {
                return ((SendClientLogsRequest) instance).getDeviceIdBytes();
            }

            /**
             * <code>string device_id = 1;</code>
             */
            public Builder setDeviceId(
                    java.lang.String value) {
                copyOnWrite();
                ((SendClientLogsRequest) instance).setDeviceId(value);
                return this;
            }

            /**
             * <code>string device_id = 1;</code>
             */
            public Builder clearDeviceId() {
                copyOnWrite();
                ((SendClientLogsRequest) instance).clearDeviceId();
                return this;
            }

            /**
             * <code>string device_id = 1;</code>
             */
            public Builder setDeviceIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((SendClientLogsRequest) instance).setDeviceIdBytes(value);
                return this;
            }

            @Override
            public java.util.List<LogEvent> getLogEventsList() {
                return java.util.Collections.unmodifiableList(
                        ((SendClientLogsRequest) instance).getLogEventsList());
            }

            @Override
            public int getLogEventsCount() {
                return ((SendClientLogsRequest) instance).getLogEventsCount();
            }

            @Override
            public LogEvent getLogEvents(int index) {
                return ((SendClientLogsRequest) instance).getLogEvents(index);
            }

            public Builder setLogEvents(
                    int index, LogEvent value) {
                copyOnWrite();
                ((SendClientLogsRequest) instance).setLogEvents(index, value);
                return this;
            }

            public Builder setLogEvents(
                    int index, LogEvent.Builder builderForValue) {
                copyOnWrite();
                ((SendClientLogsRequest) instance).setLogEvents(
                        index, builderForValue.build());
                return this;
            }

            public Builder addLogEvents(LogEvent value) {
                copyOnWrite();
                ((SendClientLogsRequest) instance).addLogEvents(value);
                return this;
            }

            public Builder addLogEvents(
                    int index, LogEvent value) {
                copyOnWrite();
                ((SendClientLogsRequest) instance).addLogEvents(index, value);
                return this;
            }

            public Builder addLogEvents(
                    LogEvent.Builder builderForValue) {
                copyOnWrite();
                ((SendClientLogsRequest) instance).addLogEvents(builderForValue.build());
                return this;
            }

            public Builder addLogEvents(
                    int index, LogEvent.Builder builderForValue) {
                copyOnWrite();
                ((SendClientLogsRequest) instance).addLogEvents(
                        index, builderForValue.build());
                return this;
            }

            public Builder addAllLogEvents(
                    Iterable<? extends LogEvent> values) {
                copyOnWrite();
                ((SendClientLogsRequest) instance).addAllLogEvents(values);
                return this;
            }

            public Builder clearLogEvents() {
                copyOnWrite();
                ((SendClientLogsRequest) instance).clearLogEvents();
                return this;
            }

            public Builder removeLogEvents(int index) {
                copyOnWrite();
                ((SendClientLogsRequest) instance).removeLogEvents(index);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendClientLogsRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "deviceId_", "logEvents_", LogEvent.class};
                    java.lang.String info =
                            "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SendClientLogsRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (SendClientLogsRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SendClientLogsRequest>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
    }

    public static final class SendClientLogsResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    SendClientLogsResponse, SendClientLogsResponse.Builder> implements
            SendClientLogsResponseOrBuilder {
        private SendClientLogsResponse() {
        }

        private static volatile com.google.protobuf.Parser<SendClientLogsResponse> PARSER;

        private static final SendClientLogsResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SendClientLogsResponse();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SendClientLogsResponse.class, DEFAULT_INSTANCE);
        }

        public static SendClientLogsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<SendClientLogsResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SendClientLogsResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static SendClientLogsResponse parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendClientLogsResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendClientLogsResponse parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendClientLogsResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static SendClientLogsResponse parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendClientLogsResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SendClientLogsResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendClientLogsResponse parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static SendClientLogsResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendClientLogsResponse parseFrom(java.nio.ByteBuffer buf) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf);
        }

        public static SendClientLogsResponse parseFrom(java.nio.ByteBuffer buf, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf, extensionRegistry);
        }


        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SendClientLogsResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SendClientLogsResponse, Builder> implements
                SendClientLogsResponseOrBuilder {
            // Construct using ClientLogsPublicOuterClass.SendClientLogsResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendClientLogsResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SendClientLogsResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (SendClientLogsResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SendClientLogsResponse>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
    }

    public enum LogLevel
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>INFO = 0;</code>
         */
        INFO(0),
        /**
         * <code>TRACE = 1;</code>
         */
        TRACE(1),
        /**
         * <code>DEBUG = 2;</code>
         */
        DEBUG(2),
        /**
         * <code>WARNING = 3;</code>
         */
        WARNING(3),
        /**
         * <code>ERROR = 4;</code>
         */
        ERROR(4),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>INFO = 0;</code>
         */
        public static final int INFO_VALUE = 0;
        /**
         * <code>TRACE = 1;</code>
         */
        public static final int TRACE_VALUE = 1;
        /**
         * <code>DEBUG = 2;</code>
         */
        public static final int DEBUG_VALUE = 2;
        /**
         * <code>WARNING = 3;</code>
         */
        public static final int WARNING_VALUE = 3;
        /**
         * <code>ERROR = 4;</code>
         */
        public static final int ERROR_VALUE = 4;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static LogLevel valueOf(int value) {
            return forNumber(value);
        }

        public static LogLevel forNumber(int value) {
            switch (value) {
                case 0:
                    return INFO;
                case 1:
                    return TRACE;
                case 2:
                    return DEBUG;
                case 3:
                    return WARNING;
                case 4:
                    return ERROR;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<LogLevel>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                LogLevel> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<LogLevel>() {
                    @Override
                    public LogLevel findValueByNumber(int number) {
                        return LogLevel.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return LogLevelVerifier.INSTANCE;
        }

        private static final class LogLevelVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new LogLevelVerifier();

            @Override
            public boolean isInRange(int number) {
                return LogLevel.forNumber(number) != null;
            }
        }


        private final int value;

        private LogLevel(int value) {
            this.value = value;
        }
    }


}
