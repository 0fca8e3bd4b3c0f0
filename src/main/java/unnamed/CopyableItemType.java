package unnamed;

public enum CopyableItemType implements CopyableBaseType {
    INSTANCE;
}
