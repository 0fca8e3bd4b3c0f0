package unnamed;

/**
 * Three constants with no fields or methods: more restrictive, less restrictive, or both.
 */
public enum Restrictiveness {
    MORE_RESTRICTIVE,
    LESS_RESTRICTIVE,
    MORE_AND_LESS_RESTRICTIVE;

}
