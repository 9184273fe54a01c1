package norrator.hint.app_extension_entity.v1alpha;

import com.google.protobuf.BoolValue;

import norrator.hint.common.Common;

public final class AppExtensionEntity {
  private AppExtensionEntity() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface AppExtensionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    String getId();
    com.google.protobuf.ByteString
        getIdBytes();

    String getDisplayName();
    com.google.protobuf.ByteString
        getDisplayNameBytes();

    String getType();
    com.google.protobuf.ByteString
        getTypeBytes();

    String getIcon();
    com.google.protobuf.ByteString
        getIconBytes();

    String getApplicationId();
    com.google.protobuf.ByteString
        getApplicationIdBytes();

    String getRequiredVersion();
    com.google.protobuf.ByteString
        getRequiredVersionBytes();

    String getSignature();
    com.google.protobuf.ByteString
        getSignatureBytes();

    String getInstallUrl();
    com.google.protobuf.ByteString
        getInstallUrlBytes();

    String getClientId();
    com.google.protobuf.ByteString
        getClientIdBytes();

    int getNetworkValue();
    Common.Network getNetwork();

    boolean hasEnabled();
    BoolValue getEnabled();

    long getOrder();

    java.util.List<GameTypeInfo> 
        getGameTypesList();
    GameTypeInfo getGameTypes(int index);
    int getGameTypesCount();

