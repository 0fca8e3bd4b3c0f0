package unnamed;

public enum ObservableItemType {
    INSTANCE;
}
