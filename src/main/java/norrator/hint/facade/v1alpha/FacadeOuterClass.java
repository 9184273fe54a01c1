package norrator.hint.facade.v1alpha;

import java.util.List;
import java.util.Map;

public final class FacadeOuterClass
{
    private FacadeOuterClass() {}

    public static void registerAllExtensions(
        com.google.protobuf.ExtensionRegistryLite registry)
    {}

    public interface InitAccountSessionRequestOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {
        boolean hasProtocol();
        InitAccountSessionRequest.Protocol getProtocol();
    }
    public static final class InitAccountSessionRequest
        extends com.google.protobuf.GeneratedMessageLite<
        InitAccountSessionRequest,
        InitAccountSessionRequest.Builder>
        implements InitAccountSessionRequestOrBuilder
    {
        private InitAccountSessionRequest()
        {
        }

        public interface ProtocolOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder
        {
            String getName();
            com.google.protobuf.ByteString getNameBytes();

            String getVersion();
            com.google.protobuf.ByteString getVersionBytes();
        }

        public static final class Protocol
            extends com.google.protobuf.GeneratedMessageLite<
            Protocol,
            Protocol.Builder> implements ProtocolOrBuilder
        {
            private Protocol()
            {
                name_ = "";
                version_ = "";
            }

            public static final int NAME_FIELD_NUMBER = 1;
            private String name_;

            @Override
            public String getName()
            {
                return name_;
            }

            @Override
            public com.google.protobuf.ByteString getNameBytes()
            {
                return com.google.protobuf.ByteString.copyFromUtf8(name_);
            }

            private void setName(String value)
            {
                value.getClass();

                name_ = value;
            }

            private void setNameBytes(com.google.protobuf.ByteString value)
            {
                checkByteStringIsUtf8(value);

                name_ = value.toStringUtf8();
            }

            private void clearName()
            {
                name_ = getDefaultInstance().getName();
            }

            public static final int VERSION_FIELD_NUMBER = 2;
            private String version_;

            @Override
            public String getVersion()
            {
                return version_;
            }

            @Override
            public com.google.protobuf.ByteString getVersionBytes()
            {
                return com.google.protobuf.ByteString.copyFromUtf8(version_);
            }

            private void setVersion(String value)
            {
                value.getClass();

                version_ = value;
            }

            private void setVersionBytes(com.google.protobuf.ByteString value)
            {
                checkByteStringIsUtf8(value);

                version_ = value.toStringUtf8();
            }

            private void clearVersion()
            {
                version_ = getDefaultInstance().getVersion();
            }

            public static Protocol parseFrom(
                java.nio.ByteBuffer data
            ) throws
                com.google.protobuf.InvalidProtocolBufferException
            {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Protocol parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry
            ) throws
                com.google.protobuf.InvalidProtocolBufferException
            {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Protocol parseFrom(
                com.google.protobuf.ByteString data
            ) throws
                com.google.protobuf.InvalidProtocolBufferException
            {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Protocol parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry
            ) throws
                com.google.protobuf.InvalidProtocolBufferException
            {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Protocol parseFrom(byte[] data) throws
                com.google.protobuf.InvalidProtocolBufferException
            {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Protocol parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry
            ) throws
                com.google.protobuf.InvalidProtocolBufferException
            {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Protocol parseFrom(java.io.InputStream data) throws
                java.io.IOException
            {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Protocol parseFrom(
                java.io.InputStream data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry
            ) throws
                java.io.IOException
            {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Protocol parseFrom(
                com.google.protobuf.CodedInputStream data
            ) throws
                java.io.IOException
            {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Protocol parseFrom(
                com.google.protobuf.CodedInputStream data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry
            ) throws
                java.io.IOException
            {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Protocol parseDelimitedFrom(
                java.io.InputStream data
            ) throws
                java.io.IOException
            {
                return parseDelimitedFrom(DEFAULT_INSTANCE, data);
            }

            public static Protocol parseDelimitedFrom(
                java.io.InputStream data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry
            ) throws
                java.io.IOException
            {
                return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Builder newBuilder()
            {
                return (Builder)DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Protocol prototype)
            {
                return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder<
                Protocol,
                Builder>
                implements ProtocolOrBuilder
            {
                private Builder()
                {
                    super(DEFAULT_INSTANCE);
                }

                public Builder clearName()
                {
                    copyOnWrite();

                    ((Protocol)instance).clearName();

                    return this;
                }

                @Override
                public String getName()
                {
                    return ((Protocol)instance).getName();
                }

                @Override
                public com.google.protobuf.ByteString getNameBytes()
                {
                    return ((Protocol)instance).getNameBytes();
                }

                public Builder setName(String value)
                {
                    copyOnWrite();

                    ((Protocol)instance).setName(value);

                    return this;
                }

                public Builder setNameBytes(com.google.protobuf.ByteString value)
                {
                    copyOnWrite();

                    ((Protocol)instance).setNameBytes(value);

                    return this;
                }

                public Builder clearVersion()
                {
                    copyOnWrite();

                    ((Protocol)instance).clearVersion();

                    return this;
                }

                @Override
                public String getVersion()
                {
                    return ((Protocol)instance).getVersion();
                }

                @Override
                public com.google.protobuf.ByteString getVersionBytes()
                {
                    return ((Protocol)instance).getVersionBytes();
                }

                public Builder setVersion(String value)
                {
                    copyOnWrite();

                    ((Protocol)instance).setVersion(value);

                    return this;
                }

                public Builder setVersionBytes(com.google.protobuf.ByteString value)
                {
                    copyOnWrite();

                    ((Protocol)instance).setVersionBytes(value);

                    return this;
                }
            }

            @SuppressWarnings({ "unchecked", "fallthrough" })
            @Override
            protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0,
                Object arg1)
            {
                switch(method)
                {
                    case NEW_MUTABLE_INSTANCE:
                        return new Protocol();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208",
                            new Object[] {
                                "name_",
                                "version_",
                            }
                        );
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                    {
                        com.google.protobuf.Parser<Protocol> parser =
                            PARSER;
                        if(parser == null)
                        {
                            synchronized(Protocol.class)
                            {
                                parser = PARSER;

                                if(parser == null)
                                {
                                    parser =
                                        new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE
                                        );

                                    PARSER = parser;
                                }
                            }
                        }

                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte)1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                }

                throw new UnsupportedOperationException();
            }

            private static final Protocol DEFAULT_INSTANCE;

            static
            {
                DEFAULT_INSTANCE = new Protocol();

                registerDefaultInstance(Protocol.class, DEFAULT_INSTANCE);
            }

            public static Protocol getDefaultInstance()
            {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<Protocol> PARSER;

            public static com.google.protobuf.Parser<Protocol> parser()
            {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public static final int PROTOCOL_FIELD_NUMBER = 1;
        private Protocol protocol_;

        @Override
        public boolean hasProtocol()
        {
            return protocol_ != null;
        }

        @Override
        public Protocol getProtocol()
        {
            return (protocol_ == null ?
                Protocol.getDefaultInstance() :
                protocol_);
        }

        private void setProtocol(Protocol value)
        {
            value.getClass();

            protocol_ = value;
        }

        private void mergeProtocol(Protocol value)
        {
            value.getClass();

            if(
                protocol_ != null &&
                protocol_ != Protocol.getDefaultInstance())
            {
                protocol_ =
                    Protocol
                        .newBuilder(protocol_)
                        .mergeFrom(value)
                        .buildPartial();
            }
            else
            {
                protocol_ = value;
            }
        }

        private void clearProtocol()
        {
            protocol_ = null;
        }

        public static InitAccountSessionRequest parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitAccountSessionRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitAccountSessionRequest parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitAccountSessionRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitAccountSessionRequest parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitAccountSessionRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitAccountSessionRequest parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitAccountSessionRequest parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitAccountSessionRequest parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitAccountSessionRequest parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitAccountSessionRequest parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static InitAccountSessionRequest parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(InitAccountSessionRequest prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            InitAccountSessionRequest,
            Builder>
            implements InitAccountSessionRequestOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearProtocol()
            {
                copyOnWrite();

                ((InitAccountSessionRequest)instance).clearProtocol();

                return this;
            }

            @Override
            public boolean hasProtocol()
            {
                return ((InitAccountSessionRequest)instance).hasProtocol();
            }

            @Override
            public Protocol getProtocol()
            {
                return ((InitAccountSessionRequest)instance).getProtocol();
            }

            public Builder setProtocol(Protocol value)
            {
                copyOnWrite();

                ((InitAccountSessionRequest)instance).setProtocol(value);

                return this;
            }

            public Builder setProtocol(Protocol.Builder builderForValue)
            {
                copyOnWrite();

                ((InitAccountSessionRequest)instance).setProtocol(
                    builderForValue.build());

                return this;
            }

            public Builder mergeProtocol(Protocol value)
            {
                copyOnWrite();

                ((InitAccountSessionRequest)instance).mergeProtocol(value);

                return this;
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new InitAccountSessionRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t",
                        new Object[] {
                            "protocol_",
                        }
                    );
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google.protobuf.Parser<InitAccountSessionRequest> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(InitAccountSessionRequest.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final InitAccountSessionRequest DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new InitAccountSessionRequest();

            registerDefaultInstance(InitAccountSessionRequest.class, DEFAULT_INSTANCE);
        }

        public static InitAccountSessionRequest getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<InitAccountSessionRequest> PARSER;

        public static com.google.protobuf.Parser<InitAccountSessionRequest> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface InitAccountSessionResponseOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {
        String getSessionId();
        com.google.protobuf.ByteString getSessionIdBytes();

        String getSessionControlUrl();
        com.google.protobuf.ByteString getSessionControlUrlBytes();
    }

    public static final class InitAccountSessionResponse
        extends com.google.protobuf.GeneratedMessageLite<
        InitAccountSessionResponse,
        InitAccountSessionResponse.Builder>
        implements InitAccountSessionResponseOrBuilder
    {
        private InitAccountSessionResponse()
        {
            sessionId_ = "";
            sessionControlUrl_ = "";
        }

        public static final int SESSION_ID_FIELD_NUMBER = 1;
        private String sessionId_;

        @Override
        public String getSessionId()
        {
            return sessionId_;
        }

        @Override
        public com.google.protobuf.ByteString getSessionIdBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
        }

        private void setSessionId(String value)
        {
            value.getClass();

            sessionId_ = value;
        }

        private void setSessionIdBytes(com.google.protobuf.ByteString value)
        {
            checkByteStringIsUtf8(value);

            sessionId_ = value.toStringUtf8();
        }

        private void clearSessionId()
        {
            sessionId_ = getDefaultInstance().getSessionId();
        }

        public static final int SESSION_CONTROL_URL_FIELD_NUMBER = 2;
        private String sessionControlUrl_;

        @Override
        public String getSessionControlUrl()
        {
            return sessionControlUrl_;
        }

        @Override
        public com.google.protobuf.ByteString getSessionControlUrlBytes()
        {
            return com.google
                .protobuf
                .ByteString
                .copyFromUtf8(sessionControlUrl_);
        }

        private void setSessionControlUrl(String value)
        {
            value.getClass();

            sessionControlUrl_ = value;
        }

        private void setSessionControlUrlBytes(com.google.protobuf.ByteString value)
        {
            checkByteStringIsUtf8(value);

            sessionControlUrl_ = value.toStringUtf8();
        }

        private void clearSessionControlUrl()
        {
            sessionControlUrl_ = getDefaultInstance().getSessionControlUrl();
        }

        public static InitAccountSessionResponse parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitAccountSessionResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitAccountSessionResponse parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitAccountSessionResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitAccountSessionResponse parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitAccountSessionResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitAccountSessionResponse parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitAccountSessionResponse parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitAccountSessionResponse parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitAccountSessionResponse parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitAccountSessionResponse parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static InitAccountSessionResponse parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(InitAccountSessionResponse prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            InitAccountSessionResponse,
            Builder>
            implements InitAccountSessionResponseOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearSessionId()
            {
                copyOnWrite();

                ((InitAccountSessionResponse)instance).clearSessionId();

                return this;
            }

            @Override
            public String getSessionId()
            {
                return ((InitAccountSessionResponse)instance).getSessionId();
            }

            @Override
            public com.google.protobuf.ByteString getSessionIdBytes()
            {
                return ((InitAccountSessionResponse)instance)
                    .getSessionIdBytes();
            }

            public Builder setSessionId(String value)
            {
                copyOnWrite();

                ((InitAccountSessionResponse)instance).setSessionId(value);

                return this;
            }

            public Builder setSessionIdBytes(com.google.protobuf.ByteString value)
            {
                copyOnWrite();

                ((InitAccountSessionResponse)instance)
                    .setSessionIdBytes(value);

                return this;
            }

            public Builder clearSessionControlUrl()
            {
                copyOnWrite();

                ((InitAccountSessionResponse)instance)
                    .clearSessionControlUrl();

                return this;
            }

            @Override
            public String getSessionControlUrl()
            {
                return ((InitAccountSessionResponse)instance)
                    .getSessionControlUrl();
            }

            @Override
            public com.google.protobuf.ByteString getSessionControlUrlBytes()
            {
                return ((InitAccountSessionResponse)instance)
                    .getSessionControlUrlBytes();
            }

            public Builder setSessionControlUrl(String value)
            {
                copyOnWrite();

                ((InitAccountSessionResponse)instance)
                    .setSessionControlUrl(value);

                return this;
            }

            public Builder setSessionControlUrlBytes(com.google.protobuf.ByteString value)
            {
                copyOnWrite();

                ((InitAccountSessionResponse)instance)
                    .setSessionControlUrlBytes(value);

                return this;
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new InitAccountSessionResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208",
                        new Object[] {
                            "sessionId_",
                            "sessionControlUrl_",
                        }
                    );
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google.protobuf.Parser<InitAccountSessionResponse> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(InitAccountSessionResponse.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final InitAccountSessionResponse DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new InitAccountSessionResponse();

            registerDefaultInstance(InitAccountSessionResponse.class, DEFAULT_INSTANCE);
        }

        public static InitAccountSessionResponse getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com
            .google
            .protobuf
            .Parser<InitAccountSessionResponse> PARSER;

        public static com.google.protobuf.Parser<InitAccountSessionResponse> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SendDeviceInfoRequestOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {
        int getBuildInfoCount();
        boolean containsBuildInfo(String key);
        @Deprecated Map<String, String> getBuildInfo();
        Map<String, String> getBuildInfoMap();
        String getBuildInfoOrDefault(String key, String defaultValue);
        String getBuildInfoOrThrow(String key);

        List<String> getPackagesList();
        int getPackagesCount();
        String getPackages(int index);
        com.google.protobuf.ByteString getPackagesBytes(int index);

        int getPathsCount();
        boolean containsPaths(String key);
        @Deprecated Map<String, Boolean> getPaths();
        Map<String, Boolean> getPathsMap();
        boolean getPathsOrDefault(String key, boolean defaultValue);
        boolean getPathsOrThrow(String key);
    }

    public static final class SendDeviceInfoRequest
        extends com.google.protobuf.GeneratedMessageLite<
        SendDeviceInfoRequest,
        SendDeviceInfoRequest.Builder>
        implements SendDeviceInfoRequestOrBuilder
    {
        private SendDeviceInfoRequest()
        {
            buildInfo_ =
                com.google.protobuf.MapFieldLite.emptyMapField();

            paths_ =
                com.google.protobuf.MapFieldLite.emptyMapField();

            packages_ = emptyProtobufList();
        }

        public static final int BUILD_INFO_FIELD_NUMBER = 1;

        private static final class BuildInfoDefaultEntryHolder
        {
            static final com.google.protobuf.MapEntryLite<String, String>
                defaultEntry =
                com.google.protobuf.MapEntryLite
                    .<String, String>newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "",
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        ""
                    );
        }

        @SuppressWarnings("serial")
        private com.google.protobuf.MapFieldLite<String, String> buildInfo_;

        @Override
        public int getBuildInfoCount()
        {
            return internalGetBuildInfo().size();
        }

        @Override
        public boolean containsBuildInfo(String key)
        {
            if(key == null)
            {
                throw new NullPointerException();
            }

            return internalGetBuildInfo().containsKey(key);
        }

        private com.google.protobuf.MapFieldLite<String, String> internalGetBuildInfo()
        {
            return buildInfo_;
        }

        private com.google.protobuf.MapFieldLite<String, String> internalGetMutableBuildInfo()
        {
            if(!buildInfo_.isMutable())
            {
                buildInfo_ = buildInfo_.mutableCopy();
            }

            return buildInfo_;
        }

        @Override
        @Deprecated
        public Map<String, String> getBuildInfo()
        {
            return getBuildInfoMap();
        }

        @Override
        public Map<String, String> getBuildInfoMap()
        {
            return java.util
                .Collections
                .unmodifiableMap(internalGetBuildInfo());
        }

        @Override
        public String getBuildInfoOrDefault(String key, String defaultValue)
        {
            if(key == null)
            {
                throw new NullPointerException();
            }

            com.google.protobuf.MapFieldLite<String, String>
                map = internalGetBuildInfo();

            return (map.containsKey(key) ? map.get(key) : defaultValue);
        }

        @Override
        public String getBuildInfoOrThrow(String key)
        {
            if(key == null)
            {
                throw new NullPointerException();
            }

            com.google.protobuf.MapFieldLite<String, String>
                map = internalGetBuildInfo();

            if(!map.containsKey(key))
            {
                throw new IllegalArgumentException();
            }

            return map.get(key);
        }

        private Map<String, String> getMutableBuildInfoMap()
        {
            return internalGetMutableBuildInfo();
        }

        public static final int PACKAGES_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.ProtobufList<String> packages_;

        @Override
        public List<String> getPackagesList()
        {
            return packages_;
        }

        @Override
        public int getPackagesCount()
        {
            return packages_.size();
        }

        @Override
        public String getPackages(int index)
        {
            return packages_.get(index);
        }

        @Override
        public com.google.protobuf.ByteString getPackagesBytes(int index)
        {
            return com.google.protobuf.ByteString.copyFromUtf8(
                packages_.get(index)
            );
        }

        private void ensurePackagesIsMutable()
        {
            com.google.protobuf.Internal.ProtobufList<String> tmp =
                packages_;

            if(!tmp.isModifiable())
            {
                packages_ = mutableCopy(tmp);
            }
        }

        private void setPackages(int index, String value)
        {
            value.getClass();

            ensurePackagesIsMutable();

            packages_.set(index, value);
        }

        private void addPackages(String value)
        {
            value.getClass();

            ensurePackagesIsMutable();

            packages_.add(value);
        }

        private void addAllPackages(Iterable<String> values)
        {
            ensurePackagesIsMutable();

            com.google
                .protobuf
                .AbstractMessageLite.addAll(values, packages_);
        }

        private void clearPackages()
        {
            packages_ = emptyProtobufList();
        }

        private void addPackagesBytes(com.google.protobuf.ByteString value)
        {
            checkByteStringIsUtf8(value);

            ensurePackagesIsMutable();

            packages_.add(value.toStringUtf8());
        }

        public static final int PATHS_FIELD_NUMBER = 3;

        private static final class PathsDefaultEntryHolder
        {
            static final com.google.protobuf.MapEntryLite<String, Boolean>
                defaultEntry =
                com
                    .google
                    .protobuf
                    .MapEntryLite
                    .<String, Boolean>newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "",
                        com.google.protobuf.WireFormat.FieldType.BOOL,
                        false
                    );
        }

        @SuppressWarnings("serial")
        private com
            .google
            .protobuf
            .MapFieldLite<String, Boolean> paths_;

        @Override
        public int getPathsCount()
        {
            return internalGetPaths().size();
        }

        @Override
        public boolean containsPaths(String key)
        {
            if(key == null)
            {
                throw new NullPointerException();
            }

            return internalGetPaths().containsKey(key);
        }

        private com.google.protobuf.MapFieldLite<String, Boolean> internalGetPaths()
        {
            return paths_;
        }

        private com.google.protobuf.MapFieldLite<String, Boolean> internalGetMutablePaths()
        {
            if(!paths_.isMutable())
            {
                paths_ = paths_.mutableCopy();
            }

            return paths_;
        }

        @Override
        @Deprecated
        public Map<String, Boolean> getPaths()
        {
            return getPathsMap();
        }

        @Override
        public Map<String, Boolean> getPathsMap()
        {
            return java.util
                .Collections
                .unmodifiableMap(internalGetPaths());
        }

        @Override
        public boolean getPathsOrDefault(String key, boolean defaultValue)
        {
            if(key == null)
            {
                throw new NullPointerException();
            }

            com.google.protobuf.MapFieldLite<String, Boolean>
                map = internalGetPaths();

            return (map.containsKey(key) ? map.get(key) : defaultValue);
        }

        @Override
        public boolean getPathsOrThrow(String key)
        {
            if(key == null)
            {
                throw new NullPointerException();
            }

            com.google.protobuf.MapFieldLite<String, Boolean>
                map = internalGetPaths();

            if(!map.containsKey(key))
            {
                throw new IllegalArgumentException();
            }

            return map.get(key);
        }

        private Map<String, Boolean> getMutablePathsMap()
        {
            return internalGetMutablePaths();
        }

        public static SendDeviceInfoRequest parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendDeviceInfoRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendDeviceInfoRequest parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendDeviceInfoRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendDeviceInfoRequest parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendDeviceInfoRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendDeviceInfoRequest parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendDeviceInfoRequest parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendDeviceInfoRequest parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendDeviceInfoRequest parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendDeviceInfoRequest parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static SendDeviceInfoRequest parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SendDeviceInfoRequest prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            SendDeviceInfoRequest,
            Builder>
            implements SendDeviceInfoRequestOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getBuildInfoCount()
            {
                return ((SendDeviceInfoRequest)instance)
                    .getBuildInfoMap()
                    .size();
            }

            @Override
            public boolean containsBuildInfo(String key)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                return ((SendDeviceInfoRequest)instance)
                    .getBuildInfoMap()
                    .containsKey(key);
            }

            public Builder clearBuildInfo()
            {
                copyOnWrite();

                ((SendDeviceInfoRequest)instance)
                    .getMutableBuildInfoMap()
                    .clear();

                return this;
            }

            public Builder removeBuildInfo(String key)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                copyOnWrite();

                ((SendDeviceInfoRequest)instance)
                    .getMutableBuildInfoMap()
                    .remove(key);

                return this;
            }

            @Override
            @Deprecated
            public Map<String, String> getBuildInfo()
            {
                return getBuildInfoMap();
            }

            @Override
            public Map<String, String> getBuildInfoMap()
            {
                return java.util
                    .Collections
                    .unmodifiableMap(
                        ((SendDeviceInfoRequest)instance)
                            .getBuildInfoMap()
                    );
            }

            @Override
            public String getBuildInfoOrDefault(String key, String defaultValue)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                Map<String, String>
                    map = ((SendDeviceInfoRequest)instance).getBuildInfoMap();

                return (map.containsKey(key) ? map.get(key) : defaultValue);
            }

            @Override
            public String getBuildInfoOrThrow(String key)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                Map<String, String>
                    map = ((SendDeviceInfoRequest)instance).getBuildInfoMap();

                if(!map.containsKey(key))
                {
                    throw new IllegalArgumentException();
                }

                return map.get(key);
            }

            public Builder putBuildInfo(String key, String value)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                if(value == null)
                {
                    throw new NullPointerException();
                }

                copyOnWrite();

                ((SendDeviceInfoRequest)instance)
                    .getMutableBuildInfoMap()
                    .put(key, value);

                return this;
            }

            public Builder putAllBuildInfo(Map<String, String> values)
            {
                copyOnWrite();

                ((SendDeviceInfoRequest)instance)
                    .getMutableBuildInfoMap()
                    .putAll(values);

                return this;
            }

            @Override
            public List<String> getPackagesList()
            {
                return java.util
                    .Collections
                    .unmodifiableList(
                        ((SendDeviceInfoRequest)instance).getPackagesList()
                    );
            }

            @Override
            public int getPackagesCount()
            {
                return ((SendDeviceInfoRequest)instance).getPackagesCount();
            }

            @Override
            public String getPackages(int index)
            {
                return ((SendDeviceInfoRequest)instance).getPackages(index);
            }

            @Override
            public com.google.protobuf.ByteString getPackagesBytes(int index)
            {
                return ((SendDeviceInfoRequest)instance)
                    .getPackagesBytes(index);
            }

            public Builder setPackages(int index, String value)
            {
                copyOnWrite();

                ((SendDeviceInfoRequest)instance).setPackages(index, value);

                return this;
            }

            public Builder addPackages(String value)
            {
                copyOnWrite();

                ((SendDeviceInfoRequest)instance).addPackages(value);

                return this;
            }

            public Builder addAllPackages(Iterable<String> values)
            {
                copyOnWrite();

                ((SendDeviceInfoRequest)instance).addAllPackages(values);

                return this;
            }

            public Builder clearPackages()
            {
                copyOnWrite();

                ((SendDeviceInfoRequest)instance).clearPackages();

                return this;
            }

            public Builder addPackagesBytes(com.google.protobuf.ByteString value)
            {
                copyOnWrite();

                ((SendDeviceInfoRequest)instance).addPackagesBytes(value);

                return this;
            }

            @Override
            public int getPathsCount()
            {
                return ((SendDeviceInfoRequest)instance).getPathsMap().size();
            }

            @Override
            public boolean containsPaths(String key)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                return ((SendDeviceInfoRequest)instance)
                    .getPathsMap()
                    .containsKey(key);
            }

            public Builder clearPaths()
            {
                copyOnWrite();

                ((SendDeviceInfoRequest)instance)
                    .getMutablePathsMap()
                    .clear();

                return this;
            }

            public Builder removePaths(String key)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                copyOnWrite();

                ((SendDeviceInfoRequest)instance)
                    .getMutablePathsMap()
                    .remove(key);

                return this;
            }

            @Override
            @Deprecated
            public Map<String, Boolean> getPaths()
            {
                return getPathsMap();
            }

            @Override
            public Map<String, Boolean> getPathsMap()
            {
                return java.util
                    .Collections
                    .unmodifiableMap(
                        ((SendDeviceInfoRequest)instance).getPathsMap()
                    );
            }

            @Override
            public boolean getPathsOrDefault(String key, boolean defaultValue)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                Map<String, Boolean>
                    map = ((SendDeviceInfoRequest)instance).getPathsMap();

                return (map.containsKey(key) ? map.get(key) : defaultValue);
            }

            @Override
            public boolean getPathsOrThrow(String key)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                Map<String, Boolean>
                    map = ((SendDeviceInfoRequest)instance).getPathsMap();

                if(!map.containsKey(key))
                {
                    throw new IllegalArgumentException();
                }

                return map.get(key);
            }

            public Builder putPaths(String key, boolean value)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                copyOnWrite();

                ((SendDeviceInfoRequest)instance)
                    .getMutablePathsMap()
                    .put(key, value);

                return this;
            }

            public Builder putAllPaths(Map<String, Boolean> values)
            {
                copyOnWrite();

                ((SendDeviceInfoRequest)instance)
                    .getMutablePathsMap()
                    .putAll(values);

                return this;
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new SendDeviceInfoRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\u0002\u0001\0\u00012\u0002\u021a\u00032",
                        new Object[] {
                            "buildInfo_",
                            BuildInfoDefaultEntryHolder.defaultEntry,
                            "packages_",
                            "paths_",
                            PathsDefaultEntryHolder.defaultEntry,
                        }
                    );
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google.protobuf.Parser<SendDeviceInfoRequest> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(SendDeviceInfoRequest.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final SendDeviceInfoRequest DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new SendDeviceInfoRequest();

            registerDefaultInstance(SendDeviceInfoRequest.class, DEFAULT_INSTANCE);
        }

        public static SendDeviceInfoRequest getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com
            .google
            .protobuf
            .Parser<SendDeviceInfoRequest> PARSER;

        public static com.google.protobuf.Parser<SendDeviceInfoRequest> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SendDeviceInfoResponseOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {}

    public static final class SendDeviceInfoResponse
        extends com.google.protobuf.GeneratedMessageLite<
        SendDeviceInfoResponse,
        SendDeviceInfoResponse.Builder>
        implements SendDeviceInfoResponseOrBuilder
    {
        private SendDeviceInfoResponse()
        {
        }

        public static SendDeviceInfoResponse parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendDeviceInfoResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendDeviceInfoResponse parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendDeviceInfoResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendDeviceInfoResponse parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendDeviceInfoResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendDeviceInfoResponse parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendDeviceInfoResponse parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendDeviceInfoResponse parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendDeviceInfoResponse parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendDeviceInfoResponse parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static SendDeviceInfoResponse parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SendDeviceInfoResponse prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            SendDeviceInfoResponse,
            Builder>
            implements SendDeviceInfoResponseOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new SendDeviceInfoResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google.protobuf.Parser<SendDeviceInfoResponse> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(SendDeviceInfoResponse.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final SendDeviceInfoResponse DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new SendDeviceInfoResponse();

            registerDefaultInstance(SendDeviceInfoResponse.class, DEFAULT_INSTANCE);
        }

        public static SendDeviceInfoResponse getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com
            .google
            .protobuf
            .Parser<SendDeviceInfoResponse> PARSER;

        public static com.google.protobuf.Parser<SendDeviceInfoResponse> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SendTrackingInfoRequestOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {
        String getType();
        com.google.protobuf.ByteString getTypeBytes();

        int getDataCount();
        boolean containsData(String key);
        @Deprecated Map<String, String> getData();
        Map<String, String> getDataMap();
        String getDataOrDefault(String key, String defaultValue);
        String getDataOrThrow(String key);
    }

    public static final class SendTrackingInfoRequest
        extends com.google.protobuf.GeneratedMessageLite<
        SendTrackingInfoRequest,
        SendTrackingInfoRequest.Builder>
        implements SendTrackingInfoRequestOrBuilder
    {
        private SendTrackingInfoRequest()
        {
            type_ = "";
            data_ = com.google.protobuf.MapFieldLite.emptyMapField();
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private String type_;

        @Override
        public String getType()
        {
            return type_;
        }

        @Override
        public com.google.protobuf.ByteString getTypeBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(type_);
        }

        private void setType(String value)
        {
            value.getClass();

            type_ = value;
        }

        private void setTypeBytes(com.google.protobuf.ByteString value)
        {
            checkByteStringIsUtf8(value);

            type_ = value.toStringUtf8();
        }

        private void clearType()
        {
            type_ = getDefaultInstance().getType();
        }

        public static final int DATA_FIELD_NUMBER = 2;

        private static final class DataDefaultEntryHolder
        {
            static final com.google.protobuf.MapEntryLite<String, String>
                defaultEntry =
                com
                    .google
                    .protobuf
                    .MapEntryLite
                    .<String, String>newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "",
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        ""
                    );
        }

        @SuppressWarnings("serial")
        private com
            .google
            .protobuf
            .MapFieldLite<String, String> data_;

        @Override
        public int getDataCount()
        {
            return internalGetData().size();
        }

        @Override
        public boolean containsData(String key)
        {
            if(key == null)
            {
                throw new NullPointerException();
            }

            return internalGetData().containsKey(key);
        }

        private com.google.protobuf.MapFieldLite<String, String> internalGetData()
        {
            return data_;
        }

        private com.google.protobuf.MapFieldLite<String, String> internalGetMutableData()
        {
            if(!data_.isMutable())
            {
                data_ = data_.mutableCopy();
            }

            return data_;
        }

        @Override
        @Deprecated
        public Map<String, String> getData()
        {
            return getDataMap();
        }

        @Override
        public Map<String, String> getDataMap()
        {
            return java.util
                .Collections
                .unmodifiableMap(internalGetData());
        }

        @Override
        public String getDataOrDefault(String key, String defaultValue)
        {
            if(key == null)
            {
                throw new NullPointerException();
            }

            com.google.protobuf.MapFieldLite<String, String>
                map = internalGetData();

            return (map.containsKey(key) ? map.get(key) : defaultValue);
        }

        @Override
        public String getDataOrThrow(String key)
        {
            if(key == null)
            {
                throw new NullPointerException();
            }

            com.google.protobuf.MapFieldLite<String, String>
                map = internalGetData();

            if(!map.containsKey(key))
            {
                throw new IllegalArgumentException();
            }

            return map.get(key);
        }

        private Map<String, String> getMutableDataMap()
        {
            return internalGetMutableData();
        }

        public static SendTrackingInfoRequest parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendTrackingInfoRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendTrackingInfoRequest parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendTrackingInfoRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendTrackingInfoRequest parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendTrackingInfoRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendTrackingInfoRequest parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendTrackingInfoRequest parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendTrackingInfoRequest parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendTrackingInfoRequest parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendTrackingInfoRequest parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static SendTrackingInfoRequest parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SendTrackingInfoRequest prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            SendTrackingInfoRequest,
            Builder>
            implements SendTrackingInfoRequestOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearType()
            {
                copyOnWrite();

                ((SendTrackingInfoRequest)instance).clearType();

                return this;
            }

            @Override
            public String getType()
            {
                return ((SendTrackingInfoRequest)instance).getType();
            }

            @Override
            public com.google.protobuf.ByteString getTypeBytes()
            {
                return ((SendTrackingInfoRequest)instance).getTypeBytes();
            }

            public Builder setType(String value)
            {
                copyOnWrite();

                ((SendTrackingInfoRequest)instance).setType(value);

                return this;
            }

            public Builder setTypeBytes(com.google.protobuf.ByteString value)
            {
                copyOnWrite();

                ((SendTrackingInfoRequest)instance).setTypeBytes(value);

                return this;
            }

            @Override
            public int getDataCount()
            {
                return ((SendTrackingInfoRequest)instance).getDataMap().size();
            }

            @Override
            public boolean containsData(String key)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                return ((SendTrackingInfoRequest)instance)
                    .getDataMap()
                    .containsKey(key);
            }

            public Builder clearData()
            {
                copyOnWrite();

                ((SendTrackingInfoRequest)instance)
                    .getMutableDataMap()
                    .clear();

                return this;
            }

            public Builder removeData(String key)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                copyOnWrite();

                ((SendTrackingInfoRequest)instance)
                    .getMutableDataMap()
                    .remove(key);

                return this;
            }

