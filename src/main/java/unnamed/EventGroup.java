package unnamed;

import java.util.ArrayList;

/**
 * Events shifted together: each update puts every event at its time from when the group was made
 * plus the group's offset, through the group's applier.
 */
public class EventGroup {
    protected Project2 project2;

    protected ArrayList<Breakpoint3> arrayList;

    private final double[] startTimes;

    private AutomationValueApplier applier = new AutomationValueApplier();

    public EventGroup(Project2 project2, ArrayList<Breakpoint3> arrayList)
    {
        this.project2 = project2;
        this.arrayList = arrayList;
        this.startTimes = new double[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            startTimes[i] = arrayList.get(i).getTime();
        }
    }

    /** The events of the group, in the order they were given. */
    public ArrayList<Breakpoint3> getSourceList()
    {
        return arrayList;
    }

    public void setApplier(final AutomationValueApplier applier)
    {
        this.applier = applier;
    }

    /** Puts each event at its first time plus the offset. */
    public void update(final double offset)
    {
        for (int i = 0; i < arrayList.size(); i++) {
            applier.apply(arrayList.get(i), startTimes[i] + offset);
        }
    }
}
