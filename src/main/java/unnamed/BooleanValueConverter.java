package unnamed;

/**
 * Converts a boolean parameter value of one device to the matching value of another.
 */
public interface BooleanValueConverter {
    boolean convert(boolean value, BooleanParameter source, BooleanParameter target);
}
