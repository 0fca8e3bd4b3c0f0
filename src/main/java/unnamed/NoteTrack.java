/*
 * Gives access to a NoteLaneIndex through its single getter method.
 */
package unnamed;

public interface NoteTrack {
    NoteLaneIndex getTrackIndex();
}
