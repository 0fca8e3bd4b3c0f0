package unnamed;

public enum UuidParameterMetaType implements ResourceMetaType, ValueParameterMetaType, ValueNodeMetaType, MetaType {
    INSTANCE;

}
