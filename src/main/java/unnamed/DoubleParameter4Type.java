package unnamed;

public enum DoubleParameter4Type implements ParameterMeta {
    INSTANCE;

}
