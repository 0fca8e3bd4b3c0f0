package unnamed;

/**
 * A track cursor; its position is the index of the track it points at.
 */
public interface CursorTrack {

    int getPosition();
}
