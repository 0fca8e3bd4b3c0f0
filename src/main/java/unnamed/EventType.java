package unnamed;

public interface EventType {
    /**
     * The descriptor of the timeline events as such (ParameterHost2's), the item type that event
     * lists name (OnsetEventTimeline's events).
     */
    ItemDescriptor INSTANCE = ParameterHost2.INSTANCE;

    /** The kind of a recorded instrument note start (InstrumentNoteStartEvent). */
    EventType INSTRUMENT_NOTE_START = RecordedEventKind.INSTRUMENT_NOTE_START;

    /** The kinds of the events a recording stream holds. */
    enum RecordedEventKind implements EventType {
        INSTRUMENT_NOTE_START
    }
}
