package unnamed;

/**
 * The owner a native component session is created for.
 */
public interface SessionHost {
}
