package unnamed;

import java.util.List;

public class TimeRangeMoveTransaction {
    protected Project2 project2;

    protected AbstractTrack abstractTrack;

    protected double value;

    protected double value2;

    protected List<AbstractTrack> list;

    protected AbstractTrack abstractTrack2;

    protected double value3;

    protected double value4;

    protected ClipLookup clipLookup;

    protected boolean flag;

    protected ActionContext actionContext;

    public TimeRangeMoveTransaction(Project2 project2, AbstractTrack abstractTrack, double value, double value2, List<AbstractTrack> list, AbstractTrack abstractTrack2, double value3, double value4, ClipLookup clipLookup, boolean flag, ActionContext actionContext)
    {
        this.project2 = project2;
        this.abstractTrack = abstractTrack;
        this.value = value;
        this.value2 = value2;
        this.list = list;
        this.abstractTrack2 = abstractTrack2;
        this.value3 = value3;
        this.value4 = value4;
        this.clipLookup = clipLookup;
        this.flag = flag;
        this.actionContext = actionContext;
    }

}
