package norrator.hint.client_config_public.v1alpha;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ClientConfigPublicOuterClass {
    private ClientConfigPublicOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite aExtensionRegistryLite) {
    }

    public static final class DeleteConfigResponse extends GeneratedMessageLite<DeleteConfigResponse, DeleteConfigResponse.Builder> implements DeleteConfigResponseOrBuilder {
        private static final DeleteConfigResponse DEFAULT_INSTANCE = new DeleteConfigResponse();
        private static volatile Parser<DeleteConfigResponse> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(DeleteConfigResponse.class, DEFAULT_INSTANCE);
        }

        private DeleteConfigResponse() {
        }

        public static DeleteConfigResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeleteConfigResponse parseDelimitedFrom(InputStream aInputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static DeleteConfigResponse parseFrom(ByteBuffer aByteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer);
        }

        public static Parser<DeleteConfigResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke aMethodToInvoke, Object aArg0, Object aArg1) {
            switch (aMethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeleteConfigResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeleteConfigResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Builder newBuilder(DeleteConfigResponse aDeleteConfigResponse) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(aDeleteConfigResponse);
        }

        public static DeleteConfigResponse parseDelimitedFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static DeleteConfigResponse parseFrom(ByteBuffer aByteBuffer, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer, aExtensionRegistryLite);
        }

        public static DeleteConfigResponse parseFrom(ByteString aByteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString);
        }

        public static DeleteConfigResponse parseFrom(ByteString aByteString, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString, aExtensionRegistryLite);
        }

        public static DeleteConfigResponse parseFrom(byte[] aBArray) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray);
        }

        public static DeleteConfigResponse parseFrom(byte[] aBArray, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray, aExtensionRegistryLite);
        }

        public static DeleteConfigResponse parseFrom(InputStream aInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static DeleteConfigResponse parseFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static DeleteConfigResponse parseFrom(CodedInputStream aCodedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream);
        }

        public static DeleteConfigResponse parseFrom(CodedInputStream aCodedInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream, aExtensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeleteConfigResponse, Builder> implements  DeleteConfigResponseOrBuilder {
            private Builder() {
                super(DeleteConfigResponse.DEFAULT_INSTANCE);
            }

        }
    }

    public interface DeleteConfigResponseOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class DeleteConfigRequest extends GeneratedMessageLite<DeleteConfigRequest, DeleteConfigRequest.Builder> implements DeleteConfigRequestOrBuilder {
        private static final DeleteConfigRequest DEFAULT_INSTANCE = new DeleteConfigRequest();
        private static volatile Parser<DeleteConfigRequest> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(DeleteConfigRequest.class, DEFAULT_INSTANCE);
        }

        private DeleteConfigRequest() {
        }

        public static DeleteConfigRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeleteConfigRequest parseDelimitedFrom(InputStream aInputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static DeleteConfigRequest parseFrom(ByteBuffer aByteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer);
        }

        public static Parser<DeleteConfigRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke aMethodToInvoke, Object aArg0, Object aArg1) {
            switch (aMethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeleteConfigRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeleteConfigRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Builder newBuilder(DeleteConfigRequest aDeleteConfigRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(aDeleteConfigRequest);
        }

        public static DeleteConfigRequest parseDelimitedFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static DeleteConfigRequest parseFrom(ByteBuffer aByteBuffer, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer, aExtensionRegistryLite);
        }

        public static DeleteConfigRequest parseFrom(ByteString aByteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString);
        }

        public static DeleteConfigRequest parseFrom(ByteString aByteString, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString, aExtensionRegistryLite);
        }

        public static DeleteConfigRequest parseFrom(byte[] aBArray) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray);
        }

        public static DeleteConfigRequest parseFrom(byte[] aBArray, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray, aExtensionRegistryLite);
        }

        public static DeleteConfigRequest parseFrom(InputStream aInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static DeleteConfigRequest parseFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static DeleteConfigRequest parseFrom(CodedInputStream aCodedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream);
        }

        public static DeleteConfigRequest parseFrom(CodedInputStream aCodedInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream, aExtensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeleteConfigRequest, Builder> implements  DeleteConfigRequestOrBuilder {
            private Builder() {
                super(DeleteConfigRequest.DEFAULT_INSTANCE);
            }

        }
    }

    public interface DeleteConfigRequestOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class PatchConfigResponse extends GeneratedMessageLite<PatchConfigResponse, PatchConfigResponse.Builder> implements  PatchConfigResponseOrBuilder {
        public static final int CONFIG_FIELD_NUMBER = 1;
        private static final PatchConfigResponse DEFAULT_INSTANCE = new PatchConfigResponse();
        private static volatile Parser<PatchConfigResponse> PARSER;
        private Config config_;

        static {
            GeneratedMessageLite.registerDefaultInstance(PatchConfigResponse.class, DEFAULT_INSTANCE);
        }

        private PatchConfigResponse() {
        }

        public static PatchConfigResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PatchConfigResponse parseDelimitedFrom(InputStream aInputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static PatchConfigResponse parseFrom(ByteBuffer aByteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer);
        }

        public static Parser<PatchConfigResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearConfig() {
            this.config_ = null;
        }

        private void mergeConfig(Config aConfig) {
            aConfig.getClass();
            if (this.config_ != null && this.config_ != Config.getDefaultInstance()) {
                this.config_ = (Config) ((Config.Builder) Config.newBuilder(this.config_).mergeFrom(aConfig)).buildPartial();
            } else {
                this.config_ = aConfig;
            }

        }

        private void setConfig(Config aConfig) {
            aConfig.getClass();
            this.config_ = aConfig;
        }

        @Override
        public Config getConfig() {
            return this.config_ == null ? Config.getDefaultInstance() : this.config_;
        }

        @Override
        public boolean hasConfig() {
            return this.config_ != null;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke aMethodToInvoke, Object aArg0, Object aArg1) {
            switch (aMethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PatchConfigResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"config_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PatchConfigResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Builder newBuilder(PatchConfigResponse aPatchConfigResponse) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(aPatchConfigResponse);
        }

        public static PatchConfigResponse parseDelimitedFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static PatchConfigResponse parseFrom(ByteBuffer aByteBuffer, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer, aExtensionRegistryLite);
        }

        public static PatchConfigResponse parseFrom(ByteString aByteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString);
        }

        public static PatchConfigResponse parseFrom(ByteString aByteString, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString, aExtensionRegistryLite);
        }

        public static PatchConfigResponse parseFrom(byte[] aBArray) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray);
        }

        public static PatchConfigResponse parseFrom(byte[] aBArray, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray, aExtensionRegistryLite);
        }

        public static PatchConfigResponse parseFrom(InputStream aInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static PatchConfigResponse parseFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static PatchConfigResponse parseFrom(CodedInputStream aCodedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream);
        }

        public static PatchConfigResponse parseFrom(CodedInputStream aCodedInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream, aExtensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PatchConfigResponse, Builder> implements  PatchConfigResponseOrBuilder {
            private Builder() {
                super(PatchConfigResponse.DEFAULT_INSTANCE);
            }

            public Builder clearConfig() {
                this.copyOnWrite();
                ((PatchConfigResponse)this.instance).clearConfig();
                return this;
            }

            public Builder mergeConfig(Config aConfig) {
                this.copyOnWrite();
                ((PatchConfigResponse)this.instance).mergeConfig(aConfig);
                return this;
            }

            public Builder setConfig(Config.Builder aBuilder) {
                this.copyOnWrite();
                ((PatchConfigResponse)this.instance).setConfig((Config)aBuilder.build());
                return this;
            }

            public Builder setConfig(Config aConfig) {
                this.copyOnWrite();
                ((PatchConfigResponse)this.instance).setConfig(aConfig);
                return this;
            }

            @Override
            public Config getConfig() {
                return ((PatchConfigResponse)this.instance).getConfig();
            }

            @Override
            public boolean hasConfig() {
                return ((PatchConfigResponse)this.instance).hasConfig();
            }
        }
    }

    public interface PatchConfigResponseOrBuilder extends MessageLiteOrBuilder {
        Config getConfig();

        boolean hasConfig();
    }

    public static final class PatchConfigRequest extends GeneratedMessageLite<PatchConfigRequest, PatchConfigRequest.Builder> implements PatchConfigRequestOrBuilder {
        public static final int CONFIG_FIELD_NUMBER = 1;
        private static final PatchConfigRequest DEFAULT_INSTANCE = new PatchConfigRequest();
        private static volatile Parser<PatchConfigRequest> PARSER;
        private ConfigOptional config_;

        static {
            GeneratedMessageLite.registerDefaultInstance(PatchConfigRequest.class, DEFAULT_INSTANCE);
        }

        private PatchConfigRequest() {
        }

        public static PatchConfigRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PatchConfigRequest parseDelimitedFrom(InputStream aInputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static PatchConfigRequest parseFrom(ByteBuffer aByteBuffer) throws InvalidProtocolBufferException {
            return (PatchConfigRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer);
        }

        public static Parser<PatchConfigRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearConfig() {
            this.config_ = null;
        }

        private void mergeConfig(ConfigOptional aConfigOptional) {
            aConfigOptional.getClass();
            if (this.config_ != null && this.config_ != ConfigOptional.getDefaultInstance()) {
                this.config_ = (ConfigOptional) (ConfigOptional.newBuilder(this.config_).mergeFrom(aConfigOptional)).buildPartial();
            } else {
                this.config_ = aConfigOptional;
            }

        }

        private void setConfig(ConfigOptional aConfigOptional) {
            aConfigOptional.getClass();
            this.config_ = aConfigOptional;
        }

        @Override
        public ConfigOptional getConfig() {
            return this.config_ == null ? ConfigOptional.getDefaultInstance() : this.config_;
        }

        @Override
        public boolean hasConfig() {
            return this.config_ != null;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke aMethodToInvoke, Object aArg0, Object aArg1) {
            switch (aMethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PatchConfigRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"config_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PatchConfigRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Builder newBuilder(PatchConfigRequest aPatchConfigRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(aPatchConfigRequest);
        }

        public static PatchConfigRequest parseDelimitedFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return (PatchConfigRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static PatchConfigRequest parseFrom(ByteBuffer aByteBuffer, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return (PatchConfigRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer, aExtensionRegistryLite);
        }

        public static PatchConfigRequest parseFrom(ByteString aByteString) throws InvalidProtocolBufferException {
            return (PatchConfigRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString);
        }

        public static PatchConfigRequest parseFrom(ByteString aByteString, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return (PatchConfigRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString, aExtensionRegistryLite);
        }

        public static PatchConfigRequest parseFrom(byte[] aBArray) throws InvalidProtocolBufferException {
            return (PatchConfigRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray);
        }

        public static PatchConfigRequest parseFrom(byte[] aBArray, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return (PatchConfigRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray, aExtensionRegistryLite);
        }

        public static PatchConfigRequest parseFrom(InputStream aInputStream) throws IOException {
            return (PatchConfigRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static PatchConfigRequest parseFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return (PatchConfigRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static PatchConfigRequest parseFrom(CodedInputStream aCodedInputStream) throws IOException {
            return (PatchConfigRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream);
        }

        public static PatchConfigRequest parseFrom(CodedInputStream aCodedInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return (PatchConfigRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream, aExtensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PatchConfigRequest, Builder> implements PatchConfigRequestOrBuilder {
            private Builder() {
                super(PatchConfigRequest.DEFAULT_INSTANCE);
            }

            public Builder clearConfig() {
                this.copyOnWrite();
                ((PatchConfigRequest)this.instance).clearConfig();
                return this;
            }

            @Override
            public ConfigOptional getConfig() {
                return ((PatchConfigRequest)this.instance).getConfig();
            }

            @Override
            public boolean hasConfig() {
                return ((PatchConfigRequest)this.instance).hasConfig();
            }

            public Builder mergeConfig(ConfigOptional aConfigOptional) {
                this.copyOnWrite();
                ((PatchConfigRequest)this.instance).mergeConfig(aConfigOptional);
                return this;
            }

            public Builder setConfig(ConfigOptional.Builder aBuilder) {
                this.copyOnWrite();
                ((PatchConfigRequest)this.instance).setConfig((ConfigOptional)aBuilder.build());
                return this;
            }

            public Builder setConfig(ConfigOptional aConfigOptional) {
                this.copyOnWrite();
                ((PatchConfigRequest)this.instance).setConfig(aConfigOptional);
                return this;
            }
        }
    }

    public interface PatchConfigRequestOrBuilder extends MessageLiteOrBuilder {
        ConfigOptional getConfig();

        boolean hasConfig();
    }

    public static final class GetConfigResponse extends GeneratedMessageLite<GetConfigResponse, GetConfigResponse.Builder> implements GetConfigResponseOrBuilder {
        public static final int CONFIG_FIELD_NUMBER = 1;
        private static final GetConfigResponse DEFAULT_INSTANCE = new GetConfigResponse();
        private static volatile Parser<GetConfigResponse> PARSER;
        private Config config_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GetConfigResponse.class, DEFAULT_INSTANCE);
        }

        private GetConfigResponse() {
        }

        public static GetConfigResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GetConfigResponse parseDelimitedFrom(InputStream aInputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static GetConfigResponse parseFrom(ByteBuffer aByteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer);
        }

        public static Parser<GetConfigResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearConfig() {
            this.config_ = null;
        }

        private void mergeConfig(Config aConfig) {
            aConfig.getClass();
            if (this.config_ != null && this.config_ != Config.getDefaultInstance()) {
                this.config_ = (Config) ((Config.Builder) Config.newBuilder(this.config_).mergeFrom(aConfig)).buildPartial();
            } else {
                this.config_ = aConfig;
            }

        }

        private void setConfig(Config aConfig) {
            aConfig.getClass();
            this.config_ = aConfig;
        }

        @Override
        public Config getConfig() {
            return this.config_ == null ? Config.getDefaultInstance() : this.config_;
        }

        @Override
        public boolean hasConfig() {
            return this.config_ != null;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke aMethodToInvoke, Object aArg0, Object aArg1) {
            switch (aMethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new GetConfigResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"config_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (GetConfigResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Builder newBuilder(GetConfigResponse aGetConfigResponse) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(aGetConfigResponse);
        }

        public static GetConfigResponse parseDelimitedFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static GetConfigResponse parseFrom(ByteBuffer aByteBuffer, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer, aExtensionRegistryLite);
        }

        public static GetConfigResponse parseFrom(ByteString aByteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString);
        }

        public static GetConfigResponse parseFrom(ByteString aByteString, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString, aExtensionRegistryLite);
        }

        public static GetConfigResponse parseFrom(byte[] aBArray) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray);
        }

        public static GetConfigResponse parseFrom(byte[] aBArray, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray, aExtensionRegistryLite);
        }

        public static GetConfigResponse parseFrom(InputStream aInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static GetConfigResponse parseFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static GetConfigResponse parseFrom(CodedInputStream aCodedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream);
        }

        public static GetConfigResponse parseFrom(CodedInputStream aCodedInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream, aExtensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GetConfigResponse, Builder> implements  GetConfigResponseOrBuilder {
            private Builder() {
                super(GetConfigResponse.DEFAULT_INSTANCE);
            }

            public Builder clearConfig() {
                this.copyOnWrite();
                ((GetConfigResponse)this.instance).clearConfig();
                return this;
            }

            public Builder mergeConfig(Config aConfig) {
                this.copyOnWrite();
                ((GetConfigResponse)this.instance).mergeConfig(aConfig);
                return this;
            }

            public Builder setConfig(Config.Builder aBuilder) {
                this.copyOnWrite();
                ((GetConfigResponse)this.instance).setConfig((Config)aBuilder.build());
                return this;
            }

            public Builder setConfig(Config aConfig) {
                this.copyOnWrite();
                ((GetConfigResponse)this.instance).setConfig(aConfig);
                return this;
            }

            @Override
            public Config getConfig() {
                return ((GetConfigResponse)this.instance).getConfig();
            }

            @Override
            public boolean hasConfig() {
                return ((GetConfigResponse)this.instance).hasConfig();
            }
        }
    }

    public interface GetConfigResponseOrBuilder extends MessageLiteOrBuilder {
        Config getConfig();

        boolean hasConfig();
    }

    public static final class GetConfigRequest extends GeneratedMessageLite<GetConfigRequest, GetConfigRequest.Builder> implements  GetConfigRequestOrBuilder {
        private static final GetConfigRequest DEFAULT_INSTANCE = new GetConfigRequest();
        private static volatile Parser<GetConfigRequest> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(GetConfigRequest.class, DEFAULT_INSTANCE);
        }

        private GetConfigRequest() {
        }

        public static GetConfigRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GetConfigRequest parseDelimitedFrom(InputStream aInputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static GetConfigRequest parseFrom(ByteBuffer aByteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer);
        }

        public static Parser<GetConfigRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke aMethodToInvoke, Object aArg0, Object aArg1) {
            switch (aMethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new GetConfigRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (GetConfigRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Builder newBuilder(GetConfigRequest aGetConfigRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(aGetConfigRequest);
        }

        public static GetConfigRequest parseDelimitedFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static GetConfigRequest parseFrom(ByteBuffer aByteBuffer, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer, aExtensionRegistryLite);
        }

        public static GetConfigRequest parseFrom(ByteString aByteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString);
        }

        public static GetConfigRequest parseFrom(ByteString aByteString, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString, aExtensionRegistryLite);
        }

        public static GetConfigRequest parseFrom(byte[] aBArray) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray);
        }

        public static GetConfigRequest parseFrom(byte[] aBArray, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray, aExtensionRegistryLite);
        }

        public static GetConfigRequest parseFrom(InputStream aInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static GetConfigRequest parseFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static GetConfigRequest parseFrom(CodedInputStream aCodedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream);
        }

        public static GetConfigRequest parseFrom(CodedInputStream aCodedInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream, aExtensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GetConfigRequest, Builder> implements  GetConfigRequestOrBuilder {
            private Builder() {
                super(GetConfigRequest.DEFAULT_INSTANCE);
            }

        }
    }

    public interface GetConfigRequestOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class ConfigOptional extends GeneratedMessageLite<ConfigOptional, ConfigOptional.Builder> implements ConfigOptionalOrBuilder {
        public static final int ALERT_SIGNAL_DELAY_FIELD_NUMBER = 13;
        public static final int COORDINATE_X_FIELD_NUMBER = 6;
        public static final int COORDINATE_Y_FIELD_NUMBER = 7;
        public static final int FAST_BUTTONS_FIELD_NUMBER = 3;
        public static final int HINT_BACKGROUND_COLOR_FIELD_NUMBER = 11;
        public static final int HINT_BACKGROUND_TYPE_FIELD_NUMBER = 10;
        public static final int HINT_BOLDNESS_FIELD_NUMBER = 9;
        public static final int HINT_FONT_SIZE_FIELD_NUMBER = 8;
        public static final int NICK_FIELD_NUMBER = 12;
        public static final int RESOLUTION_HEIGHT_FIELD_NUMBER = 4;
        public static final int RESOLUTION_WIDTH_FIELD_NUMBER = 5;
        public static final int ROOM_IDS_FIELD_NUMBER = 1;
        public static final int TRIAL_DIALOG_VIEWED_FIELD_NUMBER = 2;
        private static final ConfigOptional DEFAULT_INSTANCE = new ConfigOptional();
        private static volatile Parser<ConfigOptional> PARSER;
        private int alertSignalDelay_;
        // One presence bit per optional field, set when the field has been assigned
        private int bitField0_;
        private int coordinateX_;
        private int coordinateY_;
        private int fastButtons_;
        // Oneof value; favoriteRoomsCase_ tells which member it holds
        private Object favoriteRooms_;
        private int favoriteRoomsCase_ = 0;
        private int hintBackgroundType_;
        private int hintBoldness_;
        private int hintFontSize_;
        private String hintBackgroundColor_ = "";
        private String nick_ = "";
        private int resolutionHeight_;
        private int resolutionWidth_;
        private boolean trialDialogViewed_;

        static {
            GeneratedMessageLite.registerDefaultInstance(ConfigOptional.class, DEFAULT_INSTANCE);
        }

        private ConfigOptional() {
        }

        private void clearAlertSignalDelay() {
            this.bitField0_ &= -2049;
            this.alertSignalDelay_ = 0;
        }

        private void clearCoordinateX() {
            this.bitField0_ &= -17;
            this.coordinateX_ = 0;
        }

        private void clearCoordinateY() {
            this.bitField0_ &= -33;
            this.coordinateY_ = 0;
        }

        private void clearFastButtons() {
            this.bitField0_ &= -3;
            this.fastButtons_ = 0;
        }

        private void clearFavoriteRooms() {
            this.favoriteRoomsCase_ = 0;
            this.favoriteRooms_ = null;
        }

        private void clearHintBackgroundColor() {
            this.bitField0_ &= -513;
            this.hintBackgroundColor_ = getDefaultInstance().getHintBackgroundColor();
        }

        private void clearHintBackgroundType() {
            this.bitField0_ &= -257;
            this.hintBackgroundType_ = 0;
        }

        private void clearHintBoldness() {
            this.bitField0_ &= -129;
            this.hintBoldness_ = 0;
        }

        private void clearHintFontSize() {
            this.bitField0_ &= -65;
            this.hintFontSize_ = 0;
        }

        private void clearNick() {
            this.bitField0_ &= -1025;
            this.nick_ = getDefaultInstance().getNick();
        }

        private void clearResolutionHeight() {
            this.bitField0_ &= -5;
            this.resolutionHeight_ = 0;
        }

        private void clearResolutionWidth() {
            this.bitField0_ &= -9;
            this.resolutionWidth_ = 0;
        }

        private void clearRoomIds() {
            if (this.favoriteRoomsCase_ == 1) {
                this.favoriteRoomsCase_ = 0;
                this.favoriteRooms_ = null;
            }

        }

        private void clearTrialDialogViewed() {
            this.bitField0_ &= -2;
            this.trialDialogViewed_ = false;
        }

        public static ConfigOptional getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder)((Builder)DEFAULT_INSTANCE.createBuilder());
        }

        public static ConfigOptional parseDelimitedFrom(InputStream aInputStream) throws IOException {
            return (ConfigOptional)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static ConfigOptional parseFrom(ByteBuffer aByteBuffer) throws InvalidProtocolBufferException {
            return (ConfigOptional)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer);
        }

        public static Parser<ConfigOptional> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void mergeRoomIds(RoomIds aRoomIds) {
            aRoomIds.getClass();
            if (this.favoriteRoomsCase_ == 1 && this.favoriteRooms_ != RoomIds.getDefaultInstance()) {
                this.favoriteRooms_ = ((RoomIds.Builder)RoomIds.newBuilder((RoomIds)this.favoriteRooms_).mergeFrom(aRoomIds)).buildPartial();
            } else {
                this.favoriteRooms_ = aRoomIds;
            }

            this.favoriteRoomsCase_ = 1;
        }

        private void setAlertSignalDelay(int aAlertSignalDelay) {
            this.bitField0_ |= 2048;
            this.alertSignalDelay_ = aAlertSignalDelay;
        }

        private void setCoordinateX(int aCoordinateX) {
            this.bitField0_ |= 16;
            this.coordinateX_ = aCoordinateX;
        }

        private void setCoordinateY(int aCoordinateY) {
            this.bitField0_ |= 32;
            this.coordinateY_ = aCoordinateY;
        }

        private void setFastButtons(FastButtons aFastButtons) {
            this.fastButtons_ = aFastButtons.getNumber();
            this.bitField0_ |= 2;
        }

        private void setFastButtonsValue(int aValue) {
            this.bitField0_ |= 2;
            this.fastButtons_ = aValue;
        }

        private void setHintBackgroundColor(String aHintBackgroundColor) {
            aHintBackgroundColor.getClass();
            this.bitField0_ |= 512;
            this.hintBackgroundColor_ = aHintBackgroundColor;
        }

        private void setHintBackgroundColorBytes(ByteString aValue) {
            checkByteStringIsUtf8(aValue);
            this.hintBackgroundColor_ = aValue.toStringUtf8();
            this.bitField0_ |= 512;
        }

        private void setHintBackgroundType(BackgroundType aBackgroundType) {
            this.hintBackgroundType_ = aBackgroundType.getNumber();
            this.bitField0_ |= 256;
        }

        private void setHintBackgroundTypeValue(int aHintBackgroundType) {
            this.bitField0_ |= 256;
            this.hintBackgroundType_ = aHintBackgroundType;
        }

        private void setHintBoldness(Boldness aBoldness) {
            this.hintBoldness_ = aBoldness.getNumber();
            this.bitField0_ |= 128;
        }

        private void setHintBoldnessValue(int aHintBoldness) {
            this.bitField0_ |= 128;
            this.hintBoldness_ = aHintBoldness;
        }

        private void setHintFontSize(int aHintFontSize) {
            this.bitField0_ |= 64;
            this.hintFontSize_ = aHintFontSize;
        }

        private void setNick(String aNick) {
            aNick.getClass();
            this.bitField0_ |= 1024;
            this.nick_ = aNick;
        }

        private void setNickBytes(ByteString aValue) {
            checkByteStringIsUtf8(aValue);
            this.nick_ = aValue.toStringUtf8();
            this.bitField0_ |= 1024;
        }

        private void setResolutionHeight(int aResolutionHeight) {
            this.bitField0_ |= 4;
            this.resolutionHeight_ = aResolutionHeight;
        }

        private void setResolutionWidth(int aResolutionWidth) {
            this.bitField0_ |= 8;
            this.resolutionWidth_ = aResolutionWidth;
        }

        private void setRoomIds(RoomIds aRoomIds) {
            aRoomIds.getClass();
            this.favoriteRooms_ = aRoomIds;
            this.favoriteRoomsCase_ = 1;
        }

        private void setTrialDialogViewed(boolean aTrialDialogViewed) {
            this.bitField0_ |= 1;
            this.trialDialogViewed_ = aTrialDialogViewed;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke aMethodToInvoke, Object aArg0, Object aArg1) {
            switch (aMethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConfigOptional();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"favoriteRooms_", "favoriteRoomsCase_", "bitField0_", RoomIds.class, "trialDialogViewed_", "fastButtons_", "resolutionHeight_", "resolutionWidth_", "coordinateX_", "coordinateY_", "hintFontSize_", "hintBoldness_", "hintBackgroundType_", "hintBackgroundColor_", "nick_", "alertSignalDelay_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0001\u0001\u0001\r\r\u0000\u0000\u0000\u0001<\u0000\u0002\u1007\u0000\u0003\u100c\u0001\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u1004\u0004\u0007\u1004\u0005\b\u1004\u0006\t\u100c\u0007\n\u100c\b\u000b\u1208\t\f\u1208\n\r\u1004\u000b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigOptional.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getAlertSignalDelay() {
            return this.alertSignalDelay_;
        }

        @Override
        public int getCoordinateX() {
            return this.coordinateX_;
        }

        @Override
        public int getCoordinateY() {
            return this.coordinateY_;
        }

        @Override
        public FastButtons getFastButtons() {
            FastButtons result = FastButtons.forNumber(this.fastButtons_);
            return result == null ? FastButtons.UNRECOGNIZED : result;
        }

        @Override
        public int getFastButtonsValue() {
            return this.fastButtons_;
        }

        @Override
        public FavoriteRoomsCase getFavoriteRoomsCase() {
            return FavoriteRoomsCase.forNumber(this.favoriteRoomsCase_);
        }

        @Override
        public String getHintBackgroundColor() {
            return this.hintBackgroundColor_;
        }

        @Override
        public ByteString getHintBackgroundColorBytes() {
            return ByteString.copyFromUtf8(this.hintBackgroundColor_);
        }

        @Override
        public BackgroundType getHintBackgroundType() {
            BackgroundType result = BackgroundType.forNumber(this.hintBackgroundType_);
            return result == null ? BackgroundType.UNRECOGNIZED : result;
        }

        @Override
        public int getHintBackgroundTypeValue() {
            return this.hintBackgroundType_;
        }

        @Override
        public Boldness getHintBoldness() {
            Boldness result = Boldness.forNumber(this.hintBoldness_);
            return result == null ? Boldness.UNRECOGNIZED : result;
        }

        @Override
        public int getHintBoldnessValue() {
            return this.hintBoldness_;
        }

        @Override
        public int getHintFontSize() {
            return this.hintFontSize_;
        }

        @Override
        public String getNick() {
            return this.nick_;
        }

        @Override
        public ByteString getNickBytes() {
            return ByteString.copyFromUtf8(this.nick_);
        }

        @Override
        public int getResolutionHeight() {
            return this.resolutionHeight_;
        }

        @Override
        public int getResolutionWidth() {
            return this.resolutionWidth_;
        }

        @Override
        public RoomIds getRoomIds() {
            if (this.favoriteRoomsCase_ == 1) {
                return (RoomIds)this.favoriteRooms_;
            }
            return RoomIds.getDefaultInstance();
        }

        @Override
        public boolean getTrialDialogViewed() {
            return this.trialDialogViewed_;
        }

        @Override
        public boolean hasAlertSignalDelay() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override
        public boolean hasCoordinateX() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public boolean hasCoordinateY() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public boolean hasFastButtons() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasHintBackgroundColor() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public boolean hasHintBackgroundType() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public boolean hasHintBoldness() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public boolean hasHintFontSize() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public boolean hasNick() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public boolean hasResolutionHeight() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasResolutionWidth() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public boolean hasRoomIds() {
            return this.favoriteRoomsCase_ == 1;
        }

        @Override
        public boolean hasTrialDialogViewed() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(ConfigOptional aConfigOptional) {
            return (Builder)((Builder)DEFAULT_INSTANCE.createBuilder(aConfigOptional));
        }

        public static ConfigOptional parseDelimitedFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return (ConfigOptional)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static ConfigOptional parseFrom(ByteBuffer aByteBuffer, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return (ConfigOptional)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer, aExtensionRegistryLite);
        }

        public static ConfigOptional parseFrom(ByteString aByteString) throws InvalidProtocolBufferException {
            return (ConfigOptional)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString);
        }

        public static ConfigOptional parseFrom(ByteString aByteString, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return (ConfigOptional)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString, aExtensionRegistryLite);
        }

        public static ConfigOptional parseFrom(byte[] aBArray) throws InvalidProtocolBufferException {
            return (ConfigOptional)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray);
        }

        public static ConfigOptional parseFrom(byte[] aBArray, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return (ConfigOptional)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray, aExtensionRegistryLite);
        }

        public static ConfigOptional parseFrom(InputStream aInputStream) throws IOException {
            return (ConfigOptional)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static ConfigOptional parseFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return (ConfigOptional)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static ConfigOptional parseFrom(CodedInputStream aCodedInputStream) throws IOException {
            return (ConfigOptional)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream);
        }

        public static ConfigOptional parseFrom(CodedInputStream aCodedInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return (ConfigOptional)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream, aExtensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ConfigOptional, Builder> implements  ConfigOptionalOrBuilder {
            private Builder() {
                super(ConfigOptional.DEFAULT_INSTANCE);
            }

            public Builder clearAlertSignalDelay() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearAlertSignalDelay();
                return this;
            }

            public Builder clearCoordinateX() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearCoordinateX();
                return this;
            }

            public Builder clearCoordinateY() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearCoordinateY();
                return this;
            }

            public Builder clearFastButtons() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearFastButtons();
                return this;
            }

            public Builder clearFavoriteRooms() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearFavoriteRooms();
                return this;
            }

            public Builder clearHintBackgroundColor() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearHintBackgroundColor();
                return this;
            }

            public Builder clearHintBackgroundType() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearHintBackgroundType();
                return this;
            }

            public Builder clearHintBoldness() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearHintBoldness();
                return this;
            }

            public Builder clearHintFontSize() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearHintFontSize();
                return this;
            }

            public Builder clearNick() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearNick();
                return this;
            }

            public Builder clearResolutionHeight() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearResolutionHeight();
                return this;
            }

            public Builder clearResolutionWidth() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearResolutionWidth();
                return this;
            }

            public Builder clearRoomIds() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearRoomIds();
                return this;
            }

            public Builder clearTrialDialogViewed() {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).clearTrialDialogViewed();
                return this;
            }

            @Override
            public int getAlertSignalDelay() {
                return ((ConfigOptional)this.instance).getAlertSignalDelay();
            }

            @Override
            public int getCoordinateX() {
                return ((ConfigOptional)this.instance).getCoordinateX();
            }

            @Override
            public int getCoordinateY() {
                return ((ConfigOptional)this.instance).getCoordinateY();
            }

            @Override
            public FastButtons getFastButtons() {
                return ((ConfigOptional)this.instance).getFastButtons();
            }

            @Override
            public int getFastButtonsValue() {
                return ((ConfigOptional)this.instance).getFastButtonsValue();
            }

            @Override
            public FavoriteRoomsCase getFavoriteRoomsCase() {
                return ((ConfigOptional)this.instance).getFavoriteRoomsCase();
            }

            @Override
            public String getHintBackgroundColor() {
                return ((ConfigOptional)this.instance).getHintBackgroundColor();
            }

            @Override
            public ByteString getHintBackgroundColorBytes() {
                return ((ConfigOptional)this.instance).getHintBackgroundColorBytes();
            }

            @Override
            public BackgroundType getHintBackgroundType() {
                return ((ConfigOptional)this.instance).getHintBackgroundType();
            }

            @Override
            public int getHintBackgroundTypeValue() {
                return ((ConfigOptional)this.instance).getHintBackgroundTypeValue();
            }

            @Override
            public Boldness getHintBoldness() {
                return ((ConfigOptional)this.instance).getHintBoldness();
            }

            @Override
            public int getHintBoldnessValue() {
                return ((ConfigOptional)this.instance).getHintBoldnessValue();
            }

            @Override
            public int getHintFontSize() {
                return ((ConfigOptional)this.instance).getHintFontSize();
            }

            @Override
            public String getNick() {
                return ((ConfigOptional)this.instance).getNick();
            }

            @Override
            public ByteString getNickBytes() {
                return ((ConfigOptional)this.instance).getNickBytes();
            }

            @Override
            public int getResolutionHeight() {
                return ((ConfigOptional)this.instance).getResolutionHeight();
            }

            @Override
            public int getResolutionWidth() {
                return ((ConfigOptional)this.instance).getResolutionWidth();
            }

            @Override
            public RoomIds getRoomIds() {
                return ((ConfigOptional)this.instance).getRoomIds();
            }

            @Override
            public boolean getTrialDialogViewed() {
                return ((ConfigOptional)this.instance).getTrialDialogViewed();
            }

            @Override
            public boolean hasAlertSignalDelay() {
                return ((ConfigOptional)this.instance).hasAlertSignalDelay();
            }

            @Override
            public boolean hasCoordinateX() {
                return ((ConfigOptional)this.instance).hasCoordinateX();
            }

            @Override
            public boolean hasCoordinateY() {
                return ((ConfigOptional)this.instance).hasCoordinateY();
            }

            @Override
            public boolean hasFastButtons() {
                return ((ConfigOptional)this.instance).hasFastButtons();
            }

            @Override
            public boolean hasHintBackgroundColor() {
                return ((ConfigOptional)this.instance).hasHintBackgroundColor();
            }

            @Override
            public boolean hasHintBackgroundType() {
                return ((ConfigOptional)this.instance).hasHintBackgroundType();
            }

            @Override
            public boolean hasHintBoldness() {
                return ((ConfigOptional)this.instance).hasHintBoldness();
            }

            @Override
            public boolean hasHintFontSize() {
                return ((ConfigOptional)this.instance).hasHintFontSize();
            }

            @Override
            public boolean hasNick() {
                return ((ConfigOptional)this.instance).hasNick();
            }

            @Override
            public boolean hasResolutionHeight() {
                return ((ConfigOptional)this.instance).hasResolutionHeight();
            }

            @Override
            public boolean hasResolutionWidth() {
                return ((ConfigOptional)this.instance).hasResolutionWidth();
            }

            @Override
            public boolean hasRoomIds() {
                return ((ConfigOptional)this.instance).hasRoomIds();
            }

            @Override
            public boolean hasTrialDialogViewed() {
                return ((ConfigOptional)this.instance).hasTrialDialogViewed();
            }

            public Builder mergeRoomIds(RoomIds aRoomIds) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).mergeRoomIds(aRoomIds);
                return this;
            }

            public Builder setAlertSignalDelay(int aAlertSignalDelay) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setAlertSignalDelay(aAlertSignalDelay);
                return this;
            }

            public Builder setCoordinateX(int aCoordinateX) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setCoordinateX(aCoordinateX);
                return this;
            }

            public Builder setCoordinateY(int aCoordinateY) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setCoordinateY(aCoordinateY);
                return this;
            }

            public Builder setFastButtons(FastButtons aFastButtons) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setFastButtons(aFastButtons);
                return this;
            }

            public Builder setFastButtonsValue(int aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setFastButtonsValue(aValue);
                return this;
            }

            public Builder setHintBackgroundColor(String aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setHintBackgroundColor(aValue);
                return this;
            }

            public Builder setHintBackgroundColorBytes(ByteString aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setHintBackgroundColorBytes(aValue);
                return this;
            }

            public Builder setHintBackgroundType(BackgroundType aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setHintBackgroundType(aValue);
                return this;
            }

            public Builder setHintBackgroundTypeValue(int aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setHintBackgroundTypeValue(aValue);
                return this;
            }

            public Builder setHintBoldness(Boldness aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setHintBoldness(aValue);
                return this;
            }

            public Builder setHintBoldnessValue(int aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setHintBoldnessValue(aValue);
                return this;
            }

            public Builder setHintFontSize(int aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setHintFontSize(aValue);
                return this;
            }

            public Builder setNick(String aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setNick(aValue);
                return this;
            }

            public Builder setNickBytes(ByteString aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setNickBytes(aValue);
                return this;
            }

            public Builder setResolutionHeight(int aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setResolutionHeight(aValue);
                return this;
            }

            public Builder setResolutionWidth(int aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setResolutionWidth(aValue);
                return this;
            }

            public Builder setRoomIds(RoomIds.Builder aBuilder) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setRoomIds((RoomIds)aBuilder.build());
                return this;
            }

            public Builder setRoomIds(RoomIds aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setRoomIds(aValue);
                return this;
            }

            public Builder setTrialDialogViewed(boolean aValue) {
                this.copyOnWrite();
                ((ConfigOptional)this.instance).setTrialDialogViewed(aValue);
                return this;
            }
        }

        public static final class RoomIds extends GeneratedMessageLite<RoomIds, RoomIds.Builder> implements RoomIdsOrBuilder {
            private static final RoomIds DEFAULT_INSTANCE = new RoomIds();
            public static final int ROOM_IDS_FIELD_NUMBER = 1;
            private static volatile Parser<RoomIds> PARSER;
            private Internal.ProtobufList<String> roomIds_ = emptyProtobufList();

            static {
                GeneratedMessageLite.registerDefaultInstance(RoomIds.class, DEFAULT_INSTANCE);
            }

            private RoomIds() {
            }

            public static RoomIds getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder)((Builder)DEFAULT_INSTANCE.createBuilder());
            }

            public static RoomIds parseDelimitedFrom(InputStream aInputStream) throws IOException {
                return (RoomIds)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream);
            }

            public static RoomIds parseFrom(ByteBuffer aByteBuffer) throws InvalidProtocolBufferException {
                return (RoomIds)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer);
            }

            public static Parser<RoomIds> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void addAllRoomIds(Iterable<String> aValues) {
                this.ensureRoomIdsIsMutable();
                addAll(aValues, this.roomIds_);
            }

            private void addRoomIds(String aValue) {
                aValue.getClass();
                this.ensureRoomIdsIsMutable();
                this.roomIds_.add(aValue);
            }

            private void addRoomIdsBytes(ByteString aValue) {
                checkByteStringIsUtf8(aValue);
                this.ensureRoomIdsIsMutable();
                this.roomIds_.add(aValue.toStringUtf8());
            }

            private void clearRoomIds() {
                this.roomIds_ = emptyProtobufList();
            }

            private void ensureRoomIdsIsMutable() {
                Internal.ProtobufList<String> tmp = this.roomIds_;
                if (!tmp.isModifiable()) {
                    this.roomIds_ = GeneratedMessageLite.mutableCopy(tmp);
                }

            }

            private void setRoomIds(int aIndex, String aValue) {
                aValue.getClass();
                this.ensureRoomIdsIsMutable();
                this.roomIds_.set(aIndex, aValue);
            }

            @Override
            public String getRoomIds(int aIndex) {
                return (String)this.roomIds_.get(aIndex);
            }

            @Override
            public ByteString getRoomIdsBytes(int aIndex) {
                return ByteString.copyFromUtf8((String)this.roomIds_.get(aIndex));
            }

            @Override
            public int getRoomIdsCount() {
                return this.roomIds_.size();
            }

            @Override
            public List<String> getRoomIdsList() {
                return this.roomIds_;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke aMethodToInvoke, Object aArg0, Object aArg1) {
                switch (aMethodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new RoomIds();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = new Object[]{"roomIds_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (RoomIds.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }

                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static Builder newBuilder(RoomIds aRoomIds) {
                return (Builder)((Builder)DEFAULT_INSTANCE.createBuilder(aRoomIds));
            }

            public static RoomIds parseDelimitedFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
                return (RoomIds)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
            }

            public static RoomIds parseFrom(ByteBuffer aByteBuffer, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
                return (RoomIds)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer, aExtensionRegistryLite);
            }

            public static RoomIds parseFrom(ByteString aByteString) throws InvalidProtocolBufferException {
                return (RoomIds)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString);
            }

            public static RoomIds parseFrom(ByteString aByteString, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
                return (RoomIds)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString, aExtensionRegistryLite);
            }

            public static RoomIds parseFrom(byte[] aBArray) throws InvalidProtocolBufferException {
                return (RoomIds)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray);
            }

            public static RoomIds parseFrom(byte[] aBArray, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
                return (RoomIds)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray, aExtensionRegistryLite);
            }

            public static RoomIds parseFrom(InputStream aInputStream) throws IOException {
                return (RoomIds)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream);
            }

            public static RoomIds parseFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
                return (RoomIds)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
            }

            public static RoomIds parseFrom(CodedInputStream aCodedInputStream) throws IOException {
                return (RoomIds)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream);
            }

            public static RoomIds parseFrom(CodedInputStream aCodedInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
                return (RoomIds)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream, aExtensionRegistryLite);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<RoomIds, Builder> implements  RoomIdsOrBuilder {
                private Builder() {
                    super(RoomIds.DEFAULT_INSTANCE);
                }

                public Builder addAllRoomIds(Iterable<String> aValues) {
                    this.copyOnWrite();
                    ((RoomIds)this.instance).addAllRoomIds(aValues);
                    return this;
                }

                public Builder addRoomIds(String aValue) {
                    this.copyOnWrite();
                    ((RoomIds)this.instance).addRoomIds(aValue);
                    return this;
                }

                public Builder addRoomIdsBytes(ByteString aValue) {
                    this.copyOnWrite();
                    ((RoomIds)this.instance).addRoomIdsBytes(aValue);
                    return this;
                }

                public Builder clearRoomIds() {
                    this.copyOnWrite();
                    ((RoomIds)this.instance).clearRoomIds();
                    return this;
                }

                @Override
                public String getRoomIds(int aIndex) {
                    return ((RoomIds)this.instance).getRoomIds(aIndex);
                }

                @Override
                public ByteString getRoomIdsBytes(int aIndex) {
                    return ((RoomIds)this.instance).getRoomIdsBytes(aIndex);
                }

                @Override
                public int getRoomIdsCount() {
                    return ((RoomIds)this.instance).getRoomIdsCount();
                }

                @Override
                public List<String> getRoomIdsList() {
                    return Collections.unmodifiableList(((RoomIds)this.instance).getRoomIdsList());
                }

                public Builder setRoomIds(int aIndex, String aValue) {
                    this.copyOnWrite();
                    ((RoomIds)this.instance).setRoomIds(aIndex, aValue);
                    return this;
                }
            }
        }

        public interface RoomIdsOrBuilder extends MessageLiteOrBuilder {
            String getRoomIds(int aIndex);

            ByteString getRoomIdsBytes(int aIndex);

            int getRoomIdsCount();

            List<String> getRoomIdsList();
        }

        public static enum FavoriteRoomsCase {
            ROOM_IDS(1),
            FAVORITEROOMS_NOT_SET(0);

            private final int value;

            private FavoriteRoomsCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static ConfigOptional.FavoriteRoomsCase valueOf(int aValue) {
                return forNumber(aValue);
            }

            public static ConfigOptional.FavoriteRoomsCase forNumber(int aValue) {
                ConfigOptional.FavoriteRoomsCase result;
                switch (aValue) {
                    case 0:
                        result = FAVORITEROOMS_NOT_SET;
                        break;
                    case 1:
                        result = ROOM_IDS;
                        break;
                    default:
                        result = null;
                }

                return result;
            }

            public int getNumber() {
                return this.value;
            }
        }
    }

    public interface ConfigOptionalOrBuilder extends MessageLiteOrBuilder {
        int getAlertSignalDelay();

        int getCoordinateX();

        int getCoordinateY();

        FastButtons getFastButtons();

        int getFastButtonsValue();

        ConfigOptional.FavoriteRoomsCase getFavoriteRoomsCase();

        String getHintBackgroundColor();

        ByteString getHintBackgroundColorBytes();

        BackgroundType getHintBackgroundType();

        int getHintBackgroundTypeValue();

        Boldness getHintBoldness();

        int getHintBoldnessValue();

        int getHintFontSize();

        String getNick();

        ByteString getNickBytes();

        int getResolutionHeight();

        int getResolutionWidth();

        ConfigOptional.RoomIds getRoomIds();

        boolean getTrialDialogViewed();

        boolean hasAlertSignalDelay();

        boolean hasCoordinateX();

        boolean hasCoordinateY();

        boolean hasFastButtons();

        boolean hasHintBackgroundColor();

        boolean hasHintBackgroundType();

        boolean hasHintBoldness();

        boolean hasHintFontSize();

        boolean hasNick();

        boolean hasResolutionHeight();

        boolean hasResolutionWidth();

        boolean hasRoomIds();

        boolean hasTrialDialogViewed();
    }

    public static final class Config extends GeneratedMessageLite<Config, Config.Builder> implements  ConfigOrBuilder {
        public static final int ALERT_SIGNAL_DELAY_FIELD_NUMBER = 13;
        public static final int COORDINATE_X_FIELD_NUMBER = 6;
        public static final int COORDINATE_Y_FIELD_NUMBER = 7;
        public static final int FAST_BUTTONS_FIELD_NUMBER = 3;
        public static final int FAVORITE_ROOM_IDS_FIELD_NUMBER = 1;
        public static final int HINT_BACKGROUND_COLOR_FIELD_NUMBER = 11;
        public static final int HINT_BACKGROUND_TYPE_FIELD_NUMBER = 10;
        public static final int HINT_BOLDNESS_FIELD_NUMBER = 9;
        public static final int HINT_FONT_SIZE_FIELD_NUMBER = 8;
        public static final int IS_PLAYED_REAL_MONEY_FIELD_NUMBER = 15;
        public static final int NICK_FIELD_NUMBER = 12;
        public static final int RESOLUTION_HEIGHT_FIELD_NUMBER = 4;
        public static final int RESOLUTION_WIDTH_FIELD_NUMBER = 5;
        public static final int SHOW_INTERVIEW_DIALOG_FIELD_NUMBER = 14;
        public static final int TRIAL_DIALOG_VIEWED_FIELD_NUMBER = 2;
        private static final Config DEFAULT_INSTANCE = new Config();
        private static volatile Parser<Config> PARSER;
        private int alertSignalDelay_;
        private int coordinateX_;
        private int coordinateY_;
        private int fastButtons_;
        private Internal.ProtobufList<String> favoriteRoomIds_ = GeneratedMessageLite.emptyProtobufList();
        private int hintBackgroundType_;
        private int hintBoldness_;
        private int hintFontSize_;
        private boolean isPlayedRealMoney_;
        private int resolutionHeight_;
        private int resolutionWidth_;
        private boolean showInterviewDialog_;
        private boolean trialDialogViewed_;
        private String hintBackgroundColor_ = "";
        private String nick_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
        }

        private Config() {
        }

        private void addAllFavoriteRoomIds(Iterable<String> aValues) {
            this.ensureFavoriteRoomIdsIsMutable();
            addAll(aValues, this.favoriteRoomIds_);
        }

        private void addFavoriteRoomIds(String aValue) {
            aValue.getClass();
            this.ensureFavoriteRoomIdsIsMutable();
            this.favoriteRoomIds_.add(aValue);
        }

        private void addFavoriteRoomIdsBytes(ByteString aValue) {
            checkByteStringIsUtf8(aValue);
            this.ensureFavoriteRoomIdsIsMutable();
            this.favoriteRoomIds_.add(aValue.toStringUtf8());
        }

        private void clearAlertSignalDelay() {
            this.alertSignalDelay_ = 0;
        }

        private void clearCoordinateX() {
            this.coordinateX_ = 0;
        }

        private void clearCoordinateY() {
            this.coordinateY_ = 0;
        }

        private void clearFastButtons() {
            this.fastButtons_ = 0;
        }

        private void clearFavoriteRoomIds() {
            this.favoriteRoomIds_ = emptyProtobufList();
        }

        private void clearHintBackgroundColor() {
            this.hintBackgroundColor_ = getDefaultInstance().getHintBackgroundColor();
        }

        private void clearHintBackgroundType() {
            this.hintBackgroundType_ = 0;
        }

        private void clearHintBoldness() {
            this.hintBoldness_ = 0;
        }

        private void clearHintFontSize() {
            this.hintFontSize_ = 0;
        }

        private void clearIsPlayedRealMoney() {
            this.isPlayedRealMoney_ = false;
        }

        private void clearNick() {
            this.nick_ = getDefaultInstance().getNick();
        }

        private void clearResolutionHeight() {
            this.resolutionHeight_ = 0;
        }

        private void clearResolutionWidth() {
            this.resolutionWidth_ = 0;
        }

        private void clearShowInterviewDialog() {
            this.showInterviewDialog_ = false;
        }

        private void clearTrialDialogViewed() {
            this.trialDialogViewed_ = false;
        }

        private void ensureFavoriteRoomIdsIsMutable() {
            Internal.ProtobufList<String> tmp = this.favoriteRoomIds_;
            if (!tmp.isModifiable()) {
                this.favoriteRoomIds_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        public static Config getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder)((Builder)DEFAULT_INSTANCE.createBuilder());
        }

        public static Config parseDelimitedFrom(InputStream aInputStream) throws IOException {
            return (Config)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static Config parseFrom(ByteBuffer aByteBuffer) throws InvalidProtocolBufferException {
            return (Config)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer);
        }

        public static Parser<Config> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAlertSignalDelay(int aAlertSignalDelay) {
            this.alertSignalDelay_ = aAlertSignalDelay;
        }

        private void setCoordinateX(int aCoordinateX) {
            this.coordinateX_ = aCoordinateX;
        }

        private void setCoordinateY(int aCoordinateY) {
            this.coordinateY_ = aCoordinateY;
        }

        private void setFastButtons(FastButtons aFastButtons) {
            this.fastButtons_ = aFastButtons.getNumber();
        }

        private void setFastButtonsValue(int aValue) {
            this.fastButtons_ = aValue;
        }

        private void setFavoriteRoomIds(int aIndex, String aValue) {
            aValue.getClass();
            this.ensureFavoriteRoomIdsIsMutable();
            this.favoriteRoomIds_.set(aIndex, aValue);
        }

        private void setHintBackgroundColor(String aHintBackgroundColor) {
            aHintBackgroundColor.getClass();
            this.hintBackgroundColor_ = aHintBackgroundColor;
        }

        private void setHintBackgroundColorBytes(ByteString aValue) {
            checkByteStringIsUtf8(aValue);
            this.hintBackgroundColor_ = aValue.toStringUtf8();
        }

        private void setHintBackgroundType(BackgroundType aBackgroundType) {
            this.hintBackgroundType_ = aBackgroundType.getNumber();
        }

        private void setHintBackgroundTypeValue(int aHintBackgroundType) {
            this.hintBackgroundType_ = aHintBackgroundType;
        }

        private void setHintBoldness(Boldness aBoldness) {
            this.hintBoldness_ = aBoldness.getNumber();
        }

        private void setHintBoldnessValue(int aHintBoldness) {
            this.hintBoldness_ = aHintBoldness;
        }

        private void setHintFontSize(int aHintFontSize) {
            this.hintFontSize_ = aHintFontSize;
        }

        private void setIsPlayedRealMoney(boolean aIsPlayedRealMoney) {
            this.isPlayedRealMoney_ = aIsPlayedRealMoney;
        }

        private void setNick(String aNick) {
            aNick.getClass();
            this.nick_ = aNick;
        }

        private void setNickBytes(ByteString aValue) {
            checkByteStringIsUtf8(aValue);
            this.nick_ = aValue.toStringUtf8();
        }

        private void setResolutionHeight(int aResolutionHeight) {
            this.resolutionHeight_ = aResolutionHeight;
        }

        private void setResolutionWidth(int aResolutionWidth) {
            this.resolutionWidth_ = aResolutionWidth;
        }

        private void setShowInterviewDialog(boolean aShowInterviewDialog) {
            this.showInterviewDialog_ = aShowInterviewDialog;
        }

        private void setTrialDialogViewed(boolean aTrialDialogViewed) {
            this.trialDialogViewed_ = aTrialDialogViewed;
        }

        @Override
        public int getAlertSignalDelay() {
            return this.alertSignalDelay_;
        }

        @Override
        public int getCoordinateX() {
            return this.coordinateX_;
        }

        @Override
        public int getCoordinateY() {
            return this.coordinateY_;
        }

        @Override
        public FastButtons getFastButtons() {
            FastButtons result = FastButtons.forNumber(this.fastButtons_);
            return result == null ? FastButtons.UNRECOGNIZED : result;
        }

        @Override
        public int getFastButtonsValue() {
            return this.fastButtons_;
        }

        @Override
        public String getFavoriteRoomIds(int aIndex) {
            return (String)this.favoriteRoomIds_.get(aIndex);
        }

        @Override
        public ByteString getFavoriteRoomIdsBytes(int aIndex) {
            return ByteString.copyFromUtf8((String)this.favoriteRoomIds_.get(aIndex));
        }

        @Override
        public int getFavoriteRoomIdsCount() {
            return this.favoriteRoomIds_.size();
        }

        @Override
        public List<String> getFavoriteRoomIdsList() {
            return this.favoriteRoomIds_;
        }

        @Override
        public String getHintBackgroundColor() {
            return this.hintBackgroundColor_;
        }

        @Override
        public ByteString getHintBackgroundColorBytes() {
            return ByteString.copyFromUtf8(this.hintBackgroundColor_);
        }

        @Override
        public BackgroundType getHintBackgroundType() {
            BackgroundType result = BackgroundType.forNumber(this.hintBackgroundType_);
            return result == null ? BackgroundType.UNRECOGNIZED : result;
        }

        @Override
        public int getHintBackgroundTypeValue() {
            return this.hintBackgroundType_;
        }

        @Override
        public Boldness getHintBoldness() {
            Boldness result = Boldness.forNumber(this.hintBoldness_);
            return result == null ? Boldness.UNRECOGNIZED : result;
        }

        @Override
        public int getHintBoldnessValue() {
            return this.hintBoldness_;
        }

        @Override
        public int getHintFontSize() {
            return this.hintFontSize_;
        }

        @Override
        public boolean getIsPlayedRealMoney() {
            return this.isPlayedRealMoney_;
        }

        @Override
        public String getNick() {
            return this.nick_;
        }

        @Override
        public ByteString getNickBytes() {
            return ByteString.copyFromUtf8(this.nick_);
        }

        @Override
        public int getResolutionHeight() {
            return this.resolutionHeight_;
        }

        @Override
        public int getResolutionWidth() {
            return this.resolutionWidth_;
        }

        @Override
        public boolean getShowInterviewDialog() {
            return this.showInterviewDialog_;
        }

        @Override
        public boolean getTrialDialogViewed() {
            return this.trialDialogViewed_;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke aMethodToInvoke, Object aArg0, Object aArg1) {
            switch (aMethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Config();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"favoriteRoomIds_", "trialDialogViewed_", "fastButtons_", "resolutionHeight_", "resolutionWidth_", "coordinateX_", "coordinateY_", "hintFontSize_", "hintBoldness_", "hintBackgroundType_", "hintBackgroundColor_", "nick_", "alertSignalDelay_", "showInterviewDialog_", "isPlayedRealMoney_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0001\u0000\u0001\u021a\u0002\u0007\u0003\f\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\f\n\f\u000b\u0208\f\u0208\r\u0004\u000e\u0007\u000f\u0007", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Config.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Builder newBuilder(Config aConfig) {
            return (Builder)((Builder)DEFAULT_INSTANCE.createBuilder(aConfig));
        }

        public static Config parseDelimitedFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return (Config)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static Config parseFrom(ByteBuffer aByteBuffer, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return (Config)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteBuffer, aExtensionRegistryLite);
        }

        public static Config parseFrom(ByteString aByteString) throws InvalidProtocolBufferException {
            return (Config)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString);
        }

        public static Config parseFrom(ByteString aByteString, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return (Config)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aByteString, aExtensionRegistryLite);
        }

        public static Config parseFrom(byte[] aBArray) throws InvalidProtocolBufferException {
            return (Config)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray);
        }

        public static Config parseFrom(byte[] aBArray, ExtensionRegistryLite aExtensionRegistryLite) throws InvalidProtocolBufferException {
            return (Config)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aBArray, aExtensionRegistryLite);
        }

        public static Config parseFrom(InputStream aInputStream) throws IOException {
            return (Config)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream);
        }

        public static Config parseFrom(InputStream aInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return (Config)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aInputStream, aExtensionRegistryLite);
        }

        public static Config parseFrom(CodedInputStream aCodedInputStream) throws IOException {
            return (Config)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream);
        }

        public static Config parseFrom(CodedInputStream aCodedInputStream, ExtensionRegistryLite aExtensionRegistryLite) throws IOException {
            return (Config)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, aCodedInputStream, aExtensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Config, Builder> implements  ConfigOrBuilder {
            private Builder() {
                super(Config.DEFAULT_INSTANCE);
            }

            public Builder addAllFavoriteRoomIds(Iterable<String> aValues) {
                this.copyOnWrite();
                ((Config)this.instance).addAllFavoriteRoomIds(aValues);
                return this;
            }

            public Builder addFavoriteRoomIds(String aValue) {
                this.copyOnWrite();
                ((Config)this.instance).addFavoriteRoomIds(aValue);
                return this;
            }

            public Builder addFavoriteRoomIdsBytes(ByteString aValue) {
                this.copyOnWrite();
                ((Config)this.instance).addFavoriteRoomIdsBytes(aValue);
                return this;
            }

            public Builder clearAlertSignalDelay() {
                this.copyOnWrite();
                ((Config)this.instance).clearAlertSignalDelay();
                return this;
            }

            public Builder clearCoordinateX() {
                this.copyOnWrite();
                ((Config)this.instance).clearCoordinateX();
                return this;
            }

            public Builder clearCoordinateY() {
                this.copyOnWrite();
                ((Config)this.instance).clearCoordinateY();
                return this;
            }

            public Builder clearFastButtons() {
                this.copyOnWrite();
                ((Config)this.instance).clearFastButtons();
                return this;
            }

            public Builder clearFavoriteRoomIds() {
                this.copyOnWrite();
                ((Config)this.instance).clearFavoriteRoomIds();
                return this;
            }

            public Builder clearHintBackgroundColor() {
                this.copyOnWrite();
                ((Config)this.instance).clearHintBackgroundColor();
                return this;
            }

            public Builder clearHintBackgroundType() {
                this.copyOnWrite();
                ((Config)this.instance).clearHintBackgroundType();
                return this;
            }

            public Builder clearHintBoldness() {
                this.copyOnWrite();
                ((Config)this.instance).clearHintBoldness();
                return this;
            }

            public Builder clearHintFontSize() {
                this.copyOnWrite();
                ((Config)this.instance).clearHintFontSize();
                return this;
            }

            public Builder clearIsPlayedRealMoney() {
                this.copyOnWrite();
                ((Config)this.instance).clearIsPlayedRealMoney();
                return this;
            }

            public Builder clearNick() {
                this.copyOnWrite();
                ((Config)this.instance).clearNick();
                return this;
            }

            public Builder clearResolutionHeight() {
                this.copyOnWrite();
                ((Config)this.instance).clearResolutionHeight();
                return this;
            }

            public Builder clearResolutionWidth() {
                this.copyOnWrite();
                ((Config)this.instance).clearResolutionWidth();
                return this;
            }

            public Builder clearShowInterviewDialog() {
                this.copyOnWrite();
                ((Config)this.instance).clearShowInterviewDialog();
                return this;
            }

            public Builder clearTrialDialogViewed() {
                this.copyOnWrite();
                ((Config)this.instance).clearTrialDialogViewed();
                return this;
            }

            @Override
            public int getAlertSignalDelay() {
                return ((Config)this.instance).getAlertSignalDelay();
            }

            @Override
            public int getCoordinateX() {
                return ((Config)this.instance).getCoordinateX();
            }

            @Override
            public int getCoordinateY() {
                return ((Config)this.instance).getCoordinateY();
            }

            @Override
            public FastButtons getFastButtons() {
                return ((Config)this.instance).getFastButtons();
            }

            @Override
            public int getFastButtonsValue() {
                return ((Config)this.instance).getFastButtonsValue();
            }

            @Override
            public String getFavoriteRoomIds(int aIndex) {
                return ((Config)this.instance).getFavoriteRoomIds(aIndex);
            }

            @Override
            public ByteString getFavoriteRoomIdsBytes(int aIndex) {
                return ((Config)this.instance).getFavoriteRoomIdsBytes(aIndex);
            }

            @Override
            public int getFavoriteRoomIdsCount() {
                return ((Config)this.instance).getFavoriteRoomIdsCount();
            }

            @Override
            public List<String> getFavoriteRoomIdsList() {
                return Collections.unmodifiableList(((Config)this.instance).getFavoriteRoomIdsList());
            }

            @Override
            public String getHintBackgroundColor() {
                return ((Config)this.instance).getHintBackgroundColor();
            }

            @Override
            public ByteString getHintBackgroundColorBytes() {
                return ((Config)this.instance).getHintBackgroundColorBytes();
            }

            @Override
            public BackgroundType getHintBackgroundType() {
                return ((Config)this.instance).getHintBackgroundType();
            }

            @Override
            public int getHintBackgroundTypeValue() {
                return ((Config)this.instance).getHintBackgroundTypeValue();
            }

            @Override
            public Boldness getHintBoldness() {
                return ((Config)this.instance).getHintBoldness();
            }

            @Override
            public int getHintBoldnessValue() {
                return ((Config)this.instance).getHintBoldnessValue();
            }

            @Override
            public int getHintFontSize() {
                return ((Config)this.instance).getHintFontSize();
            }

            @Override
            public boolean getIsPlayedRealMoney() {
                return ((Config)this.instance).getIsPlayedRealMoney();
            }

            @Override
            public String getNick() {
                return ((Config)this.instance).getNick();
            }

            @Override
            public ByteString getNickBytes() {
                return ((Config)this.instance).getNickBytes();
            }

            @Override
            public int getResolutionHeight() {
                return ((Config)this.instance).getResolutionHeight();
            }

            @Override
            public int getResolutionWidth() {
                return ((Config)this.instance).getResolutionWidth();
            }

            @Override
            public boolean getShowInterviewDialog() {
                return ((Config)this.instance).getShowInterviewDialog();
            }

            @Override
            public boolean getTrialDialogViewed() {
                return ((Config)this.instance).getTrialDialogViewed();
            }

            public Builder setAlertSignalDelay(int aAlertSignalDelay) {
                this.copyOnWrite();
                ((Config)this.instance).setAlertSignalDelay(aAlertSignalDelay);
                return this;
            }

            public Builder setCoordinateX(int aCoordinateX) {
                this.copyOnWrite();
                ((Config)this.instance).setCoordinateX(aCoordinateX);
                return this;
            }

            public Builder setCoordinateY(int aCoordinateY) {
                this.copyOnWrite();
                ((Config)this.instance).setCoordinateY(aCoordinateY);
                return this;
            }

            public Builder setFastButtons(FastButtons aFastButtons) {
                this.copyOnWrite();
                ((Config)this.instance).setFastButtons(aFastButtons);
                return this;
            }

            public Builder setFastButtonsValue(int aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setFastButtonsValue(aValue);
                return this;
            }

            public Builder setFavoriteRoomIds(int aIndex, String aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setFavoriteRoomIds(aIndex, aValue);
                return this;
            }

            public Builder setHintBackgroundColor(String aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setHintBackgroundColor(aValue);
                return this;
            }

            public Builder setHintBackgroundColorBytes(ByteString aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setHintBackgroundColorBytes(aValue);
                return this;
            }

            public Builder setHintBackgroundType(BackgroundType aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setHintBackgroundType(aValue);
                return this;
            }

            public Builder setHintBackgroundTypeValue(int aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setHintBackgroundTypeValue(aValue);
                return this;
            }

            public Builder setHintBoldness(Boldness aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setHintBoldness(aValue);
                return this;
            }

            public Builder setHintBoldnessValue(int aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setHintBoldnessValue(aValue);
                return this;
            }

            public Builder setHintFontSize(int aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setHintFontSize(aValue);
                return this;
            }

            public Builder setIsPlayedRealMoney(boolean aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setIsPlayedRealMoney(aValue);
                return this;
            }

            public Builder setNick(String aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setNick(aValue);
                return this;
            }

            public Builder setNickBytes(ByteString aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setNickBytes(aValue);
                return this;
            }

            public Builder setResolutionHeight(int aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setResolutionHeight(aValue);
                return this;
            }

            public Builder setResolutionWidth(int aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setResolutionWidth(aValue);
                return this;
            }

            public Builder setShowInterviewDialog(boolean aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setShowInterviewDialog(aValue);
                return this;
            }

            public Builder setTrialDialogViewed(boolean aValue) {
                this.copyOnWrite();
                ((Config)this.instance).setTrialDialogViewed(aValue);
                return this;
            }
        }
    }

    public interface ConfigOrBuilder extends MessageLiteOrBuilder {
        int getAlertSignalDelay();

        int getCoordinateX();

        int getCoordinateY();

        FastButtons getFastButtons();

        int getFastButtonsValue();

        String getFavoriteRoomIds(int aIndex);

        ByteString getFavoriteRoomIdsBytes(int aIndex);

        int getFavoriteRoomIdsCount();

        List<String> getFavoriteRoomIdsList();

        String getHintBackgroundColor();

        ByteString getHintBackgroundColorBytes();

        BackgroundType getHintBackgroundType();

        int getHintBackgroundTypeValue();

        Boldness getHintBoldness();

        int getHintBoldnessValue();

        int getHintFontSize();

        boolean getIsPlayedRealMoney();

        String getNick();

        ByteString getNickBytes();

        int getResolutionHeight();

        int getResolutionWidth();

        boolean getShowInterviewDialog();

        boolean getTrialDialogViewed();
    }

    public static enum FastButtons implements Internal.EnumLite {
        COMBINED(0),
        FAST_BUTTONS(1),
        BET_SIZE(2),
        UNRECOGNIZED(-1);

        public static final int BET_SIZE_VALUE = 2;
        public static final int COMBINED_VALUE = 0;
        public static final int FAST_BUTTONS_VALUE = 1;
        private static final Internal.EnumLiteMap<FastButtons> internalValueMap = new Internal.EnumLiteMap<FastButtons>() {
            public ClientConfigPublicOuterClass.FastButtons findValueByNumber(int aNumber) {
                return ClientConfigPublicOuterClass.FastButtons.forNumber(aNumber);
            }
        };
        private final int value;

        private FastButtons(int aValue) {
            this.value = aValue;
        }

        @Deprecated
        public static FastButtons valueOf(int aValue) {
            return forNumber(aValue);
        }

        public static FastButtons forNumber(int aValue) {
            FastButtons result = null;
            switch (aValue) {
                case 0:
                    result = COMBINED;
                    break;
                case 1:
                    result = FAST_BUTTONS;
                    break;
                case 2:
                    result = BET_SIZE;
            }

            return (FastButtons)result;
        }

        public static Internal.EnumLiteMap<FastButtons> internalGetValueMap() {
            return internalValueMap;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ClientConfigPublicOuterClass.FastButtons.FastButtonsVerifier.INSTANCE;
        }

        private static final class FastButtonsVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ClientConfigPublicOuterClass.FastButtons.FastButtonsVerifier();

            private FastButtonsVerifier() {
            }

            public boolean isInRange(int aValue) {
                return FastButtons.forNumber(aValue) != null;
            }
        }
    }

    public static enum Boldness implements Internal.EnumLite {
        UNKNOWN_BOLDNESS(0),
        THIN(1),
        NORMAL(2),
        BOLD(3),
        UNRECOGNIZED(-1);

        public static final int BOLD_VALUE = 3;
        public static final int NORMAL_VALUE = 2;
        public static final int THIN_VALUE = 1;
        public static final int UNKNOWN_BOLDNESS_VALUE = 0;
        private static final Internal.EnumLiteMap<Boldness> internalValueMap = new Internal.EnumLiteMap<Boldness>() {
            public ClientConfigPublicOuterClass.Boldness findValueByNumber(int aNumber) {
                return ClientConfigPublicOuterClass.Boldness.forNumber(aNumber);
            }
        };
        private final int value;

        private Boldness(int aValue) {
            this.value = aValue;
        }

        @Deprecated
        public static Boldness valueOf(int aValue) {
            return forNumber(aValue);
        }

        public static Boldness forNumber(int aValue) {
            Boldness result = null;
            switch (aValue) {
                case 0:
                    result = UNKNOWN_BOLDNESS;
                    break;
                case 1:
                    result = THIN;
                    break;
                case 2:
                    result = NORMAL;
                    break;
                case 3:
                    result = BOLD;
            }

            return (Boldness)result;
        }

        public static Internal.EnumLiteMap<Boldness> internalGetValueMap() {
            return internalValueMap;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ClientConfigPublicOuterClass.Boldness.BoldnessVerifier.INSTANCE;
        }

        private static final class BoldnessVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ClientConfigPublicOuterClass.Boldness.BoldnessVerifier();

            private BoldnessVerifier() {
            }

            public boolean isInRange(int aValue) {
                return Boldness.forNumber(aValue) != null;
            }
        }
    }

    public static enum BackgroundType implements Internal.EnumLite {
        UNKNOWN_BACKGROUND(0),
        OFF(1),
        ON(2),
        CUSTOM(3),
        UNRECOGNIZED(-1);

        public static final int CUSTOM_VALUE = 3;
        public static final int OFF_VALUE = 1;
        public static final int ON_VALUE = 2;
        public static final int UNKNOWN_BACKGROUND_VALUE = 0;
        private static final Internal.EnumLiteMap<BackgroundType> internalValueMap = new Internal.EnumLiteMap<BackgroundType>() {
            public ClientConfigPublicOuterClass.BackgroundType findValueByNumber(int aNumber) {
                return ClientConfigPublicOuterClass.BackgroundType.forNumber(aNumber);
            }
        };
        private final int value;

        private BackgroundType(int aValue) {
            this.value = aValue;
        }

        @Deprecated
        public static BackgroundType valueOf(int aValue) {
            return forNumber(aValue);
        }

        public static BackgroundType forNumber(int aValue) {
            BackgroundType result = null;
            switch (aValue) {
                case 0:
                    result = UNKNOWN_BACKGROUND;
                    break;
                case 1:
                    result = OFF;
                    break;
                case 2:
                    result = ON;
                    break;
                case 3:
                    result = CUSTOM;
            }

            return (BackgroundType)result;
        }

        public static Internal.EnumLiteMap<BackgroundType> internalGetValueMap() {
            return internalValueMap;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ClientConfigPublicOuterClass.BackgroundType.BackgroundTypeVerifier.INSTANCE;
        }

        private static final class BackgroundTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ClientConfigPublicOuterClass.BackgroundType.BackgroundTypeVerifier();

            private BackgroundTypeVerifier() {
            }

            public boolean isInRange(int aValue) {
                return BackgroundType.forNumber(aValue) != null;
            }
        }
    }
}
