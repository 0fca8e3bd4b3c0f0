package unnamed;

public enum ItemType {
    INSTANCE;
}
