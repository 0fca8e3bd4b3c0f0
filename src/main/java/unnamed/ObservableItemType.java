package unnamed;

public enum ObservableItemType {
    INSTANCE;

    // NP-TODO Object getUuidProperty()

    // NP-TODO Object getNameProperty()
}
