package unnamed;

/**
 * A MIDI channel of a note editor: its index, whether it is enabled, and listeners told of its
 * changes.
 */
public interface NoteChannel extends EventSink {
    int getIndex();

    boolean isEnabled();
}
