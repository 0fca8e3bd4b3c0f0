package unnamed;

public enum ItemKind implements SlotDescriptor, ListItemDescriptor, ResourceRef3 {
    CORE,
    DEFAULT,
    COLLECTIONS;
}
