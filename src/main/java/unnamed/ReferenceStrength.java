package unnamed;

/**
 * How a list or object setting holds what it refers to: owned outright, shared with other holders, or weakly.
 */
public enum ReferenceStrength {
    STRONG,
    SHARED,
    WEAK;
}
