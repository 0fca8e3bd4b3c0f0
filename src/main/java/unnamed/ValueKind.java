package unnamed;

public enum ValueKind {
    DEFAULT,
    SCALAR;

    // AA-TODO Object getIdentifier()

    // AA-TODO String getFlagId()
}
