package unnamed;

public enum ValueDefinition implements ValueSpec {
    INSTANCE;

    // AA-TODO Object getResource()
}
