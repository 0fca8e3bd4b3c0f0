package unnamed;

import java.util.List;

public class TrackInsertion {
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
