package unnamed;

public enum CueDestinationKind implements ParentObjectDescriptor, NodeContextDescriptor, NamedItemDescriptor {
    DESCRIPTOR,
    INSTANCE;

    // AA-TODO Object valueProperty()

    // AA-TODO Object childrenProperty()

    // AA-TODO Object enabledProperty()

    // AA-TODO Object activeProperty()
}
