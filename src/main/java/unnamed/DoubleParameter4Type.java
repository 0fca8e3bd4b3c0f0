package unnamed;

public enum DoubleParameter4Type implements ParameterMeta {
    INSTANCE;

    // AA-TODO Object getPrimaryField()

    // AA-TODO Object getSecondaryField()
}
