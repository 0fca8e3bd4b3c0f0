package unnamed;

public enum ValueStateDescriptor {
    INSTANCE;

    // AA-TODO Object getValueProperty()
}
