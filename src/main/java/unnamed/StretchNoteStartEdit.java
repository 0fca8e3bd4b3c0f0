/*
 * Keeps a project, a list of Grid items, one number and a flag as given, with update replacing
 * that number.
 */
package unnamed;

import java.util.List;

public class StretchNoteStartEdit {
    protected Project2 project2;

    protected List<Grid> list;

    protected double value;

    protected boolean flag;

    public StretchNoteStartEdit(Project2 project2, List<Grid> list, double value, boolean flag)
    {
        this.project2 = project2;
        this.list = list;
        this.value = value;
        this.flag = flag;
    }

    public List<Grid> getItems()
    {
        return list;
    }

    /** Moves the edit to the given time. */
    public void update(final double time)
    {
        // Stored without any check, so any double, NaN included, is accepted.
        value = time;
    }
}
