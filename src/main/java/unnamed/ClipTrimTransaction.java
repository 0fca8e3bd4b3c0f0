package unnamed;

import java.util.List;

public class ClipTrimTransaction {
    protected Project2 project2;

    protected List<NoteClip2> list;

    protected boolean flag;

    public ClipTrimTransaction(Project2 project2, List<NoteClip2> list, boolean flag)
    {
        this.project2 = project2;
        this.list = list;
        this.flag = flag;
    }

    protected double startDelta;

    protected double endDelta;

    protected DefaultTrimListener listener;

    /** How far the clips' starts move, in beats. */
    public void setStartDelta(double startDelta)
    {
        this.startDelta = startDelta;
    }

    public double getStartDelta()
    {
        return startDelta;
    }

    /** How far the clips' ends move, in beats. */
    public void setEndDelta(double endDelta)
    {
        this.endDelta = endDelta;
    }

    public double getEndDelta()
    {
        return endDelta;
    }

    /** The listener told of the trim. */
    public void setListener(DefaultTrimListener listener)
    {
        this.listener = listener;
    }

    public DefaultTrimListener getListener()
    {
        return listener;
    }
}
