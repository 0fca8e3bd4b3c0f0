package unnamed;

/**
 * The onsets of an audio file could not be loaded or analysed.
 */
public class OnsetAnalysisException extends AnalysisException {

    public OnsetAnalysisException(final String message) {
        super(message);
    }

    public OnsetAnalysisException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
