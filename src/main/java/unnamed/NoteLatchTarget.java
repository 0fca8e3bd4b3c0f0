package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * The note latch of a note input as the document holds it: whether it is on, its mode, whether it
 * holds one note at a time, the velocity above which a note is held, and how many notes it holds,
 * each as a value; and releasing the notes it holds.
 */
public interface NoteLatchTarget {
    TimelineEditor getDocument();

    KeyHandle isEnabled();

    KeyHandle getMode();

    KeyHandle isMono();

    KeyHandle getVelocityThreshold();

    KeyHandle getActiveNotes();

    void releaseNotes();
}
