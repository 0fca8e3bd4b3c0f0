package unnamed;

public enum ValueKind {
    DEFAULT;

    // AA-TODO Object getIdentifier()

    // AA-TODO String getFlagId()
}
