/*
 * Receives automation envelopes, with a separate call for envelopes that belong to a clip.
 */
package unnamed;

import com.drarovan.extension.api.project.timeline.Clip;
import com.drarovan.extensions.importer.als.elements.AutomationEnvelope;

public interface AutomationEnvelopeListener {
    void onEnvelope(AutomationEnvelope envelope);

    void onClipEnvelope(Clip clip, AutomationEnvelope envelope);
}
