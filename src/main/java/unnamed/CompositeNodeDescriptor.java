package unnamed;

public enum CompositeNodeDescriptor {
    INSTANCE;
}
