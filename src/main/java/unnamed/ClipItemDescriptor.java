package unnamed;

public enum ClipItemDescriptor implements StructureDescriptor, ResourceRef3 {
    INSTANCE;
}
