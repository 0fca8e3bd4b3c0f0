package unnamed;

import java.util.List;

public class EventValueEdit {
    protected Project2 project2;

    protected List list;

    public EventValueEdit(Project2 project2, List list)
    {
        this.project2 = project2;
        this.list = list;
    }
}
