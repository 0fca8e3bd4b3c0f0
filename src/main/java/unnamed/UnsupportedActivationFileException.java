package unnamed;

/**
 * The activation file is of a format this version does not read; outdated when it was written by
 * an older version.
 */
public class UnsupportedActivationFileException extends Exception {
    public UnsupportedActivationFileException(String message, boolean outdated) {
        super(message);
        this.outdated = outdated;
    }

    public boolean isOutdated() {
        return outdated;
    }

    private final boolean outdated;
}
