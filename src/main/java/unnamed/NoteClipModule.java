/*
 * Interface for clearing edits and listing the clips as a raw list.
 */
package unnamed;

import java.util.List;

public interface NoteClipModule {
    void clearEdits();

    List getClips();
}
