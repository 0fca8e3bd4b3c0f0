package unnamed;

public enum ValueDescriptor implements ValueDescriptorBase {
    INSTANCE;

    // AA-TODO Object getKey()

    // AA-TODO Object getOwner()
}
