package unnamed;

public enum EmptyDescriptor implements BasicDescriptor, ResourceRef3 {
    INSTANCE;
}
