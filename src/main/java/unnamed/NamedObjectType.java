package unnamed;

public enum NamedObjectType {
    INSTANCE;
}
