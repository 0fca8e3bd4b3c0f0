package unnamed;

/**
 * A MIDI channel and key the note editor of a track shows.
 */
public interface ChannelAndKey {
}
