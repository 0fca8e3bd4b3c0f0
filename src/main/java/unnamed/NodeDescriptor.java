package unnamed;

public enum NodeDescriptor implements SerialDescriptor, ResourceRef3 {
    INSTANCE;
}
