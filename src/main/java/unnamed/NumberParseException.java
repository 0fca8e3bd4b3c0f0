package unnamed;

/**
 * Thrown when a text cannot be read as a number; carries the position in the text where reading
 * failed.
 */
public class NumberParseException extends RuntimeException {
    private final int position;

    public NumberParseException(final int position, final String message) {
        super(message);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
