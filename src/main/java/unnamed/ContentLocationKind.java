package unnamed;

public enum ContentLocationKind implements Definition, BaseDefinition {
    INSTANCE;
}
