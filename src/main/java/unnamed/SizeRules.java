package unnamed;

/**
 * How a widget's height is found: its natural size, or stretched over the space it is given.
 */
public enum SizeRules {
    NATURAL,
    STRETCH
}
