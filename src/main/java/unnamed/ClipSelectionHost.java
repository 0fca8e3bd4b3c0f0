package unnamed;

import java.util.List;

/**
 * What a clip selection editor edits the clips of: its items (clips, or containers whose inner
 * clips it accepts one by one), the clip it is anchored at and the key handle the editor's key
 * is.
 */
public interface ClipSelectionHost {
    KeyHandle getKeyHandle();

    LengthedClip getAnchor();

    List getItems();

    boolean accepts(NoteClip2 clip);
}
