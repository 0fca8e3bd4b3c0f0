package unnamed;

/**
 * Feedback listener. Held and passed on by ConnectionGraph, which call no members on it.
 */
public interface FeedbackListener {
}
