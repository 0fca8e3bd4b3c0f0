/*
 * Builds the feedback object for a given drag state.
 */
package unnamed;

public interface FeedbackFactory
{
    Feedback createFeedback(DragState state);
}
