package unnamed;

public enum IntegerValueFactory implements AudioNodeDescriptor {
    INSTANCE;

    // AA-TODO Object getValueAttribute()
}
