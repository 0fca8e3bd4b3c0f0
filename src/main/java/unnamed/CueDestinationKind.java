package unnamed;

public enum CueDestinationKind implements ParentObjectDescriptor, NodeContextDescriptor, NamedItemDescriptor {
    DESCRIPTOR;

    // AA-TODO Object valueProperty()

    // AA-TODO Object childrenProperty()

    // AA-TODO Object enabledProperty()

    // AA-TODO Object activeProperty()
}
