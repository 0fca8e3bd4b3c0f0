package unnamed;

/**
 * The state a hardware control element sends back to its control as feedback (a relative knob's
 * control, RelativeKnobElement.createFeedbackState). None calls a member through this type, so it
 * declares none.
 */
public interface FeedbackState {
}
