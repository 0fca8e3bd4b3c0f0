package unnamed;

public enum CueDestinationKind implements ParentObjectDescriptor, NodeContextDescriptor, NamedItemDescriptor {
    DESCRIPTOR,
    INSTANCE;

}
