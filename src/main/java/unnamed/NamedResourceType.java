package unnamed;

public enum NamedResourceType implements ModelObjectType {
    INSTANCE;
}
