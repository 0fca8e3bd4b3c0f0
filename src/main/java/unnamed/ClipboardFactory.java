/*
 * Declares one operation, addTracks, which takes a raw untyped Set.
 */
package unnamed;

import java.util.Set;

public interface ClipboardFactory {
    void addTracks(Set set);
}
