package unnamed;

public enum ItemDefinition {
    INSTANCE;

    // ACB-TODO Object getResource()
}
