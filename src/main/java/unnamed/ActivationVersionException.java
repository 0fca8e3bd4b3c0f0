package unnamed;

/**
 * Thrown when an activation was made for another version of the program.
 * Unchecked: the licence client's activation calls can throw it without declaring it.
 */
public class ActivationVersionException extends RuntimeException {
    private final boolean outdated;

    public ActivationVersionException(final String message) {
        this(message, false);
    }

    /**
     * outdated: the activation was made for an older version, so a new one is needed; else it is
     * one the program can't read.
     */
    public ActivationVersionException(final String message, final boolean outdated) {
        super(message);
        this.outdated = outdated;
    }

    public ActivationVersionException(final String message, final Throwable cause) {
        super(message, cause);
        this.outdated = false;
    }

    public boolean isOutdated() {
        return this.outdated;
    }
}
