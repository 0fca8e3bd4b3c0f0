package unnamed;

/**
 * A source a routing menu lists as an item (a note or audio input, a track's source, for example).
 */
public interface MenuSource {
}
