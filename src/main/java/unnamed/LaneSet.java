package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

/**
 * The lanes of a track: its clip lane and its lane entries (the automation lanes), as the track's
 * clip operations and the drag-and-drop tests read them.
 */
public interface LaneSet {
    Project2 getProject();

    ChannelTrack getEditor();

    List getClipsInRange(double value, double value2);

    int findIndexAt(double value);

    int getCount();

    Object getClipAt(int index);

    /** The lane that holds the track's clips. */
    AbstractClipTrack getClipLane();

    /** The lane entries, in their order. */
    List getEntries();

    /** The number of lane entries. */
    int size();

    /** The lane entry at the index. */
    DocumentObject get(int index);

    /** The number of lane entries that are selected. */
    int getSelectedCount();

    /** The entry whose lane automates the time signature parameter, or null. */
    LaneEntry findEntry(TimeSignatureParameter2 parameter);

    /** The entry whose lane automates the parameter of that id, or null. */
    LaneEntry findEntry(ParameterId parameterId);
}
