package unnamed;

public enum IntParameterDescriptor {
    DEFAULT;

    // AA-TODO Object getValueField()
}