            @Override
            @Deprecated
            public Map<String, String> getData()
            {
                return getDataMap();
            }

            @Override
            public Map<String, String> getDataMap()
            {
                return java.util
                    .Collections
                    .unmodifiableMap(
                        ((SendTrackingInfoRequest)instance).getDataMap()
                    );
            }

            @Override
            public String getDataOrDefault(String key, String defaultValue)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                Map<String, String>
                    map = ((SendTrackingInfoRequest)instance).getDataMap();

                return (map.containsKey(key) ? map.get(key) : defaultValue);
            }

            @Override
            public String getDataOrThrow(String key)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                Map<String, String>
                    map = ((SendTrackingInfoRequest)instance).getDataMap();

                if(!map.containsKey(key))
                {
                    throw new IllegalArgumentException();
                }

                return map.get(key);
            }

            public Builder putData(String key, String value)
            {
                if(key == null)
                {
                    throw new NullPointerException();
                }

                if(value == null)
                {
                    throw new NullPointerException();
                }

                copyOnWrite();

                ((SendTrackingInfoRequest)instance)
                    .getMutableDataMap()
                    .put(key, value);

                return this;
            }

            public Builder putAllData(Map<String, String> values)
            {
                copyOnWrite();

                ((SendTrackingInfoRequest)instance)
                    .getMutableDataMap()
                    .putAll(values);

                return this;
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new SendTrackingInfoRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\u0001\0\0\u0001\u0208\u00022",
                        new Object[] {
                            "type_",
                            "data_",
                            DataDefaultEntryHolder.defaultEntry,
                        }
                    );
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google.protobuf.Parser<SendTrackingInfoRequest> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(SendTrackingInfoRequest.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final SendTrackingInfoRequest DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new SendTrackingInfoRequest();

            registerDefaultInstance(SendTrackingInfoRequest.class, DEFAULT_INSTANCE);
        }

        public static SendTrackingInfoRequest getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com
            .google
            .protobuf
            .Parser<SendTrackingInfoRequest> PARSER;

        public static com.google.protobuf.Parser<SendTrackingInfoRequest> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SendTrackingInfoResponseOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {}

    public static final class SendTrackingInfoResponse
        extends com.google.protobuf.GeneratedMessageLite<
        SendTrackingInfoResponse,
        SendTrackingInfoResponse.Builder>
        implements SendTrackingInfoResponseOrBuilder
    {
        private SendTrackingInfoResponse()
        {
        }

        public static SendTrackingInfoResponse parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendTrackingInfoResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendTrackingInfoResponse parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendTrackingInfoResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendTrackingInfoResponse parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendTrackingInfoResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendTrackingInfoResponse parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendTrackingInfoResponse parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendTrackingInfoResponse parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendTrackingInfoResponse parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendTrackingInfoResponse parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static SendTrackingInfoResponse parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SendTrackingInfoResponse prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            SendTrackingInfoResponse,
            Builder>
            implements SendTrackingInfoResponseOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new SendTrackingInfoResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google.protobuf.Parser<SendTrackingInfoResponse> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(SendTrackingInfoResponse.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final SendTrackingInfoResponse DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new SendTrackingInfoResponse();

            registerDefaultInstance(SendTrackingInfoResponse.class, DEFAULT_INSTANCE);
        }

        public static SendTrackingInfoResponse getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com
            .google
            .protobuf
            .Parser<SendTrackingInfoResponse> PARSER;

        public static com.google.protobuf.Parser<SendTrackingInfoResponse> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RegisterPushNotificationsRequestOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {
        int getProviderValue();
        PushNotificationsProvider getProvider();

        String getDeviceId();
        com.google.protobuf.ByteString getDeviceIdBytes();
    }

    public static final class RegisterPushNotificationsRequest
        extends com.google.protobuf.GeneratedMessageLite<
        RegisterPushNotificationsRequest,
        RegisterPushNotificationsRequest.Builder>
        implements RegisterPushNotificationsRequestOrBuilder
    {
        private RegisterPushNotificationsRequest()
        {
            deviceId_ = "";
        }

        public static final int PROVIDER_FIELD_NUMBER = 1;
        private int provider_;

        @Override
        public int getProviderValue()
        {
            return provider_;
        }

        @Override
        public PushNotificationsProvider getProvider()
        {
            PushNotificationsProvider result =
                PushNotificationsProvider.forNumber(provider_);

            return (result == null ? PushNotificationsProvider.UNRECOGNIZED : result);
        }

        private void setProvider(PushNotificationsProvider value)
        {
            provider_ = value.getNumber();
        }

        private void setProviderValue(int value)
        {
            provider_ = value;
        }

        private void clearProvider()
        {
            provider_ = 0;
        }

        public static final int DEVICE_ID_FIELD_NUMBER = 2;
        private String deviceId_;

        @Override
        public String getDeviceId()
        {
            return deviceId_;
        }

        @Override
        public com.google.protobuf.ByteString getDeviceIdBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
        }

        private void setDeviceId(String value)
        {
            value.getClass();

            deviceId_ = value;
        }

        private void setDeviceIdBytes(com.google.protobuf.ByteString value)
        {
            checkByteStringIsUtf8(value);

            deviceId_ = value.toStringUtf8();
        }

        private void clearDeviceId()
        {
            deviceId_ = getDefaultInstance().getDeviceId();
        }

        public static RegisterPushNotificationsRequest parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterPushNotificationsRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterPushNotificationsRequest parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterPushNotificationsRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterPushNotificationsRequest parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterPushNotificationsRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterPushNotificationsRequest parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterPushNotificationsRequest parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterPushNotificationsRequest parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterPushNotificationsRequest parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterPushNotificationsRequest parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterPushNotificationsRequest parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RegisterPushNotificationsRequest prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            RegisterPushNotificationsRequest,
            Builder>
            implements RegisterPushNotificationsRequestOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getProviderValue()
            {
                return ((RegisterPushNotificationsRequest)instance)
                    .getProviderValue();
            }

            public Builder setProviderValue(int value)
            {
                copyOnWrite();

                ((RegisterPushNotificationsRequest)instance)
                    .setProviderValue(value);

                return this;
            }

            @Override
            public PushNotificationsProvider getProvider()
            {
                return ((RegisterPushNotificationsRequest)instance)
                    .getProvider();
            }

            public Builder setProvider(PushNotificationsProvider value)
            {
                copyOnWrite();

                ((RegisterPushNotificationsRequest)instance)
                    .setProvider(value);

                return this;
            }

            public Builder clearProvider()
            {
                copyOnWrite();

                ((RegisterPushNotificationsRequest)instance)
                    .clearProvider();

                return this;
            }

            @Override
            public String getDeviceId()
            {
                return ((RegisterPushNotificationsRequest)instance)
                    .getDeviceId();
            }

            @Override
            public com.google.protobuf.ByteString getDeviceIdBytes()
            {
                return ((RegisterPushNotificationsRequest)instance)
                    .getDeviceIdBytes();
            }

            public Builder setDeviceId(String value)
            {
                copyOnWrite();

                ((RegisterPushNotificationsRequest)instance)
                    .setDeviceId(value);

                return this;
            }

            public Builder setDeviceIdBytes(com.google.protobuf.ByteString value)
            {
                copyOnWrite();

                ((RegisterPushNotificationsRequest)instance)
                    .setDeviceIdBytes(value);

                return this;
            }

            public Builder clearDeviceId()
            {
                copyOnWrite();

                ((RegisterPushNotificationsRequest)instance)
                    .clearDeviceId();

                return this;
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new RegisterPushNotificationsRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208",
                        new Object[] {
                            "provider_",
                            "deviceId_",
                        }
                    );
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google
                        .protobuf
                        .Parser<RegisterPushNotificationsRequest> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(RegisterPushNotificationsRequest.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final RegisterPushNotificationsRequest DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new RegisterPushNotificationsRequest();

            registerDefaultInstance(RegisterPushNotificationsRequest.class, DEFAULT_INSTANCE);
        }

        public static RegisterPushNotificationsRequest getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com
            .google
            .protobuf
            .Parser<RegisterPushNotificationsRequest> PARSER;

        public static com
            .google
            .protobuf
            .Parser<RegisterPushNotificationsRequest> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RegisterPushNotificationsResponseOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {}

    public static final class RegisterPushNotificationsResponse
        extends com.google.protobuf.GeneratedMessageLite<
        RegisterPushNotificationsResponse,
        RegisterPushNotificationsResponse.Builder>
        implements RegisterPushNotificationsResponseOrBuilder
    {
        private RegisterPushNotificationsResponse()
        {
        }

        public static RegisterPushNotificationsResponse parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterPushNotificationsResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterPushNotificationsResponse parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterPushNotificationsResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterPushNotificationsResponse parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterPushNotificationsResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterPushNotificationsResponse parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterPushNotificationsResponse parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterPushNotificationsResponse parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterPushNotificationsResponse parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RegisterPushNotificationsResponse parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterPushNotificationsResponse parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RegisterPushNotificationsResponse prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            RegisterPushNotificationsResponse,
            Builder>
            implements RegisterPushNotificationsResponseOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new RegisterPushNotificationsResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google
                        .protobuf
                        .Parser<RegisterPushNotificationsResponse> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(RegisterPushNotificationsResponse.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final RegisterPushNotificationsResponse DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new RegisterPushNotificationsResponse();

            registerDefaultInstance(RegisterPushNotificationsResponse.class, DEFAULT_INSTANCE);
        }

        public static RegisterPushNotificationsResponse getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com
            .google
            .protobuf
            .Parser<RegisterPushNotificationsResponse> PARSER;

        public static com
            .google
            .protobuf
            .Parser<RegisterPushNotificationsResponse> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SendUserReportRequestOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {
        boolean hasTimestamp();
        com.google.protobuf.Timestamp getTimestamp();

        String getType();
        com.google.protobuf.ByteString getTypeBytes();

        String getSessionId();
        com.google.protobuf.ByteString getSessionIdBytes();
    }

    public static final class SendUserReportRequest
        extends com.google.protobuf.GeneratedMessageLite<
        SendUserReportRequest,
        SendUserReportRequest.Builder>
        implements SendUserReportRequestOrBuilder
    {
        private SendUserReportRequest()
        {
            type_ = "";
            sessionId_ = "";
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private com.google.protobuf.Timestamp timestamp_;

        @Override
        public boolean hasTimestamp()
        {
            return timestamp_ != null;
        }

        @Override
        public com.google.protobuf.Timestamp getTimestamp()
        {
            return (timestamp_ == null ?
                com.google.protobuf.Timestamp.getDefaultInstance() :
                timestamp_);
        }

        private void setTimestamp(com.google.protobuf.Timestamp value)
        {
            value.getClass();

            timestamp_ = value;
        }

        private void mergeTimestamp(com.google.protobuf.Timestamp value)
        {
            value.getClass();

            if(
                timestamp_ != null &&
                timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance())
            {
                timestamp_ =
                    com.google.protobuf.Timestamp
                        .newBuilder(timestamp_)
                        .mergeFrom(value)
                        .buildPartial();
            }
            else
            {
                timestamp_ = value;
            }
        }

        private void clearTimestamp()
        {
            timestamp_ = null;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private String type_;

        @Override
        public String getType()
        {
            return type_;
        }

        @Override
        public com.google.protobuf.ByteString getTypeBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(type_);
        }

        private void setType(String value)
        {
            value.getClass();

            type_ = value;
        }

        private void setTypeBytes(com.google.protobuf.ByteString value)
        {
            checkByteStringIsUtf8(value);

            type_ = value.toStringUtf8();
        }

        private void clearType()
        {
            type_ = getDefaultInstance().getType();
        }

        public static final int SESSION_ID_FIELD_NUMBER = 3;
        private String sessionId_;

        @Override
        public String getSessionId()
        {
            return sessionId_;
        }

        @Override
        public com.google.protobuf.ByteString getSessionIdBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
        }

        private void setSessionId(String value)
        {
            value.getClass();

            sessionId_ = value;
        }

        private void setSessionIdBytes(com.google.protobuf.ByteString value)
        {
            checkByteStringIsUtf8(value);

            sessionId_ = value.toStringUtf8();
        }

        private void clearSessionId()
        {
            sessionId_ = getDefaultInstance().getSessionId();
        }

        public static SendUserReportRequest parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendUserReportRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendUserReportRequest parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendUserReportRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendUserReportRequest parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendUserReportRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendUserReportRequest parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendUserReportRequest parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendUserReportRequest parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendUserReportRequest parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendUserReportRequest parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static SendUserReportRequest parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SendUserReportRequest prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            SendUserReportRequest,
            Builder>
            implements SendUserReportRequestOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasTimestamp()
            {
                return ((SendUserReportRequest)instance).hasTimestamp();
            }

            @Override
            public com.google.protobuf.Timestamp getTimestamp()
            {
                return ((SendUserReportRequest)instance).getTimestamp();
            }

            public Builder setTimestamp(com.google.protobuf.Timestamp value)
            {
                copyOnWrite();

                ((SendUserReportRequest)instance).setTimestamp(value);

                return this;
            }

            public Builder setTimestamp(
                com.google.protobuf.Timestamp.Builder builderForValue
            )
            {
                copyOnWrite();

                ((SendUserReportRequest)instance).setTimestamp(
                    builderForValue.build());

                return this;
            }

            public Builder mergeTimestamp(com.google.protobuf.Timestamp value)
            {
                copyOnWrite();

                ((SendUserReportRequest)instance).mergeTimestamp(value);

                return this;
            }

            public Builder clearTimestamp()
            {
                copyOnWrite();

                ((SendUserReportRequest)instance).clearTimestamp();

                return this;
            }

            @Override
            public String getType()
            {
                return ((SendUserReportRequest)instance).getType();
            }

            @Override
            public com.google.protobuf.ByteString getTypeBytes()
            {
                return ((SendUserReportRequest)instance).getTypeBytes();
            }

            public Builder setType(String value)
            {
                copyOnWrite();

                ((SendUserReportRequest)instance).setType(value);

                return this;
            }

            public Builder setTypeBytes(com.google.protobuf.ByteString value)
            {
                copyOnWrite();

                ((SendUserReportRequest)instance).setTypeBytes(value);

                return this;
            }

            public Builder clearType()
            {
                copyOnWrite();

                ((SendUserReportRequest)instance).clearType();

                return this;
            }

            @Override
            public String getSessionId()
            {
                return ((SendUserReportRequest)instance).getSessionId();
            }

            @Override
            public com.google.protobuf.ByteString getSessionIdBytes()
            {
                return ((SendUserReportRequest)instance).getSessionIdBytes();
            }

            public Builder setSessionId(String value)
            {
                copyOnWrite();

                ((SendUserReportRequest)instance).setSessionId(value);

                return this;
            }

            public Builder setSessionIdBytes(com.google.protobuf.ByteString value)
            {
                copyOnWrite();

                ((SendUserReportRequest)instance).setSessionIdBytes(value);

                return this;
            }

            public Builder clearSessionId()
            {
                copyOnWrite();

                ((SendUserReportRequest)instance).clearSessionId();

                return this;
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new SendUserReportRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0208\u0003\u0208",
                        new Object[] {
                            "timestamp_",
                            "type_",
                            "sessionId_",
                        }
                    );
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google
                        .protobuf
                        .Parser<SendUserReportRequest> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(SendUserReportRequest.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final SendUserReportRequest DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new SendUserReportRequest();

            registerDefaultInstance(SendUserReportRequest.class, DEFAULT_INSTANCE);
        }

        public static SendUserReportRequest getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com
            .google
            .protobuf
            .Parser<SendUserReportRequest> PARSER;

        public static com.google.protobuf.Parser<SendUserReportRequest> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SendUserReportResponseOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {}

    public static final class SendUserReportResponse
        extends com.google.protobuf.GeneratedMessageLite<
        SendUserReportResponse,
        SendUserReportResponse.Builder>
        implements SendUserReportResponseOrBuilder
    {
        private SendUserReportResponse()
        {
        }

        public static SendUserReportResponse parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendUserReportResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendUserReportResponse parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendUserReportResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendUserReportResponse parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendUserReportResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendUserReportResponse parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendUserReportResponse parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendUserReportResponse parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SendUserReportResponse parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendUserReportResponse parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static SendUserReportResponse parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SendUserReportResponse prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            SendUserReportResponse,
            Builder>
            implements SendUserReportResponseOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new SendUserReportResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google
                        .protobuf
                        .Parser<SendUserReportResponse> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(SendUserReportResponse.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final SendUserReportResponse DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new SendUserReportResponse();

            registerDefaultInstance(SendUserReportResponse.class, DEFAULT_INSTANCE);
        }

        public static SendUserReportResponse getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com
            .google
            .protobuf
            .Parser<SendUserReportResponse> PARSER;

        public static com.google.protobuf.Parser<SendUserReportResponse> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ConfirmInterviewRequestOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {
        String getEmail();
        com.google.protobuf.ByteString getEmailBytes();
    }

    public static final class ConfirmInterviewRequest
        extends com.google.protobuf.GeneratedMessageLite<
        ConfirmInterviewRequest,
        ConfirmInterviewRequest.Builder>
        implements ConfirmInterviewRequestOrBuilder
    {
        private ConfirmInterviewRequest()
        {
            email_ = "";
        }

        public static final int EMAIL_FIELD_NUMBER = 1;
        private String email_;

        @Override
        public String getEmail()
        {
            return email_;
        }

        @Override
        public com.google.protobuf.ByteString getEmailBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(email_);
        }

        private void setEmail(String value)
        {
            value.getClass();

            email_ = value;
        }

        private void setEmailBytes(com.google.protobuf.ByteString value)
        {
            checkByteStringIsUtf8(value);

            email_ = value.toStringUtf8();
        }

        private void clearEmail()
        {
            email_ = getDefaultInstance().getEmail();
        }

        public static ConfirmInterviewRequest parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfirmInterviewRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfirmInterviewRequest parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfirmInterviewRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfirmInterviewRequest parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfirmInterviewRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfirmInterviewRequest parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfirmInterviewRequest parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfirmInterviewRequest parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfirmInterviewRequest parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfirmInterviewRequest parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfirmInterviewRequest parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ConfirmInterviewRequest prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            ConfirmInterviewRequest,
            Builder>
            implements ConfirmInterviewRequestOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getEmail()
            {
                return ((ConfirmInterviewRequest)instance).getEmail();
            }

            @Override
            public com.google.protobuf.ByteString getEmailBytes()
            {
                return ((ConfirmInterviewRequest)instance).getEmailBytes();
            }

            public Builder setEmail(String value)
            {
                copyOnWrite();

                ((ConfirmInterviewRequest)instance).setEmail(value);

                return this;
            }

            public Builder setEmailBytes(com.google.protobuf.ByteString value)
            {
                copyOnWrite();

                ((ConfirmInterviewRequest)instance).setEmailBytes(value);

                return this;
            }

            public Builder clearEmail()
            {
                copyOnWrite();

                ((ConfirmInterviewRequest)instance).clearEmail();

                return this;
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new ConfirmInterviewRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208",
                        new Object[] {
                            "email_",
                        }
                    );
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google.protobuf.Parser<ConfirmInterviewRequest> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(ConfirmInterviewRequest.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final ConfirmInterviewRequest DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new ConfirmInterviewRequest();

            registerDefaultInstance(ConfirmInterviewRequest.class, DEFAULT_INSTANCE);
        }

        public static ConfirmInterviewRequest getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com
            .google
            .protobuf
            .Parser<ConfirmInterviewRequest> PARSER;

        public static com.google.protobuf.Parser<ConfirmInterviewRequest> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ConfirmInterviewResponseOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {}

    public static final class ConfirmInterviewResponse
        extends com.google.protobuf.GeneratedMessageLite<
        ConfirmInterviewResponse,
        ConfirmInterviewResponse.Builder>
        implements ConfirmInterviewResponseOrBuilder
    {
        private ConfirmInterviewResponse()
        {
        }

        public static ConfirmInterviewResponse parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfirmInterviewResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfirmInterviewResponse parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfirmInterviewResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfirmInterviewResponse parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfirmInterviewResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfirmInterviewResponse parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfirmInterviewResponse parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfirmInterviewResponse parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfirmInterviewResponse parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfirmInterviewResponse parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfirmInterviewResponse parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ConfirmInterviewResponse prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            ConfirmInterviewResponse,
            Builder>
            implements ConfirmInterviewResponseOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new ConfirmInterviewResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google.protobuf.Parser<ConfirmInterviewResponse> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(ConfirmInterviewResponse.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final ConfirmInterviewResponse DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new ConfirmInterviewResponse();

            registerDefaultInstance(ConfirmInterviewResponse.class, DEFAULT_INSTANCE);
        }

        public static ConfirmInterviewResponse getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com
            .google
            .protobuf
            .Parser<ConfirmInterviewResponse> PARSER;

        public static com.google.protobuf.Parser<ConfirmInterviewResponse> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RefuseInterviewRequestOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {}

    public static final class RefuseInterviewRequest
        extends com.google.protobuf.GeneratedMessageLite<
        RefuseInterviewRequest,
        RefuseInterviewRequest.Builder>
        implements RefuseInterviewRequestOrBuilder
    {
        private RefuseInterviewRequest()
        {
        }

        public static RefuseInterviewRequest parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RefuseInterviewRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RefuseInterviewRequest parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RefuseInterviewRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RefuseInterviewRequest parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RefuseInterviewRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RefuseInterviewRequest parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RefuseInterviewRequest parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RefuseInterviewRequest parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RefuseInterviewRequest parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RefuseInterviewRequest parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static RefuseInterviewRequest parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RefuseInterviewRequest prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            RefuseInterviewRequest,
            Builder>
            implements RefuseInterviewRequestOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new RefuseInterviewRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google.protobuf.Parser<RefuseInterviewRequest> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(RefuseInterviewRequest.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final RefuseInterviewRequest DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new RefuseInterviewRequest();

            registerDefaultInstance(RefuseInterviewRequest.class, DEFAULT_INSTANCE);
        }

        public static RefuseInterviewRequest getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com
            .google
            .protobuf
            .Parser<RefuseInterviewRequest> PARSER;

        public static com.google.protobuf.Parser<RefuseInterviewRequest> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RefuseInterviewResponseOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder
    {}

    public static final class RefuseInterviewResponse
        extends com.google.protobuf.GeneratedMessageLite<
        RefuseInterviewResponse,
        RefuseInterviewResponse.Builder>
        implements RefuseInterviewResponseOrBuilder
    {
        private RefuseInterviewResponse()
        {
        }

        public static RefuseInterviewResponse parseFrom(
            java.nio.ByteBuffer data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RefuseInterviewResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RefuseInterviewResponse parseFrom(
            com.google.protobuf.ByteString data
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RefuseInterviewResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RefuseInterviewResponse parseFrom(byte[] data) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RefuseInterviewResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            com.google.protobuf.InvalidProtocolBufferException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RefuseInterviewResponse parseFrom(java.io.InputStream data) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RefuseInterviewResponse parseFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RefuseInterviewResponse parseFrom(
            com.google.protobuf.CodedInputStream data
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RefuseInterviewResponse parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RefuseInterviewResponse parseDelimitedFrom(
            java.io.InputStream data
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data);
        }

        public static RefuseInterviewResponse parseDelimitedFrom(
            java.io.InputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws
            java.io.IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RefuseInterviewResponse prototype)
        {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            RefuseInterviewResponse,
            Builder>
            implements RefuseInterviewResponseOrBuilder
        {
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }
        }

        @SuppressWarnings({ "unchecked", "fallthrough" })
        @Override
        protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new RefuseInterviewResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                {
                    com.google.protobuf.Parser<RefuseInterviewResponse> parser =
                        PARSER;
                    if(parser == null)
                    {
                        synchronized(RefuseInterviewResponse.class)
                        {
                            parser = PARSER;

                            if(parser == null)
                            {
                                parser =
                                    new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE
                                    );

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        private static final RefuseInterviewResponse DEFAULT_INSTANCE;

        static
        {
            DEFAULT_INSTANCE = new RefuseInterviewResponse();

            registerDefaultInstance(RefuseInterviewResponse.class, DEFAULT_INSTANCE);
        }

        public static RefuseInterviewResponse getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static volatile com
            .google
            .protobuf
            .Parser<RefuseInterviewResponse> PARSER;

        public static com.google.protobuf.Parser<RefuseInterviewResponse> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum PushNotificationsProvider
        implements com.google.protobuf.Internal.EnumLite
    {
        UNKNOWN_PROVIDER(0),
        PUSHY(1),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_PROVIDER_VALUE = 0;
        public static final int PUSHY_VALUE = 1;

        private static final com.google.protobuf.Internal.EnumLiteMap<PushNotificationsProvider>
            internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PushNotificationsProvider>()
            {
                @Override
                public PushNotificationsProvider findValueByNumber(int number)
                {
                    return PushNotificationsProvider.forNumber(number);
                }
            };

        private final int value;

        PushNotificationsProvider(int value)
        {
            this.value = value;
        }

        @Override
        public final int getNumber()
        {
            if(this == UNRECOGNIZED)
            {
                throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
            }

            return value;
        }

        @Deprecated
        public static PushNotificationsProvider valueOf(int value)
        {
            return forNumber(value);
        }

        public static PushNotificationsProvider forNumber(int value)
        {
            switch(value)
            {
                case 0:
                    return UNKNOWN_PROVIDER;
                case 1:
                    return PUSHY;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PushNotificationsProvider> internalGetValueMap()
        {
            return internalValueMap;
        }

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier()
        {
            return PushNotificationsProviderVerifier.INSTANCE;
        }

        private static final class PushNotificationsProviderVerifier
            implements com.google.protobuf.Internal.EnumVerifier
        {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new PushNotificationsProviderVerifier();

            @Override
            public boolean isInRange(int number)
            {
                return PushNotificationsProvider.forNumber(number) != null;
            }
        }
    }
}
