package unnamed;

public enum ItemDefinition {
    INSTANCE;

}
