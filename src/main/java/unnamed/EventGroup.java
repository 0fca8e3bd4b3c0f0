package unnamed;

import java.util.ArrayList;

public class EventGroup {
    protected Project2 project2;

    protected ArrayList<Breakpoint3> arrayList;

    public EventGroup(Project2 project2, ArrayList<Breakpoint3> arrayList)
    {
        this.project2 = project2;
        this.arrayList = arrayList;
    }

}
