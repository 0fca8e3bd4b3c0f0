package unnamed;

/**
 * Thrown when a device cannot be converted, such as when a component the conversion uses is not
 * found.
 */
public class ConversionException extends Exception {
    public ConversionException(final String message) {
        super(message);
    }
}
