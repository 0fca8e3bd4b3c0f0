/*
 * Keeps a project, a list of Grid items, two numbers and a flag as given; update replaces only the
 * first number.
 */
package unnamed;

import java.util.List;

public class StretchNoteEndEdit {
    protected Project2 project2;

    protected List<Grid> list;

    protected double value;

    protected double value2;

    protected boolean flag;

    public StretchNoteEndEdit(Project2 project2, List<Grid> list, double value, double value2, boolean flag)
    {
        this.project2 = project2;
        this.list = list;
        this.value = value;
        this.value2 = value2;
        this.flag = flag;
    }

    public List<Grid> getItems()
    {
        // The list the constructor received, not a copy, so later changes to it show here.
        return list;
    }

    /** Moves the edit to the given time. */
    public void update(final double time)
    {
        value = time;
    }
}
