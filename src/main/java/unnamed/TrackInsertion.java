package unnamed;

import java.util.List;

/**
 * The insertion slot of an arranger time selection dropped on a track (ArrangerClipTimeSelection.createInsertion):
 * the selection, the track, the drop position in the lane and the selected item.
 */
public class TrackInsertion extends BooleanFlagBase {
    protected List list;

    protected AbstractTrack abstractTrack;

    protected double value;

    protected double value2;

    protected double value3;

    public TrackInsertion(List list, AbstractTrack abstractTrack, double value, double value2, double value3)
    {
        this.list = list;
        this.abstractTrack = abstractTrack;
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
    }
}
