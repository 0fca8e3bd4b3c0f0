package unnamed;

public enum ValueEntryType implements ValueNodeType, SourceType, SpecType, IdType {
    INSTANCE;
}
