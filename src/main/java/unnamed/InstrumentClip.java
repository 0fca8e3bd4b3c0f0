package unnamed;

/**
 * A clip of an instrument track: its notes (in a note store and as a list of events), whether
 * its events are consistent, and adding a note.
 */
public interface InstrumentClip extends InstrumentNoteClipEvent {
    NoteStore getNoteStore();

    EventList getEventList();

    EventState getEventState();

    /** Adds a note of the given time, length, channel, key and velocity (0 to 1), inserted as the options say. */
    void addNote(double time, double duration, int channel, int key, float velocity, Object options);

    /** The events of the clip, in time order. */
    interface EventList {
        /** Removes the events that start at or after start and before end. */
        void removeBetween(double start, double end);
    }

    /** The state of the clip's events. */
    interface EventState {
        boolean isConsistent();
    }
}
