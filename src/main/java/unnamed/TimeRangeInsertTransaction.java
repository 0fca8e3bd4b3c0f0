package unnamed;

import java.util.List;

public class TimeRangeInsertTransaction extends ClipPlayer {
    protected Project2 project2;

    protected DeviceEventSink deviceEventSink;

    protected int index;

    protected double value;

    protected double value2;

    protected List<AbstractTrack> list;

    protected AbstractTrack abstractTrack;

    protected double value3;

    protected double value4;

    protected ClipLookup clipLookup;

    protected boolean flag;

    protected ActionContext actionContext;

    public TimeRangeInsertTransaction(Project2 project2, DeviceEventSink deviceEventSink, int index, double value, double value2, List<AbstractTrack> list, AbstractTrack abstractTrack, double value3, double value4, ClipLookup clipLookup, boolean flag, ActionContext actionContext)
    {
        this.project2 = project2;
        this.deviceEventSink = deviceEventSink;
        this.index = index;
        this.value = value;
        this.value2 = value2;
        this.list = list;
        this.abstractTrack = abstractTrack;
        this.value3 = value3;
        this.value4 = value4;
        this.clipLookup = clipLookup;
        this.flag = flag;
        this.actionContext = actionContext;
    }

}
