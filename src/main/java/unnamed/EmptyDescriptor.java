package unnamed;

public enum EmptyDescriptor {
    INSTANCE;
}
