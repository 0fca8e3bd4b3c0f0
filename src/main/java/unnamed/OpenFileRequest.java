package unnamed;

/**
 * Thrown when an activation file cannot be read; it wraps the failure.
 */
public class OpenFileRequest extends WrappedException {
    public OpenFileRequest(final Exception cause) {
        super(cause);
    }
}
