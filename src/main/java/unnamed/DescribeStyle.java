package unnamed;

/**
 * How much a description of a model member says.
 */
public enum DescribeStyle {
    /** The member's name only. */
    SHORT,
    /** The member's name qualified with the types that declare it. */
    FULL
}
