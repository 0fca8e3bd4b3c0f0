package unnamed;

/**
 * An analysis of a sample file failed; the message tells why.
 */
public class AnalysisException extends Exception {
    public AnalysisException() {
    }

    public AnalysisException(final String message) {
        super(message);
    }

    public AnalysisException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
