package unnamed;

import java.util.List;

/**
 * An edit of the values and times of automation events: each event shows its value and time from
 * before the edit plus the edit's offsets, each time the edit is applied.
 */
public class EventValueEdit implements ValueEdit, RelativeValueEdit {
    protected Project2 project2;

    protected List list;

    private final double[] startValues;

    private final double[] startTimes;

    private double valueOffset;

    private double timeOffset;

    public EventValueEdit(Project2 project2, List list)
    {
        this.project2 = project2;
        this.list = list;
        this.startValues = new double[list.size()];
        this.startTimes = new double[list.size()];
        for (int i = 0; i < list.size(); i++) {
            final Breakpoint2 event = (Breakpoint2) list.get(i);
            startValues[i] = event.getValue();
            startTimes[i] = event.getTime();
        }
    }

    @Override
    public List getEvents()
    {
        return list;
    }

    @Override
    public double getValueOffset()
    {
        return valueOffset;
    }

    @Override
    public void setValueOffset(final double value)
    {
        this.valueOffset = value;
    }

    @Override
    public void setTimeOffset(final double value)
    {
        this.timeOffset = value;
    }

    @Override
    public void apply(final EventValue eventValue)
    {
        for (int i = 0; i < list.size(); i++) {
            final Breakpoint2 event = (Breakpoint2) list.get(i);
            event.setTime(startTimes[i] + timeOffset);
            event.setValue(startValues[i] + valueOffset);
        }
    }
}
