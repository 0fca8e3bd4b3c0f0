package unnamed;

import com.drarovan.extension.controller.api.RelativeHardwareValueMatcher;

/**
 * The state a hardware control element sends back to its control as feedback (a relative knob's
 * control, RelativeKnobElement.createFeedbackState); the element reads its adjust matcher from it.
 */
public interface FeedbackState {
    /** The matcher of the relative adjustments read from the host's MIDI ports, or null for none. */
    RelativeHardwareValueMatcher createAdjustValueMatcher(ElementHost host);
}
