package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.UUID;

/**
 * The parameter an automation clipboard entry was copied from, by the UUID of its track (member
 * 3721 of AutomationClipboardParameter).
 */
public class ClipboardParameterId extends ModelObject {
    protected UUID trackUuid;

    public UUID getTrackUuid() {
        return trackUuid;
    }
}
