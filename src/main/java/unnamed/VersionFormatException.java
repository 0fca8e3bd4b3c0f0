package unnamed;

/**
 * A version name that cannot be read as a version.
 */
public class VersionFormatException extends ProjectException {
    public VersionFormatException(String message) {
        super(message);
    }
}
