package unnamed;

import java.util.Collection;

public class TimeRangeTask {
    protected Project2 project2;

    protected Collection<ChannelTrack> collection;

    protected double value;

    protected double value2;

    public TimeRangeTask(Project2 project2, Collection<ChannelTrack> collection, double value, double value2)
    {
        this.project2 = project2;
        this.collection = collection;
        this.value = value;
        this.value2 = value2;
    }
}
