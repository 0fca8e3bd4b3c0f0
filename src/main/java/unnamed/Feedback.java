package unnamed;

/**
 * What a drag shows while it goes on, made by a {@link FeedbackFactory} for the drag's state.
 */
public interface Feedback
{
}
