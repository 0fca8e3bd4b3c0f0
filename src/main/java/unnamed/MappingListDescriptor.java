package unnamed;

public enum MappingListDescriptor {
    INSTANCE;

}
