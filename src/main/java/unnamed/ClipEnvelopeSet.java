package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The automation envelopes a clip holds, one per automation type it automates.
 */
public class ClipEnvelopeSet {
    private final List<AutomationEnvelope> envelopes = new ArrayList<>();

    /**
     * The envelope of the automation type, or null when the clip holds none; without the flag an
     * envelope counts only once it has a lane.
     */
    public AutomationEnvelope findEnvelope(final ClipSlot2 slot, final AutomationTypeRef type, final boolean flag) {
        for (final AutomationEnvelope envelope : envelopes) {
            if (envelope.getType() == type && (flag || envelope.getLane() != null)) {
                return envelope;
            }
        }
        return null;
    }

    public void addEnvelope(final AutomationEnvelope envelope) {
        envelopes.add(envelope);
    }

    public List<AutomationEnvelope> getEnvelopes() {
        return envelopes;
    }
}
