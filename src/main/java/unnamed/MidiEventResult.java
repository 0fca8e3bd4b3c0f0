package unnamed;

/**
 * What a hardware control makes of a MIDI event it handles: a binding that matched it, or the
 * value event (an AbstractRelativeControl) its adjust matcher turned it into.
 */
public interface MidiEventResult {
}
