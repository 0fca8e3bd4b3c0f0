package unnamed;

/**
 * Marker type for MIDI input listeners; it adds no members to ListSource.
 */
public interface MidiInputListener extends ListSource {

}
