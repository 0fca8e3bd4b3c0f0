package unnamed;

public enum SharedDescriptor {
    INSTANCE;
}
