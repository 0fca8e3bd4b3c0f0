package unnamed;

public enum EventSelectionFactory {
    INSTANCE;

}
