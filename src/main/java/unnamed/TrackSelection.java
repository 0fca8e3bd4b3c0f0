/*
 * Gives the tracks of a selection as an iterable sequence.
 */
package unnamed;

public interface TrackSelection {
    Iterable<AbstractTrack> getTracks();
}
