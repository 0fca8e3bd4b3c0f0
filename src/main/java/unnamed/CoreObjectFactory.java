package unnamed;

public enum CoreObjectFactory implements CoreNodeDescriptor, NamedItemDescriptor {
    INSTANCE;
}
