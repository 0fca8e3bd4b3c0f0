package unnamed;

/**
 * Told when work that was started fails.
 */
public interface FailureCallback {
    void onFailure(Exception exception);
}
