package unnamed;

/**
 * Unit a parameter value is shown and written in.
 */
public enum ValueUnit {
    PERCENT
}
