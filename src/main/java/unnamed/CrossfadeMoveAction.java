package unnamed;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A drag that moves the boundary of crossfaded clips; further steps of the same drag on the same
 * clips are added to it, so the drag stays one action.
 */
public class CrossfadeMoveAction {
    protected Project2 project;

    protected double value;

    protected CurveShape curveShape;

    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    protected StretchableEvent stretchableEvent;

    public CrossfadeMoveAction(Project2 project, double value, CurveShape curveShape, AbstractClipFadeTool abstractClipFadeTool, Collection collection, StretchableEvent stretchableEvent)
    {
        this.project = project;
        this.value = value;
        this.curveShape = curveShape;
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
        this.stretchableEvent = stretchableEvent;
    }

    public Collection getAffected()
    {
        return collection;
    }

    public void applyAmount(double amount)
    {
        this.value += amount;
        abstractClipFadeTool.applyCrossfadeMove(collection, stretchableEvent, amount, curveShape, this);
    }

    /** Takes the neighbour into the drag (once) and hands it back for its start to follow the boundary. */
    public StretchableEvent apply(StretchableEvent neighbour)
    {
        if (!moved.contains(neighbour)) {
            moved.add(neighbour);
        }
        return neighbour;
    }

    /** The neighbours the drag has moved along with the boundary. */
    public List<StretchableEvent> getMoved()
    {
        return moved;
    }

    private final List<StretchableEvent> moved = new ArrayList<>();

}
