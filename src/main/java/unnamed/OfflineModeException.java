package unnamed;

/**
 * Thrown when an activation is to be recovered while the program is offline.
 */
public class OfflineModeException extends Exception {
    public OfflineModeException() {
        super("The licence server cannot be reached in offline mode");
    }
}
