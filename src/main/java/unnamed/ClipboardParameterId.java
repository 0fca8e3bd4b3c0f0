package unnamed;

import java.util.UUID;

public interface ClipboardParameterId {
    UUID getTrackUuid();
}
