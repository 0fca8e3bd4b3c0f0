package unnamed;

public enum DocumentNode5Descriptor implements DocumentNodeDescriptor {
    INSTANCE;
}
