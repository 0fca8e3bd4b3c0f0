/*
 * Exposes a container's clips through one accessor returning a raw, untyped List.
 */
package unnamed;

import java.util.List;

public interface ClipContainer {
    List getClips();
}
