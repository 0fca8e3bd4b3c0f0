package unnamed;

/**
 * Checked exception for project errors, with optional message and cause.
 */
public class ProjectException extends Exception {
    /**
     * Constructor
     */
    public ProjectException() {
    }

    /**
     * Constructor
     *
     * @param sMessage String
     * @param cause    Throwable
     */
    public ProjectException(final String sMessage,
                            final Throwable cause) {
        super(sMessage, cause);
    }

    /**
     * constructor
     *
     * @param sMessage String
     */
    public ProjectException(final String sMessage) {
        super(sMessage);
    }


}