    String getName();
    com.google.protobuf.ByteString
        getNameBytes();
  }

  public  static final class CashGameInfo extends
      com.google.protobuf.GeneratedMessageLite<
          CashGameInfo, CashGameInfo.Builder> implements
      CashGameInfoOrBuilder {
    private CashGameInfo() {
    }
    public static final int GAME_TYPE_FIELD_NUMBER = 1;
    private int gameType_;
    @Override
    public int getGameTypeValue() {
      return gameType_;
    }
    @Override
    public Common.CashGameType getGameType() {
      Common.CashGameType result = Common.CashGameType.forNumber(gameType_);
      return result == null ? Common.CashGameType.UNRECOGNIZED : result;
    }
    private void setGameTypeValue(int value) {
        gameType_ = value;
    }
    private void setGameType(Common.CashGameType value) {
      gameType_ = value.getNumber();
      
    }
    private void clearGameType() {
      
      gameType_ = 0;
    }

    public static CashGameInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CashGameInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CashGameInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CashGameInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CashGameInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CashGameInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CashGameInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CashGameInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CashGameInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CashGameInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CashGameInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CashGameInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CashGameInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CashGameInfo, Builder> implements
        CashGameInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getGameTypeValue() {
        return instance.getGameTypeValue();
      }
      public Builder setGameTypeValue(int value) {
        copyOnWrite();
        instance.setGameTypeValue(value);
        return this;
      }
      @Override
      public Common.CashGameType getGameType() {
        return instance.getGameType();
      }
      public Builder setGameType(Common.CashGameType value) {
        copyOnWrite();
        instance.setGameType(value);
        return this;
      }
      public Builder clearGameType() {
        copyOnWrite();
        instance.clearGameType();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CashGameInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "gameType_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CashGameInfo> parser = PARSER;
          if (parser == null) {
            synchronized (CashGameInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CashGameInfo>(
                        DEFAULT_INSTANCE);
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


    private static final CashGameInfo DEFAULT_INSTANCE;
    static {
      CashGameInfo defaultInstance = new CashGameInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        CashGameInfo.class, defaultInstance);
    }

    public static CashGameInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CashGameInfo> PARSER;

    public static com.google.protobuf.Parser<CashGameInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface CashGameInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getGameTypeValue();
    Common.CashGameType getGameType();
  }
  public  static final class OfcGameInfo extends
      com.google.protobuf.GeneratedMessageLite<
          OfcGameInfo, OfcGameInfo.Builder> implements
      OfcGameInfoOrBuilder {
    private OfcGameInfo() {
    }
    public static final int GAME_TYPE_FIELD_NUMBER = 1;
    private int gameType_;
    @Override
    public int getGameTypeValue() {
      return gameType_;
    }
    @Override
    public Common.OfcGameType getGameType() {
      Common.OfcGameType result = Common.OfcGameType.forNumber(gameType_);
      return result == null ? Common.OfcGameType.UNRECOGNIZED : result;
    }
    private void setGameTypeValue(int value) {
        gameType_ = value;
    }
    private void setGameType(Common.OfcGameType value) {
      gameType_ = value.getNumber();
      
    }
    private void clearGameType() {
      
      gameType_ = 0;
    }

    public static OfcGameInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OfcGameInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OfcGameInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OfcGameInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OfcGameInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OfcGameInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OfcGameInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OfcGameInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OfcGameInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OfcGameInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OfcGameInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OfcGameInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OfcGameInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OfcGameInfo, Builder> implements
        OfcGameInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getGameTypeValue() {
        return instance.getGameTypeValue();
      }
      public Builder setGameTypeValue(int value) {
        copyOnWrite();
        instance.setGameTypeValue(value);
        return this;
      }
      @Override
      public Common.OfcGameType getGameType() {
        return instance.getGameType();
      }
      public Builder setGameType(Common.OfcGameType value) {
        copyOnWrite();
        instance.setGameType(value);
        return this;
      }
      public Builder clearGameType() {
        copyOnWrite();
        instance.clearGameType();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OfcGameInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "gameType_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<OfcGameInfo> parser = PARSER;
          if (parser == null) {
            synchronized (OfcGameInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<OfcGameInfo>(
                        DEFAULT_INSTANCE);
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


    private static final OfcGameInfo DEFAULT_INSTANCE;
    static {
      OfcGameInfo defaultInstance = new OfcGameInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        OfcGameInfo.class, defaultInstance);
    }

    public static OfcGameInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OfcGameInfo> PARSER;

    public static com.google.protobuf.Parser<OfcGameInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface OfcGameInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getGameTypeValue();
    Common.OfcGameType getGameType();
  }
  public  static final class TournamentGameInfo extends
      com.google.protobuf.GeneratedMessageLite<
          TournamentGameInfo, TournamentGameInfo.Builder> implements
      TournamentGameInfoOrBuilder {
    private TournamentGameInfo() {
    }
    public static final int GAME_TYPE_FIELD_NUMBER = 1;
    private int gameType_;
    @Override
    public int getGameTypeValue() {
      return gameType_;
    }
    @Override
    public Common.TournamentGameType getGameType() {
      Common.TournamentGameType result = Common.TournamentGameType.forNumber(gameType_);
      return result == null ? Common.TournamentGameType.UNRECOGNIZED : result;
    }
    private void setGameTypeValue(int value) {
        gameType_ = value;
    }
    private void setGameType(Common.TournamentGameType value) {
      gameType_ = value.getNumber();
      
    }
    private void clearGameType() {
      
      gameType_ = 0;
    }

    public static TournamentGameInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TournamentGameInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TournamentGameInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TournamentGameInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TournamentGameInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TournamentGameInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TournamentGameInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TournamentGameInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TournamentGameInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TournamentGameInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TournamentGameInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TournamentGameInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TournamentGameInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TournamentGameInfo, Builder> implements
        TournamentGameInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getGameTypeValue() {
        return instance.getGameTypeValue();
      }
      public Builder setGameTypeValue(int value) {
        copyOnWrite();
        instance.setGameTypeValue(value);
        return this;
      }
      @Override
      public Common.TournamentGameType getGameType() {
        return instance.getGameType();
      }
      public Builder setGameType(Common.TournamentGameType value) {
        copyOnWrite();
        instance.setGameType(value);
        return this;
      }
      public Builder clearGameType() {
        copyOnWrite();
        instance.clearGameType();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TournamentGameInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "gameType_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TournamentGameInfo> parser = PARSER;
          if (parser == null) {
            synchronized (TournamentGameInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TournamentGameInfo>(
                        DEFAULT_INSTANCE);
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


    private static final TournamentGameInfo DEFAULT_INSTANCE;
    static {
      TournamentGameInfo defaultInstance = new TournamentGameInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TournamentGameInfo.class, defaultInstance);
    }

    public static TournamentGameInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TournamentGameInfo> PARSER;

    public static com.google.protobuf.Parser<TournamentGameInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface TournamentGameInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getGameTypeValue();
    Common.TournamentGameType getGameType();
  }
  public  static final class GameTypeInfo extends
      com.google.protobuf.GeneratedMessageLite<
          GameTypeInfo, GameTypeInfo.Builder> implements
      GameTypeInfoOrBuilder {
    private GameTypeInfo() {
    }
    public enum GameCase {
      CASH_GAME_INFO(101),
      OFC_GAME_INFO(102),
      TOURNAMENT_GAME_INFO(103),
      GAME_NOT_SET(0);
      private final int value;
      private GameCase(int value) {
        this.value = value;
      }
      @Deprecated
      public static GameCase valueOf(int value) {
        return forNumber(value);
      }

      public static GameCase forNumber(int value) {
        switch (value) {
          case 101: return CASH_GAME_INFO;
          case 102: return OFC_GAME_INFO;
          case 103: return TOURNAMENT_GAME_INFO;
          case 0: return GAME_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    // The "game" oneof: game_ holds the message selected by gameCase_ (101-103), or null when unset.
    private int gameCase_ = 0;
    private Object game_;
    public GameCase
    getGameCase() {
      return GameCase.forNumber(
          gameCase_);
    }

    private void clearGame() {
      gameCase_ = 0;
      game_ = null;
    }

    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled_;
    @Override
    public boolean getEnabled() {
      return enabled_;
    }
    private void setEnabled(boolean value) {
      
      enabled_ = value;
    }
    private void clearEnabled() {

      enabled_ = false;
    }

    public static final int NETWORK_FIELD_NUMBER = 1;
    private int network_;
    @Override
    public int getNetworkValue() {
      return network_;
    }
    @Override
    public Common.Network getNetwork() {
      Common.Network result = Common.Network.forNumber(network_);
      return result == null ? Common.Network.UNRECOGNIZED : result;
    }
    private void setNetworkValue(int value) {
        network_ = value;
    }
    private void setNetwork(Common.Network value) {
      network_ = value.getNumber();
      
    }
    private void clearNetwork() {
      
      network_ = 0;
    }

    public static final int CASH_GAME_INFO_FIELD_NUMBER = 101;
    @Override
    public boolean hasCashGameInfo() {
      return gameCase_ == 101;
    }
    @Override
    public CashGameInfo getCashGameInfo() {
      if (gameCase_ == 101) {
         return (CashGameInfo) game_;
      }
      return CashGameInfo.getDefaultInstance();
    }
    private void setCashGameInfo(CashGameInfo value) {
      value.getClass();
    game_ = value;
      gameCase_ = 101;
    }
    private void mergeCashGameInfo(CashGameInfo value) {
      value.getClass();
      if (gameCase_ == 101 &&
          game_ != CashGameInfo.getDefaultInstance()) {
        game_ = CashGameInfo.newBuilder((CashGameInfo) game_)
            .mergeFrom(value).buildPartial();
      } else {
        game_ = value;
      }
      gameCase_ = 101;
    }
    private void clearCashGameInfo() {
      if (gameCase_ == 101) {
        gameCase_ = 0;
        game_ = null;
      }
    }

    public static final int OFC_GAME_INFO_FIELD_NUMBER = 102;
    @Override
    public boolean hasOfcGameInfo() {
      return gameCase_ == 102;
    }
    @Override
    public OfcGameInfo getOfcGameInfo() {
      if (gameCase_ == 102) {
         return (OfcGameInfo) game_;
      }
      return OfcGameInfo.getDefaultInstance();
    }
    private void setOfcGameInfo(OfcGameInfo value) {
      value.getClass();
    game_ = value;
      gameCase_ = 102;
    }
    private void mergeOfcGameInfo(OfcGameInfo value) {
      value.getClass();
      if (gameCase_ == 102 &&
          game_ != OfcGameInfo.getDefaultInstance()) {
        game_ = OfcGameInfo.newBuilder((OfcGameInfo) game_)
            .mergeFrom(value).buildPartial();
      } else {
        game_ = value;
      }
      gameCase_ = 102;
    }
    private void clearOfcGameInfo() {
      if (gameCase_ == 102) {
        gameCase_ = 0;
        game_ = null;
      }
    }

    public static final int TOURNAMENT_GAME_INFO_FIELD_NUMBER = 103;
    @Override
    public boolean hasTournamentGameInfo() {
      return gameCase_ == 103;
    }
    @Override
    public TournamentGameInfo getTournamentGameInfo() {
      if (gameCase_ == 103) {
         return (TournamentGameInfo) game_;
      }
      return TournamentGameInfo.getDefaultInstance();
    }
    private void setTournamentGameInfo(TournamentGameInfo value) {
      value.getClass();
    game_ = value;
      gameCase_ = 103;
    }
    private void mergeTournamentGameInfo(TournamentGameInfo value) {
      value.getClass();
      if (gameCase_ == 103 &&
          game_ != TournamentGameInfo.getDefaultInstance()) {
        game_ = TournamentGameInfo.newBuilder((TournamentGameInfo) game_)
            .mergeFrom(value).buildPartial();
      } else {
        game_ = value;
      }
      gameCase_ = 103;
    }
    private void clearTournamentGameInfo() {
      if (gameCase_ == 103) {
        gameCase_ = 0;
        game_ = null;
      }
    }

    public static GameTypeInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameTypeInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameTypeInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameTypeInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameTypeInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameTypeInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameTypeInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GameTypeInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameTypeInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GameTypeInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameTypeInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GameTypeInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GameTypeInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GameTypeInfo, Builder> implements
        GameTypeInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public GameCase
          getGameCase() {
        return instance.getGameCase();
      }

      public Builder clearGame() {
        copyOnWrite();
        instance.clearGame();
        return this;
      }

      @Override
      public boolean getEnabled() {
        return instance.getEnabled();
      }
      public Builder setEnabled(boolean value) {
        copyOnWrite();
        instance.setEnabled(value);
        return this;
      }
      public Builder clearEnabled() {
        copyOnWrite();
        instance.clearEnabled();
        return this;
      }

      @Override
      public int getNetworkValue() {
        return instance.getNetworkValue();
      }
      public Builder setNetworkValue(int value) {
        copyOnWrite();
        instance.setNetworkValue(value);
        return this;
      }
      @Override
      public Common.Network getNetwork() {
        return instance.getNetwork();
      }
      public Builder setNetwork(Common.Network value) {
        copyOnWrite();
        instance.setNetwork(value);
        return this;
      }
      public Builder clearNetwork() {
        copyOnWrite();
        instance.clearNetwork();
        return this;
      }

      @Override
      public boolean hasCashGameInfo() {
        return instance.hasCashGameInfo();
      }
      @Override
      public CashGameInfo getCashGameInfo() {
        return instance.getCashGameInfo();
      }
      public Builder setCashGameInfo(CashGameInfo value) {
        copyOnWrite();
        instance.setCashGameInfo(value);
        return this;
        }
      public Builder setCashGameInfo(
          CashGameInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setCashGameInfo(builderForValue.build());
        return this;
      }
      public Builder mergeCashGameInfo(CashGameInfo value) {
        copyOnWrite();
        instance.mergeCashGameInfo(value);
        return this;
      }
      public Builder clearCashGameInfo() {
        copyOnWrite();
        instance.clearCashGameInfo();
        return this;
      }

      @Override
      public boolean hasOfcGameInfo() {
        return instance.hasOfcGameInfo();
      }
      @Override
      public OfcGameInfo getOfcGameInfo() {
        return instance.getOfcGameInfo();
      }
      public Builder setOfcGameInfo(OfcGameInfo value) {
        copyOnWrite();
        instance.setOfcGameInfo(value);
        return this;
        }
      public Builder setOfcGameInfo(
          OfcGameInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setOfcGameInfo(builderForValue.build());
        return this;
      }
      public Builder mergeOfcGameInfo(OfcGameInfo value) {
        copyOnWrite();
        instance.mergeOfcGameInfo(value);
        return this;
      }
      public Builder clearOfcGameInfo() {
        copyOnWrite();
        instance.clearOfcGameInfo();
        return this;
      }

      @Override
      public boolean hasTournamentGameInfo() {
        return instance.hasTournamentGameInfo();
      }
      @Override
      public TournamentGameInfo getTournamentGameInfo() {
        return instance.getTournamentGameInfo();
      }
      public Builder setTournamentGameInfo(TournamentGameInfo value) {
        copyOnWrite();
        instance.setTournamentGameInfo(value);
        return this;
        }
      public Builder setTournamentGameInfo(
          TournamentGameInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setTournamentGameInfo(builderForValue.build());
        return this;
      }
      public Builder mergeTournamentGameInfo(TournamentGameInfo value) {
        copyOnWrite();
        instance.mergeTournamentGameInfo(value);
        return this;
      }
      public Builder clearTournamentGameInfo() {
        copyOnWrite();
        instance.clearTournamentGameInfo();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GameTypeInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "game_",
              "gameCase_",
              "network_",
              "enabled_",
              CashGameInfo.class,
              OfcGameInfo.class,
              TournamentGameInfo.class,
            };
            String info =
                "\u0000\u0005\u0001\u0000\u0001g\u0005\u0000\u0000\u0000\u0001\f\u0002\u0007" +
                "e<\u0000f<\u0000g<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GameTypeInfo> parser = PARSER;
          if (parser == null) {
            synchronized (GameTypeInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GameTypeInfo>(
                        DEFAULT_INSTANCE);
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


    private static final GameTypeInfo DEFAULT_INSTANCE;
    static {
      GameTypeInfo defaultInstance = new GameTypeInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GameTypeInfo.class, defaultInstance);
    }

    public static GameTypeInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GameTypeInfo> PARSER;

    public static com.google.protobuf.Parser<GameTypeInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface GameTypeInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean getEnabled();

    int getNetworkValue();
    Common.Network getNetwork();

    boolean hasCashGameInfo();
    CashGameInfo getCashGameInfo();

    boolean hasOfcGameInfo();
    OfcGameInfo getOfcGameInfo();

    boolean hasTournamentGameInfo();
    TournamentGameInfo getTournamentGameInfo();

    public GameTypeInfo.GameCase getGameCase();
  }
  public  static final class AppExtension extends
      com.google.protobuf.GeneratedMessageLite<
          AppExtension, AppExtension.Builder> implements
      AppExtensionOrBuilder {
    private AppExtension() {
      id_ = "";
      displayName_ = "";
      type_ = "";
      icon_ = "";
      applicationId_ = "";
      requiredVersion_ = "";
      signature_ = "";
      installUrl_ = "";
      clientId_ = "";
      gameTypes_ = emptyProtobufList();
      name_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    @Override
    public String getId() {
      return id_;
    }
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    private void setId(
        String value) {
      value.getClass();
  
      id_ = value;
    }
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
      
    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    private String displayName_;
    @Override
    public String getDisplayName() {
      return displayName_;
    }
    @Override
    public com.google.protobuf.ByteString
        getDisplayNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
    }
    private void setDisplayName(
        String value) {
      value.getClass();
  
      displayName_ = value;
    }
    private void clearDisplayName() {

      displayName_ = getDefaultInstance().getDisplayName();
    }
    private void setDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      displayName_ = value.toStringUtf8();
      
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private String type_;
    @Override
    public String getType() {
      return type_;
    }
    @Override
    public com.google.protobuf.ByteString
        getTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(type_);
    }
    private void setType(
        String value) {
      value.getClass();
  
      type_ = value;
    }
    private void clearType() {

      type_ = getDefaultInstance().getType();
    }
    private void setTypeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      type_ = value.toStringUtf8();
      
    }

    public static final int ICON_FIELD_NUMBER = 4;
    private String icon_;
    @Override
    public String getIcon() {
      return icon_;
    }
    @Override
    public com.google.protobuf.ByteString
        getIconBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }
    private void setIcon(
        String value) {
      value.getClass();
  
      icon_ = value;
    }
    private void clearIcon() {

      icon_ = getDefaultInstance().getIcon();
    }
    private void setIconBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      icon_ = value.toStringUtf8();
      
    }

    public static final int APPLICATION_ID_FIELD_NUMBER = 5;
    private String applicationId_;
    @Override
    public String getApplicationId() {
      return applicationId_;
    }
    @Override
    public com.google.protobuf.ByteString
        getApplicationIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(applicationId_);
    }
    private void setApplicationId(
        String value) {
      value.getClass();
  
      applicationId_ = value;
    }
    private void clearApplicationId() {

      applicationId_ = getDefaultInstance().getApplicationId();
    }
    private void setApplicationIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      applicationId_ = value.toStringUtf8();
      
    }

    public static final int REQUIRED_VERSION_FIELD_NUMBER = 6;
    private String requiredVersion_;
    @Override
    public String getRequiredVersion() {
      return requiredVersion_;
    }
    @Override
    public com.google.protobuf.ByteString
        getRequiredVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(requiredVersion_);
    }
    private void setRequiredVersion(
        String value) {
      value.getClass();
  
      requiredVersion_ = value;
    }
    private void clearRequiredVersion() {

      requiredVersion_ = getDefaultInstance().getRequiredVersion();
    }
    private void setRequiredVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      requiredVersion_ = value.toStringUtf8();
      
    }

    public static final int SIGNATURE_FIELD_NUMBER = 7;
    private String signature_;
    @Override
    public String getSignature() {
      return signature_;
    }
    @Override
    public com.google.protobuf.ByteString
        getSignatureBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(signature_);
    }
    private void setSignature(
        String value) {
      value.getClass();
  
      signature_ = value;
    }
    private void clearSignature() {

      signature_ = getDefaultInstance().getSignature();
    }
    private void setSignatureBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      signature_ = value.toStringUtf8();
      
    }

    public static final int INSTALL_URL_FIELD_NUMBER = 8;
    private String installUrl_;
    @Override
    public String getInstallUrl() {
      return installUrl_;
    }
    @Override
    public com.google.protobuf.ByteString
        getInstallUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(installUrl_);
    }
    private void setInstallUrl(
        String value) {
      value.getClass();
  
      installUrl_ = value;
    }
    private void clearInstallUrl() {

      installUrl_ = getDefaultInstance().getInstallUrl();
    }
    private void setInstallUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      installUrl_ = value.toStringUtf8();
      
    }

    public static final int CLIENT_ID_FIELD_NUMBER = 9;
    private String clientId_;
    @Override
    public String getClientId() {
      return clientId_;
    }
    @Override
    public com.google.protobuf.ByteString
        getClientIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clientId_);
    }
    private void setClientId(
        String value) {
      value.getClass();
  
      clientId_ = value;
    }
    private void clearClientId() {

      clientId_ = getDefaultInstance().getClientId();
    }
    private void setClientIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      clientId_ = value.toStringUtf8();
      
    }

    public static final int NETWORK_FIELD_NUMBER = 10;
    private int network_;
    @Override
    public int getNetworkValue() {
      return network_;
    }
    @Override
    public Common.Network getNetwork() {
      Common.Network result = Common.Network.forNumber(network_);
      return result == null ? Common.Network.UNRECOGNIZED : result;
    }
    private void setNetworkValue(int value) {
        network_ = value;
    }
    private void setNetwork(Common.Network value) {
      network_ = value.getNumber();
      
    }
    private void clearNetwork() {
      
      network_ = 0;
    }

    public static final int ENABLED_FIELD_NUMBER = 11;
    private BoolValue enabled_;
    @Override
    public boolean hasEnabled() {
      return enabled_ != null;
    }
    @Override
    public BoolValue getEnabled() {
      return enabled_ == null ? BoolValue.getDefaultInstance() : enabled_;
    }
    private void setEnabled(BoolValue value) {
      value.getClass();
  enabled_ = value;
      
      }
    private void clearEnabled() {  enabled_ = null;
      
    }
    private void mergeEnabled(BoolValue value) {
      value.getClass();
  if (enabled_ != null &&
        enabled_ != BoolValue.getDefaultInstance()) {
      enabled_ =
          BoolValue.newBuilder(enabled_).mergeFrom(value).buildPartial();
    } else {
      enabled_ = value;
    }
    
    }

    public static final int ORDER_FIELD_NUMBER = 12;
    private long order_;
    @Override
    public long getOrder() {
      return order_;
    }
    private void setOrder(long value) {
      
      order_ = value;
    }
    private void clearOrder() {

      order_ = 0L;
    }

    public static final int GAME_TYPES_FIELD_NUMBER = 13;
    private com.google.protobuf.Internal.ProtobufList<GameTypeInfo> gameTypes_;
    @Override
    public java.util.List<GameTypeInfo> getGameTypesList() {
      return gameTypes_;
    }
    public java.util.List<? extends GameTypeInfoOrBuilder> 
        getGameTypesOrBuilderList() {
      return gameTypes_;
    }
    @Override
    public int getGameTypesCount() {
      return gameTypes_.size();
    }
    @Override
    public GameTypeInfo getGameTypes(int index) {
      return gameTypes_.get(index);
    }
    public GameTypeInfoOrBuilder getGameTypesOrBuilder(
        int index) {
      return gameTypes_.get(index);
    }
    private void ensureGameTypesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<GameTypeInfo> tmp = gameTypes_;
      if (!tmp.isModifiable()) {
        gameTypes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setGameTypes(
        int index, GameTypeInfo value) {
      value.getClass();
  ensureGameTypesIsMutable();
      gameTypes_.set(index, value);
    }
    private void addGameTypes(GameTypeInfo value) {
      value.getClass();
  ensureGameTypesIsMutable();
      gameTypes_.add(value);
    }
    private void addGameTypes(
        int index, GameTypeInfo value) {
      value.getClass();
  ensureGameTypesIsMutable();
      gameTypes_.add(index, value);
    }
    private void addAllGameTypes(
        Iterable<? extends GameTypeInfo> values) {
      ensureGameTypesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, gameTypes_);
    }
    private void clearGameTypes() {
      gameTypes_ = emptyProtobufList();
    }
    private void removeGameTypes(int index) {
      ensureGameTypesIsMutable();
      gameTypes_.remove(index);
    }

    public static final int NAME_FIELD_NUMBER = 14;
    private String name_;
    @Override
    public String getName() {
      return name_;
    }
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    private void setName(
        String value) {
      value.getClass();
  
      name_ = value;
    }
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
      
    }

    public static AppExtension parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppExtension parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppExtension parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppExtension parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppExtension parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppExtension parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppExtension parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppExtension parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppExtension parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppExtension parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppExtension parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppExtension parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppExtension prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppExtension, Builder> implements
        AppExtensionOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getId() {
        return instance.getId();
      }
      @Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      public Builder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      @Override
      public String getDisplayName() {
        return instance.getDisplayName();
      }
      @Override
      public com.google.protobuf.ByteString
          getDisplayNameBytes() {
        return instance.getDisplayNameBytes();
      }
      public Builder setDisplayName(
          String value) {
        copyOnWrite();
        instance.setDisplayName(value);
        return this;
      }
      public Builder clearDisplayName() {
        copyOnWrite();
        instance.clearDisplayName();
        return this;
      }
      public Builder setDisplayNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDisplayNameBytes(value);
        return this;
      }

      @Override
      public String getType() {
        return instance.getType();
      }
      @Override
      public com.google.protobuf.ByteString
          getTypeBytes() {
        return instance.getTypeBytes();
      }
      public Builder setType(
          String value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
      public Builder setTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTypeBytes(value);
        return this;
      }

      @Override
      public String getIcon() {
        return instance.getIcon();
      }
      @Override
      public com.google.protobuf.ByteString
          getIconBytes() {
        return instance.getIconBytes();
      }
      public Builder setIcon(
          String value) {
        copyOnWrite();
        instance.setIcon(value);
        return this;
      }
      public Builder clearIcon() {
        copyOnWrite();
        instance.clearIcon();
        return this;
      }
      public Builder setIconBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIconBytes(value);
        return this;
      }

      @Override
      public String getApplicationId() {
        return instance.getApplicationId();
      }
      @Override
      public com.google.protobuf.ByteString
          getApplicationIdBytes() {
        return instance.getApplicationIdBytes();
      }
      public Builder setApplicationId(
          String value) {
        copyOnWrite();
        instance.setApplicationId(value);
        return this;
      }
      public Builder clearApplicationId() {
        copyOnWrite();
        instance.clearApplicationId();
        return this;
      }
      public Builder setApplicationIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setApplicationIdBytes(value);
        return this;
      }

      @Override
      public String getRequiredVersion() {
        return instance.getRequiredVersion();
      }
      @Override
      public com.google.protobuf.ByteString
          getRequiredVersionBytes() {
        return instance.getRequiredVersionBytes();
      }
      public Builder setRequiredVersion(
          String value) {
        copyOnWrite();
        instance.setRequiredVersion(value);
        return this;
      }
      public Builder clearRequiredVersion() {
        copyOnWrite();
        instance.clearRequiredVersion();
        return this;
      }
      public Builder setRequiredVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRequiredVersionBytes(value);
        return this;
      }

      @Override
      public String getSignature() {
        return instance.getSignature();
      }
      @Override
      public com.google.protobuf.ByteString
          getSignatureBytes() {
        return instance.getSignatureBytes();
      }
      public Builder setSignature(
          String value) {
        copyOnWrite();
        instance.setSignature(value);
        return this;
      }
      public Builder clearSignature() {
        copyOnWrite();
        instance.clearSignature();
        return this;
      }
      public Builder setSignatureBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSignatureBytes(value);
        return this;
      }

      @Override
      public String getInstallUrl() {
        return instance.getInstallUrl();
      }
      @Override
      public com.google.protobuf.ByteString
          getInstallUrlBytes() {
        return instance.getInstallUrlBytes();
      }
      public Builder setInstallUrl(
          String value) {
        copyOnWrite();
        instance.setInstallUrl(value);
        return this;
      }
      public Builder clearInstallUrl() {
        copyOnWrite();
        instance.clearInstallUrl();
        return this;
      }
      public Builder setInstallUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInstallUrlBytes(value);
        return this;
      }

      @Override
      public String getClientId() {
        return instance.getClientId();
      }
      @Override
      public com.google.protobuf.ByteString
          getClientIdBytes() {
        return instance.getClientIdBytes();
      }
      public Builder setClientId(
          String value) {
        copyOnWrite();
        instance.setClientId(value);
        return this;
      }
      public Builder clearClientId() {
        copyOnWrite();
        instance.clearClientId();
        return this;
      }
      public Builder setClientIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClientIdBytes(value);
        return this;
      }

      @Override
      public int getNetworkValue() {
        return instance.getNetworkValue();
      }
      public Builder setNetworkValue(int value) {
        copyOnWrite();
        instance.setNetworkValue(value);
        return this;
      }
      @Override
      public Common.Network getNetwork() {
        return instance.getNetwork();
      }
      public Builder setNetwork(Common.Network value) {
        copyOnWrite();
        instance.setNetwork(value);
        return this;
      }
      public Builder clearNetwork() {
        copyOnWrite();
        instance.clearNetwork();
        return this;
      }

      @Override
      public boolean hasEnabled() {
        return instance.hasEnabled();
      }
      @Override
      public BoolValue getEnabled() {
        return instance.getEnabled();
      }
      public Builder setEnabled(BoolValue value) {
        copyOnWrite();
        instance.setEnabled(value);
        return this;
        }
      public Builder setEnabled(
          BoolValue.Builder builderForValue) {
        copyOnWrite();
        instance.setEnabled(builderForValue.build());
        return this;
      }
      public Builder mergeEnabled(BoolValue value) {
        copyOnWrite();
        instance.mergeEnabled(value);
        return this;
      }
      public Builder clearEnabled() {  copyOnWrite();
        instance.clearEnabled();
        return this;
      }

      @Override
      public long getOrder() {
        return instance.getOrder();
      }
      public Builder setOrder(long value) {
        copyOnWrite();
        instance.setOrder(value);
        return this;
      }
      public Builder clearOrder() {
        copyOnWrite();
        instance.clearOrder();
        return this;
      }

      @Override
      public java.util.List<GameTypeInfo> getGameTypesList() {
        return java.util.Collections.unmodifiableList(
            instance.getGameTypesList());
      }
      @Override
      public int getGameTypesCount() {
        return instance.getGameTypesCount();
      }
      @Override
      public GameTypeInfo getGameTypes(int index) {
        return instance.getGameTypes(index);
      }
      public Builder setGameTypes(
          int index, GameTypeInfo value) {
        copyOnWrite();
        instance.setGameTypes(index, value);
        return this;
      }
      public Builder setGameTypes(
          int index, GameTypeInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setGameTypes(index, builderForValue.build());
        return this;
      }
      public Builder addGameTypes(GameTypeInfo value) {
        copyOnWrite();
        instance.addGameTypes(value);
        return this;
      }
      public Builder addGameTypes(
          int index, GameTypeInfo value) {
        copyOnWrite();
        instance.addGameTypes(index, value);
        return this;
      }
      public Builder addGameTypes(
          GameTypeInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGameTypes(builderForValue.build());
        return this;
      }
      public Builder addGameTypes(
          int index, GameTypeInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGameTypes(index, builderForValue.build());
        return this;
      }
      public Builder addAllGameTypes(
          Iterable<? extends GameTypeInfo> values) {
        copyOnWrite();
        instance.addAllGameTypes(values);
        return this;
      }
      public Builder clearGameTypes() {
        copyOnWrite();
        instance.clearGameTypes();
        return this;
      }
      public Builder removeGameTypes(int index) {
        copyOnWrite();
        instance.removeGameTypes(index);
        return this;
      }

      @Override
      public String getName() {
        return instance.getName();
      }
      @Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AppExtension();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
              "displayName_",
              "type_",
              "icon_",
              "applicationId_",
              "requiredVersion_",
              "signature_",
              "installUrl_",
              "clientId_",
              "network_",
              "enabled_",
              "order_",
              "gameTypes_",
              GameTypeInfo.class,
              "name_",
            };
            String info =
                "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0001\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t" +
                "\u0208\n\f\u000b\t\f\u0003\r\u001b\u000e\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AppExtension> parser = PARSER;
          if (parser == null) {
            synchronized (AppExtension.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AppExtension>(
                        DEFAULT_INSTANCE);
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


    private static final AppExtension DEFAULT_INSTANCE;
    static {
      AppExtension defaultInstance = new AppExtension();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AppExtension.class, defaultInstance);
    }

    public static AppExtension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppExtension> PARSER;

    public static com.google.protobuf.Parser<AppExtension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
