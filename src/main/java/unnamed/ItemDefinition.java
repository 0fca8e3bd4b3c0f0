package unnamed;

public enum ItemDefinition {
    INSTANCE;

    // AA-TODO Object getResource()
}
