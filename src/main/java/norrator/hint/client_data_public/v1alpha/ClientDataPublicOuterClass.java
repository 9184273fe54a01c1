package norrator.hint.client_data_public.v1alpha;

public final class ClientDataPublicOuterClass {
  private ClientDataPublicOuterClass() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static interface GetDataRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    String getResourceName();
    com.google.protobuf.ByteString
        getResourceNameBytes();

    java.util.List<String>
        getFieldsList();
    int getFieldsCount();
    String getFields(int index);
    com.google.protobuf.ByteString
        getFieldsBytes(int index);

    java.util.List<FieldCondition> 
        getFilter3List();
    FieldCondition getFilter3(int index);
    int getFilter3Count();

    String getSearch();
    com.google.protobuf.ByteString
        getSearchBytes();

    java.util.List<String>
        getSortList();
    int getSortCount();
    String getSort(int index);
    com.google.protobuf.ByteString
        getSortBytes(int index);

    long getLimit();

    long getOffset();

    long getPage();

    boolean getTotalCount();

    boolean getFilterCount10();
  }
  public  static final class GetDataRequest extends
      com.google.protobuf.GeneratedMessageLite<
          GetDataRequest, GetDataRequest.Builder> implements
      GetDataRequestOrBuilder {
    private GetDataRequest() {
      resourceName_ = "";
      fields_ = emptyProtobufList();
      filter3_ = emptyProtobufList();
      search_ = "";
      sort_ = emptyProtobufList();
    }
    public static final int RESOURCE_NAME_FIELD_NUMBER = 1;
    private String resourceName_;
    @Override
    public String getResourceName() {
      return resourceName_;
    }
    @Override
    public com.google.protobuf.ByteString
        getResourceNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(resourceName_);
    }
    private void setResourceName(
        String value) {
      value.getClass();
  
      resourceName_ = value;
    }
    private void clearResourceName() {
      
      resourceName_ = getDefaultInstance().getResourceName();
    }
    private void setResourceNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      resourceName_ = value.toStringUtf8();
      
    }

    public static final int FIELDS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<String> fields_;
    @Override
    public java.util.List<String>
        getFieldsList() {
      return fields_;
    }
    @Override
    public int getFieldsCount() {
      return fields_.size();
    }
    @Override
    public String getFields(int index) {
      return fields_.get(index);
    }
    @Override
    public com.google.protobuf.ByteString
        getFieldsBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          fields_.get(index));
    }
    private void ensureFieldsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = fields_;
      if (!tmp.isModifiable()) {
        fields_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setFields(
        int index, String value) {
      value.getClass();
  ensureFieldsIsMutable();
      fields_.set(index, value);
    }
    private void addFields(
        String value) {
      value.getClass();
  ensureFieldsIsMutable();
      fields_.add(value);
    }
    private void addAllFields(
        Iterable<String> values) {
      ensureFieldsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, fields_);
    }
    private void clearFields() {
      fields_ = emptyProtobufList();
    }
    private void addFieldsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureFieldsIsMutable();
      fields_.add(value.toStringUtf8());
    }

    public static final int FILTER_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<FieldCondition> filter3_;
    @Override
    public java.util.List<FieldCondition> getFilter3List() {
      return filter3_;
    }
    public java.util.List<? extends FieldConditionOrBuilder>
        getFilter3OrBuilderList() {
      return filter3_;
    }
    @Override
    public int getFilter3Count() {
      return filter3_.size();
    }
    @Override
    public FieldCondition getFilter3(int index) {
      return filter3_.get(index);
    }
    public FieldConditionOrBuilder getFilter3OrBuilder(
        int index) {
      return filter3_.get(index);
    }
    private void ensureFilter3IsMutable() {
      com.google.protobuf.Internal.ProtobufList<FieldCondition> tmp = filter3_;
      if (!tmp.isModifiable()) {
        filter3_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setFilter3(
        int index, FieldCondition value) {
      value.getClass();
  ensureFilter3IsMutable();
      filter3_.set(index, value);
    }
    private void addFilter3(FieldCondition value) {
      value.getClass();
  ensureFilter3IsMutable();
      filter3_.add(value);
    }
    private void addFilter3(
        int index, FieldCondition value) {
      value.getClass();
  ensureFilter3IsMutable();
      filter3_.add(index, value);
    }
    private void addAllFilter3(
        Iterable<? extends FieldCondition> values) {
      ensureFilter3IsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, filter3_);
    }
    private void clearFilter3() {
      filter3_ = emptyProtobufList();
    }
    private void removeFilter3(int index) {
      ensureFilter3IsMutable();
      filter3_.remove(index);
    }

    public static final int SEARCH_FIELD_NUMBER = 4;
    private String search_;
    @Override
    public String getSearch() {
      return search_;
    }
    @Override
    public com.google.protobuf.ByteString
        getSearchBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(search_);
    }
    private void setSearch(
        String value) {
      value.getClass();
  
      search_ = value;
    }
    private void clearSearch() {
      
      search_ = getDefaultInstance().getSearch();
    }
    private void setSearchBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      search_ = value.toStringUtf8();
      
    }

    public static final int SORT_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<String> sort_;
    @Override
    public java.util.List<String>
        getSortList() {
      return sort_;
    }
    @Override
    public int getSortCount() {
      return sort_.size();
    }
    @Override
    public String getSort(int index) {
      return sort_.get(index);
    }
    @Override
    public com.google.protobuf.ByteString
        getSortBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          sort_.get(index));
    }
    private void ensureSortIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = sort_;
      if (!tmp.isModifiable()) {
        sort_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setSort(
        int index, String value) {
      value.getClass();
  ensureSortIsMutable();
      sort_.set(index, value);
    }
    private void addSort(
        String value) {
      value.getClass();
  ensureSortIsMutable();
      sort_.add(value);
    }
    private void addAllSort(
        Iterable<String> values) {
      ensureSortIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sort_);
    }
    private void clearSort() {
      sort_ = emptyProtobufList();
    }
    private void addSortBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureSortIsMutable();
      sort_.add(value.toStringUtf8());
    }

    public static final int LIMIT_FIELD_NUMBER = 6;
    private long limit_;
    @Override
    public long getLimit() {
      return limit_;
    }
    private void setLimit(long value) {
      
      limit_ = value;
    }
    private void clearLimit() {
      
      limit_ = 0L;
    }

    public static final int OFFSET_FIELD_NUMBER = 7;
    private long offset_;
    @Override
    public long getOffset() {
      return offset_;
    }
    private void setOffset(long value) {
      
      offset_ = value;
    }
    private void clearOffset() {
      
      offset_ = 0L;
    }

    public static final int PAGE_FIELD_NUMBER = 8;
    private long page_;
    @Override
    public long getPage() {
      return page_;
    }
    private void setPage(long value) {
      
      page_ = value;
    }
    private void clearPage() {
      
      page_ = 0L;
    }

    public static final int TOTAL_COUNT_FIELD_NUMBER = 9;
    private boolean totalCount_;
    @Override
    public boolean getTotalCount() {
      return totalCount_;
    }
    private void setTotalCount(boolean value) {
      
      totalCount_ = value;
    }
    private void clearTotalCount() {
      
      totalCount_ = false;
    }

    public static final int FILTER_COUNT_FIELD_NUMBER = 10;
    private boolean filterCount10_;
    @Override
    public boolean getFilterCount10() {
      return filterCount10_;
    }
    private void setFilterCount10(boolean value) {
      
      filterCount10_ = value;
    }
    private void clearFilterCount10() {
      
      filterCount10_ = false;
    }

    public static GetDataRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetDataRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetDataRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetDataRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetDataRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetDataRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetDataRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetDataRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetDataRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetDataRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetDataRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetDataRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetDataRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetDataRequest, Builder> implements
        GetDataRequestOrBuilder {
      // Construct using norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getResourceName() {
        return instance.getResourceName();
      }
      @Override
      public com.google.protobuf.ByteString
          getResourceNameBytes() {
        return instance.getResourceNameBytes();
      }
      public Builder setResourceName(
          String value) {
        copyOnWrite();
        instance.setResourceName(value);
        return this;
      }
      public Builder clearResourceName() {
        copyOnWrite();
        instance.clearResourceName();
        return this;
      }
      public Builder setResourceNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResourceNameBytes(value);
        return this;
      }

      @Override
      public java.util.List<String>
          getFieldsList() {
        return java.util.Collections.unmodifiableList(
            instance.getFieldsList());
      }
      @Override
      public int getFieldsCount() {
        return instance.getFieldsCount();
      }
      @Override
      public String getFields(int index) {
        return instance.getFields(index);
      }
      @Override
      public com.google.protobuf.ByteString
          getFieldsBytes(int index) {
        return instance.getFieldsBytes(index);
      }
      public Builder setFields(
          int index, String value) {
        copyOnWrite();
        instance.setFields(index, value);
        return this;
      }
      public Builder addFields(
          String value) {
        copyOnWrite();
        instance.addFields(value);
        return this;
      }
      public Builder addAllFields(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllFields(values);
        return this;
      }
      public Builder clearFields() {
        copyOnWrite();
        instance.clearFields();
        return this;
      }
      public Builder addFieldsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addFieldsBytes(value);
        return this;
      }

      @Override
      public java.util.List<FieldCondition> getFilter3List() {
        return java.util.Collections.unmodifiableList(
            instance.getFilter3List());
      }
      @Override
      public int getFilter3Count() {
        return instance.getFilter3Count();
      }
      @Override
      public FieldCondition getFilter3(int index) {
        return instance.getFilter3(index);
      }
      public Builder setFilter3(
          int index, FieldCondition value) {
        copyOnWrite();
        instance.setFilter3(index, value);
        return this;
      }
      public Builder setFilter3(
          int index, FieldCondition.Builder builderForValue) {
        copyOnWrite();
        instance.setFilter3(index,
            builderForValue.build());
        return this;
      }
      public Builder addFilter3(FieldCondition value) {
        copyOnWrite();
        instance.addFilter3(value);
        return this;
      }
      public Builder addFilter3(
          int index, FieldCondition value) {
        copyOnWrite();
        instance.addFilter3(index, value);
        return this;
      }
      public Builder addFilter3(
          FieldCondition.Builder builderForValue) {
        copyOnWrite();
        instance.addFilter3(builderForValue.build());
        return this;
      }
      public Builder addFilter3(
          int index, FieldCondition.Builder builderForValue) {
        copyOnWrite();
        instance.addFilter3(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllFilter3(
          Iterable<? extends FieldCondition> values) {
        copyOnWrite();
        instance.addAllFilter3(values);
        return this;
      }
      public Builder clearFilter3() {
        copyOnWrite();
        instance.clearFilter3();
        return this;
      }
      public Builder removeFilter3(int index) {
        copyOnWrite();
        instance.removeFilter3(index);
        return this;
      }

      @Override
      public String getSearch() {
        return instance.getSearch();
      }
      @Override
      public com.google.protobuf.ByteString
          getSearchBytes() {
        return instance.getSearchBytes();
      }
      public Builder setSearch(
          String value) {
        copyOnWrite();
        instance.setSearch(value);
        return this;
      }
      public Builder clearSearch() {
        copyOnWrite();
        instance.clearSearch();
        return this;
      }
      public Builder setSearchBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSearchBytes(value);
        return this;
      }

      @Override
      public java.util.List<String>
          getSortList() {
        return java.util.Collections.unmodifiableList(
            instance.getSortList());
      }
      @Override
      public int getSortCount() {
        return instance.getSortCount();
      }
      @Override
      public String getSort(int index) {
        return instance.getSort(index);
      }
      @Override
      public com.google.protobuf.ByteString
          getSortBytes(int index) {
        return instance.getSortBytes(index);
      }
      public Builder setSort(
          int index, String value) {
        copyOnWrite();
        instance.setSort(index, value);
        return this;
      }
      public Builder addSort(
          String value) {
        copyOnWrite();
        instance.addSort(value);
        return this;
      }
      public Builder addAllSort(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllSort(values);
        return this;
      }
      public Builder clearSort() {
        copyOnWrite();
        instance.clearSort();
        return this;
      }
      public Builder addSortBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addSortBytes(value);
        return this;
      }

      @Override
      public long getLimit() {
        return instance.getLimit();
      }
      public Builder setLimit(long value) {
        copyOnWrite();
        instance.setLimit(value);
        return this;
      }
      public Builder clearLimit() {
        copyOnWrite();
        instance.clearLimit();
        return this;
      }

      @Override
      public long getOffset() {
        return instance.getOffset();
      }
      public Builder setOffset(long value) {
        copyOnWrite();
        instance.setOffset(value);
        return this;
      }
      public Builder clearOffset() {
        copyOnWrite();
        instance.clearOffset();
        return this;
      }

      @Override
      public long getPage() {
        return instance.getPage();
      }
      public Builder setPage(long value) {
        copyOnWrite();
        instance.setPage(value);
        return this;
      }
      public Builder clearPage() {
        copyOnWrite();
        instance.clearPage();
        return this;
      }

      @Override
      public boolean getTotalCount() {
        return instance.getTotalCount();
      }
      public Builder setTotalCount(boolean value) {
        copyOnWrite();
        instance.setTotalCount(value);
        return this;
      }
      public Builder clearTotalCount() {
        copyOnWrite();
        instance.clearTotalCount();
        return this;
      }

      @Override
      public boolean getFilterCount10() {
        return instance.getFilterCount10();
      }
      public Builder setFilterCount10(boolean value) {
        copyOnWrite();
        instance.setFilterCount10(value);
        return this;
      }
      public Builder clearFilterCount10() {
        copyOnWrite();
        instance.clearFilterCount10();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetDataRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "resourceName_",
              "fields_",
              "filter3_",
              FieldCondition.class,
              "search_",
              "sort_",
              "limit_",
              "offset_",
              "page_",
              "totalCount_",
              "filterCount10_",
            };
            // Encoded field layout read by the lite runtime.
            String info =
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0003\u0000\u0001\u0208\u0002\u021a\u0003" +
                "\u001b\u0004\u0208\u0005\u021a\u0006\u0002\u0007\u0002\b\u0002\t\u0007\n\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetDataRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GetDataRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetDataRequest>(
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


    private static final GetDataRequest DEFAULT_INSTANCE;
    static {
      GetDataRequest defaultInstance = new GetDataRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetDataRequest.class, defaultInstance);
    }

    public static GetDataRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetDataRequest> PARSER;

    public static com.google.protobuf.Parser<GetDataRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static interface GetDataResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.google.protobuf.Struct> 
        getDataList();
    com.google.protobuf.Struct getData(int index);
    int getDataCount();

    boolean hasMeta();
    GetDataResponse.Meta getMeta();
  }
  public  static final class GetDataResponse extends
      com.google.protobuf.GeneratedMessageLite<
          GetDataResponse, GetDataResponse.Builder> implements
      GetDataResponseOrBuilder {
    private GetDataResponse() {
      data_ = emptyProtobufList();
    }
    public interface MetaOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
      long getTotalCount();

      long getFilterCount();
    }
    public static final class Meta extends
        com.google.protobuf.GeneratedMessageLite<
            Meta, Meta.Builder> implements
        MetaOrBuilder {
      private Meta() {
      }
      public static final int TOTAL_COUNT_FIELD_NUMBER = 1;
      private long totalCount_;
      @Override
      public long getTotalCount() {
        return totalCount_;
      }
      private void setTotalCount(long value) {
        
        totalCount_ = value;
      }
      private void clearTotalCount() {
        
        totalCount_ = 0L;
      }

      public static final int FILTER_COUNT_FIELD_NUMBER = 2;
      private long filterCount_;
      @Override
      public long getFilterCount() {
        return filterCount_;
      }
      private void setFilterCount(long value) {
        
        filterCount_ = value;
      }
      private void clearFilterCount() {
        
        filterCount_ = 0L;
      }

      public static Meta parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Meta parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Meta parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Meta parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Meta parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Meta parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Meta parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Meta parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Meta parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Meta parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Meta parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Meta parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Meta prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            Meta, Builder> implements
          MetaOrBuilder {
        // Construct using norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse.Meta.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public long getTotalCount() {
          return instance.getTotalCount();
        }
        public Builder setTotalCount(long value) {
          copyOnWrite();
          instance.setTotalCount(value);
          return this;
        }
        public Builder clearTotalCount() {
          copyOnWrite();
          instance.clearTotalCount();
          return this;
        }

        @Override
        public long getFilterCount() {
          return instance.getFilterCount();
        }
        public Builder setFilterCount(long value) {
          copyOnWrite();
          instance.setFilterCount(value);
          return this;
        }
        public Builder clearFilterCount() {
          copyOnWrite();
          instance.clearFilterCount();
          return this;
        }
      }
      @Override
      @SuppressWarnings("unchecked")
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Meta();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "totalCount_",
                "filterCount_",
              };
              // Encoded field layout read by the lite runtime.
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002" +
                  "\u0002";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Meta> parser = PARSER;
            if (parser == null) {
              synchronized (Meta.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Meta>(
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


      private static final Meta DEFAULT_INSTANCE;
      static {
        Meta defaultInstance = new Meta();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Meta.class, defaultInstance);
      }

      public static Meta getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Meta> PARSER;

      public static com.google.protobuf.Parser<Meta> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int DATA_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.google.protobuf.Struct> data_;
    @Override
    public java.util.List<com.google.protobuf.Struct> getDataList() {
      return data_;
    }
    public java.util.List<? extends com.google.protobuf.StructOrBuilder>
        getDataOrBuilderList() {
      return data_;
    }
    @Override
    public int getDataCount() {
      return data_.size();
    }
    @Override
    public com.google.protobuf.Struct getData(int index) {
      return data_.get(index);
    }
    public com.google.protobuf.StructOrBuilder getDataOrBuilder(
        int index) {
      return data_.get(index);
    }
    private void ensureDataIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.google.protobuf.Struct> tmp = data_;
      if (!tmp.isModifiable()) {
        data_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setData(
        int index, com.google.protobuf.Struct value) {
      value.getClass();
  ensureDataIsMutable();
      data_.set(index, value);
    }
    private void addData(com.google.protobuf.Struct value) {
      value.getClass();
  ensureDataIsMutable();
      data_.add(value);
    }
    private void addData(
        int index, com.google.protobuf.Struct value) {
      value.getClass();
  ensureDataIsMutable();
      data_.add(index, value);
    }
    private void addAllData(
        Iterable<? extends com.google.protobuf.Struct> values) {
      ensureDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, data_);
    }
    private void clearData() {
      data_ = emptyProtobufList();
    }
    private void removeData(int index) {
      ensureDataIsMutable();
      data_.remove(index);
    }

    public static final int META_FIELD_NUMBER = 2;
    private Meta meta_;
    @Override
    public boolean hasMeta() {
      return meta_ != null;
    }
    @Override
    public Meta getMeta() {
      return meta_ == null ? Meta.getDefaultInstance() : meta_;
    }
    private void setMeta(Meta value) {
      value.getClass();
  meta_ = value;
      
      }
    private void mergeMeta(Meta value) {
      value.getClass();
  if (meta_ != null &&
          meta_ != Meta.getDefaultInstance()) {
        meta_ =
          Meta.newBuilder(meta_).mergeFrom(value).buildPartial();
      } else {
        meta_ = value;
      }
      
    }

    public static GetDataResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetDataResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetDataResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetDataResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetDataResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetDataResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetDataResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetDataResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetDataResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetDataResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetDataResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetDataResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetDataResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetDataResponse, Builder> implements
        GetDataResponseOrBuilder {
      // Construct using norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.util.List<com.google.protobuf.Struct> getDataList() {
        return java.util.Collections.unmodifiableList(
            instance.getDataList());
      }
      @Override
      public int getDataCount() {
        return instance.getDataCount();
      }
      @Override
      public com.google.protobuf.Struct getData(int index) {
        return instance.getData(index);
      }
      public Builder setData(
          int index, com.google.protobuf.Struct value) {
        copyOnWrite();
        instance.setData(index, value);
        return this;
      }
      public Builder setData(
          int index, com.google.protobuf.Struct.Builder builderForValue) {
        copyOnWrite();
        instance.setData(index,
            builderForValue.build());
        return this;
      }
      public Builder addData(com.google.protobuf.Struct value) {
        copyOnWrite();
        instance.addData(value);
        return this;
      }
      public Builder addData(
          int index, com.google.protobuf.Struct value) {
        copyOnWrite();
        instance.addData(index, value);
        return this;
      }
      public Builder addData(
          com.google.protobuf.Struct.Builder builderForValue) {
        copyOnWrite();
        instance.addData(builderForValue.build());
        return this;
      }
      public Builder addData(
          int index, com.google.protobuf.Struct.Builder builderForValue) {
        copyOnWrite();
        instance.addData(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllData(
          Iterable<? extends com.google.protobuf.Struct> values) {
        copyOnWrite();
        instance.addAllData(values);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
      public Builder removeData(int index) {
        copyOnWrite();
        instance.removeData(index);
        return this;
      }

      @Override
      public boolean hasMeta() {
        return instance.hasMeta();
      }
      @Override
      public Meta getMeta() {
        return instance.getMeta();
      }
      public Builder setMeta(Meta value) {
        copyOnWrite();
        instance.setMeta(value);
        return this;
        }
      public Builder setMeta(
            Meta.Builder builderForValue) {
        copyOnWrite();
        instance.setMeta(builderForValue.build());
        return this;
      }
      public Builder mergeMeta(Meta value) {
        copyOnWrite();
        instance.mergeMeta(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetDataResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "data_",
              com.google.protobuf.Struct.class,
              "meta_",
            };
            // Encoded field layout read by the lite runtime.
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002" +
                "\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetDataResponse> parser = PARSER;
          if (parser == null) {
            synchronized (GetDataResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetDataResponse>(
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


    private static final GetDataResponse DEFAULT_INSTANCE;
    static {
      GetDataResponse defaultInstance = new GetDataResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetDataResponse.class, defaultInstance);
    }

    public static GetDataResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetDataResponse> PARSER;

    public static com.google.protobuf.Parser<GetDataResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static interface FieldConditionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    int getOperatorValue();
    Operator getOperator();

    String getValue();
    com.google.protobuf.ByteString
        getValueBytes();
  }
  public  static final class FieldCondition extends
      com.google.protobuf.GeneratedMessageLite<
          FieldCondition, FieldCondition.Builder> implements
      FieldConditionOrBuilder {
    private FieldCondition() {
      name_ = "";
      value_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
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

    public static final int OPERATOR_FIELD_NUMBER = 2;
    private int operator_;
    @Override
    public int getOperatorValue() {
      return operator_;
    }
    @Override
    public Operator getOperator() {
      Operator result = Operator.forNumber(operator_);
      return result == null ? Operator.UNRECOGNIZED : result;
    }
    private void setOperatorValue(int value) {
        operator_ = value;
    }
    private void setOperator(Operator value) {
      operator_ = value.getNumber();
        
    }
    private void clearOperator() {
      
      operator_ = 0;
    }

    public static final int VALUE_FIELD_NUMBER = 3;
    private String value_;
    @Override
    public String getValue() {
      return value_;
    }
    @Override
    public com.google.protobuf.ByteString
        getValueBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(value_);
    }
    private void setValue(
        String value) {
      value.getClass();
  
      value_ = value;
    }
    private void clearValue() {
      
      value_ = getDefaultInstance().getValue();
    }
    private void setValueBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      value_ = value.toStringUtf8();
      
    }

    public static FieldCondition parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FieldCondition parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FieldCondition parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FieldCondition parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FieldCondition parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FieldCondition parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FieldCondition parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FieldCondition parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FieldCondition parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FieldCondition parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FieldCondition parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FieldCondition parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FieldCondition prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FieldCondition, Builder> implements
        FieldConditionOrBuilder {
      // Construct using norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.FieldCondition.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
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

      @Override
      public int getOperatorValue() {
        return instance.getOperatorValue();
      }
      public Builder setOperatorValue(int value) {
        copyOnWrite();
        instance.setOperatorValue(value);
        return this;
      }
      @Override
      public Operator getOperator() {
        return instance.getOperator();
      }
      public Builder setOperator(Operator value) {
        copyOnWrite();
        instance.setOperator(value);
        return this;
      }
      public Builder clearOperator() {
        copyOnWrite();
        instance.clearOperator();
        return this;
      }

      @Override
      public String getValue() {
        return instance.getValue();
      }
      @Override
      public com.google.protobuf.ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      public Builder setValue(
          String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      public Builder setValueBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FieldCondition();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "name_",
              "operator_",
              "value_",
            };
            // Encoded field layout read by the lite runtime.
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\f" +
                "\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<FieldCondition> parser = PARSER;
          if (parser == null) {
            synchronized (FieldCondition.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FieldCondition>(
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


    private static final FieldCondition DEFAULT_INSTANCE;
    static {
      FieldCondition defaultInstance = new FieldCondition();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        FieldCondition.class, defaultInstance);
    }

    public static FieldCondition getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FieldCondition> PARSER;

    public static com.google.protobuf.Parser<FieldCondition> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public enum Operator
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>EQUAL = 0;</code>
     */
    EQUAL(0),
    /**
     * <code>CONTAINS = 1;</code>
     */
    CONTAINS(1),
    /**
     * <code>GREATER_THAN = 2;</code>
     */
    GREATER_THAN(2),
    /**
     * <code>GREATER_OR_EQUAL = 3;</code>
     */
    GREATER_OR_EQUAL(3),
    /**
     * <code>LESS_THAN = 4;</code>
     */
    LESS_THAN(4),
    /**
     * <code>LESS_OR_EQUAL = 5;</code>
     */
    LESS_OR_EQUAL(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>EQUAL = 0;</code>
     */
    public static final int EQUAL_VALUE = 0;
    /**
     * <code>CONTAINS = 1;</code>
     */
    public static final int CONTAINS_VALUE = 1;
    /**
     * <code>GREATER_THAN = 2;</code>
     */
    public static final int GREATER_THAN_VALUE = 2;
    /**
     * <code>GREATER_OR_EQUAL = 3;</code>
     */
    public static final int GREATER_OR_EQUAL_VALUE = 3;
    /**
     * <code>LESS_THAN = 4;</code>
     */
    public static final int LESS_THAN_VALUE = 4;
    /**
     * <code>LESS_OR_EQUAL = 5;</code>
     */
    public static final int LESS_OR_EQUAL_VALUE = 5;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Operator valueOf(int value) {
      return forNumber(value);
    }

    public static Operator forNumber(int value) {
      switch (value) {
        case 0: return EQUAL;
        case 1: return CONTAINS;
        case 2: return GREATER_THAN;
        case 3: return GREATER_OR_EQUAL;
        case 4: return LESS_THAN;
        case 5: return LESS_OR_EQUAL;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Operator>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Operator> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Operator>() {
            @Override
            public Operator findValueByNumber(int number) {
              return Operator.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return OperatorVerifier.INSTANCE;
    }

    private static final class OperatorVerifier implements
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new OperatorVerifier();
            @Override
            public boolean isInRange(int number) {
              return Operator.forNumber(number) != null;
            }
          };

    private final int value;

    private Operator(int value) {
      this.value = value;
    }
  }
}
