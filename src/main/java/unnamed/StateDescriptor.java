package unnamed;

public enum StateDescriptor implements AudioNodeDescriptor, ElementDescriptor {
    DEFAULT;
}
