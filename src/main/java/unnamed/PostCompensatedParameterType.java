package unnamed;

public enum PostCompensatedParameterType implements LabeledItemType, RecordItemType, HandleItemType, NamedItemType {
    INSTANCE;
}
