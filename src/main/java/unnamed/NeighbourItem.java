/*
 * Declares getters for an owner, a start value, and boolean pitch and channel.
 */
package unnamed;

public interface NeighbourItem {
    NoteOwner getOwner();

    double getStart();

    boolean getPitch();

    boolean getChannel();
}
