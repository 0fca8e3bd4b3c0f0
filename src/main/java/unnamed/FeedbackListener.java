package unnamed;

/**
 * Told by ConnectionGraph when a reconnection would feed a signal back into itself; the
 * reconnection is then aborted.
 */
public interface FeedbackListener {
    void onFeedback();
}
