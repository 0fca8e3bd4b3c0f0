package unnamed;

/**
 * Thrown when a clip document cannot make the track or clip it is asked for.
 */
public class ClipCreationException extends Exception {

    public ClipCreationException(final String message) {
        super(message);
    }
}
