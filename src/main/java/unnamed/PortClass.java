package unnamed;

public enum PortClass implements ResourceIteratorDescriptor, PersistentItemDescriptor {
    INSTANCE;
}
