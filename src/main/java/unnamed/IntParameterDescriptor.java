package unnamed;

public enum IntParameterDescriptor {
    DEFAULT;

}
