package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * The arpeggiator of a note input as the document holds it: its settings, each as a value, and
 * releasing the notes its latch holds.
 */
public interface ParameterMarker4 {
    TimelineEditor getDocument();

    boolean isValid();

    KeyHandle isEnabled();

    KeyHandle gateLength();

    KeyHandle shuffle();

    KeyHandle rate();

    KeyHandle usePressureToVelocity();

    KeyHandle octaves();

    KeyHandle isFreeRunning();

    KeyHandle mode();

    KeyHandle enableOverlappingNotes();

    KeyHandle humanize();

    KeyHandle terminateNotesImmediately();

    void releaseLatch();
}
