package unnamed;

/**
 * What hosts the elements of a hardware surface and binds them to the hardware: the layers of a
 * section are made for it. Its MIDI ports are those of the surface, and it knows how the surface frames
 * and numbers its commands.
 */
public interface ElementHost extends MidiPortAccess {
    /** How a command the surface sends maps to the index its values are bound at. */
    CommandMapper getCommandMapper();

    /** Whether the event is the one the surface sends before a framed sequence of events. */
    boolean isPrefixEvent(MidiEvent2 event);

    /** Whether the event is the one the surface sends after a framed sequence of events. */
    boolean isSuffixEvent(MidiEvent2 event);
}
