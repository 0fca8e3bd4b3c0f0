package unnamed;

public enum BooleanObjectDescriptor implements ValueObjectDescriptor {
    INSTANCE;

    // AA-TODO Object getValueProperty()
}
