package unnamed;

/**
 * An operation running in the background that is disposed of when its task ends.
 */
public interface AsyncOperation {

    void dispose();
}
