package unnamed;

import java.util.List;

public class NoteStartEdit {
    protected Project2 project2;

    protected List<Grid> list;

    protected AudioEvent audioEvent;

    protected double value;

    protected double value2;

    protected boolean flag;

    protected double secondOffset;

    public NoteStartEdit(Project2 project2, List<Grid> list, AudioEvent audioEvent, double value, double value2, boolean flag)
    {
        this.project2 = project2;
        this.list = list;
        this.audioEvent = audioEvent;
        this.value = value;
        this.value2 = value2;
        this.flag = flag;
    }

    public List<Grid> getItems()
    {
        return list;
    }

    /** Moves the edit's end to the given time. */
    public void update(final double end)
    {
        value2 = end;
    }

    /** Moves the edit's end to the given time and its second axis by the given offset. */
    public void update(final double end, final double secondOffset)
    {
        value2 = end;
        this.secondOffset = secondOffset;
    }
}
