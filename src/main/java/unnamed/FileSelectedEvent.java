package unnamed;

/**
 * Thrown when refreshing the licence state fails; it wraps the failure.
 */
public class FileSelectedEvent extends WrappedException {
    public FileSelectedEvent(final Exception cause) {
        super(cause);
    }
}
