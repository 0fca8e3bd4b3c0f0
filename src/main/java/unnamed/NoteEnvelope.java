package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The overlay a note holder gives for a scan of its notes: it keeps the events the scan visits, in
 * order; with the flag set only the notes themselves (top-level points), not their nested points.
 */
public class NoteEnvelope implements Envelope4 {
    protected AbstractNoteHolder abstractNoteHolder;

    protected boolean flag;

    public NoteEnvelope(AbstractNoteHolder abstractNoteHolder, boolean flag)
    {
        this.abstractNoteHolder = abstractNoteHolder;
        this.flag = flag;
    }

    private final List<PointBuffer> events = new ArrayList<>();

    @Override
    public void visit(CursorControl target, PathConnector connector, int index, double time, double depth, double value, double previousValue, double nextValue, boolean selected, double startTime, double endTime)
    {
        if (!flag || depth == 0)
        {
            events.add(PointBuffer.create((AbstractPlayableClip) target, index, false));
        }
    }

    /** The events the scans visited, in order. */
    public List<PointBuffer> getEvents()
    {
        return events;
    }
}
