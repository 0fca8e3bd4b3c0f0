package unnamed;

import com.drarovan.ramona.core.HierarchyNode;

import java.util.List;

/**
 * The notes of a clip, held in lanes by MIDI channel and key: the lane of a channel and key, the
 * notes that start within a span of time, moving notes, and the nodes the notes hang in.
 */
public interface NoteStore {
    /** The lane of the channel and key; a missing lane is made when create is true, else null. */
    NoteLane getLane(int channel, int key, boolean create);

    /** The notes that start at or after start and before end, in time order. */
    List getNotesBetween(double start, double end);

    /** Moves the notes by the given number of keys and the given time. */
    void moveNotes(List notes, int keyDelta, double timeDelta);

    /** The note events, in time order. */
    Events getEvents();

    /** Takes the node in, with the notes it holds. */
    void addNode(HierarchyNode node);

    /** Removes every note. */
    void clear();

    /** The store's note events as a list. */
    interface Events {
        List getList();
    }
}
