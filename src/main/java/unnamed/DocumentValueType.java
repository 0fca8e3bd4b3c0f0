package unnamed;

public enum DocumentValueType {
    INSTANCE;
}
