package unnamed;

public enum ValueStateDescriptor {
    INSTANCE;

}
