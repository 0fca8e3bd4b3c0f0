package unnamed;

/**
 * Told when a clip insertion it started completes.
 */
public interface InsertionOwner {

    void onComplete(Completion completion);
}
