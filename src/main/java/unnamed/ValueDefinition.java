package unnamed;

public enum ValueDefinition implements ValueSpec {
    INSTANCE;

}
