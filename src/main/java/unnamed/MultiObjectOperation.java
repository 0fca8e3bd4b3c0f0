package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * An edit that moves several objects together: the objects are collected from a clip template
 * when the operation is set up, begin starts it, each new position is applied to all of them,
 * and end or cancel finishes it.
 */
public abstract class MultiObjectOperation
{
    /** The kinds of multi-object operation. */
    public enum OperationKind
    {
        DEFAULT
    }

    /** The kind of the operation. */
    protected OperationKind kind = OperationKind.DEFAULT;
    /** The id of the operation's name. */
    protected int nameId;

    private ClipTemplate template;
    private Resolution resolution;
    private final List objects = new ArrayList();
    private boolean active;
    private double lastPosition = Double.NaN;

    protected MultiObjectOperation()
    {
    }

    /** The first step of a set-up: the template the objects come from and the resolution of moves. */
    protected void initialize(ClipTemplate clipTemplate, Resolution resolution)
    {
        this.template = clipTemplate;
        this.resolution = resolution;
        this.objects.clear();
        this.active = false;
        this.lastPosition = Double.NaN;
    }

    /** Takes the items of the template as the objects the operation moves. */
    protected void collectObjects()
    {
        objects.clear();
        if (template != null)
        {
            objects.addAll(template.getItems());
        }
    }

    public List getObjects()
    {
        return objects;
    }

    public ClipTemplate getTemplate()
    {
        return template;
    }

    public Resolution getResolution()
    {
        return resolution;
    }

    public boolean isActive()
    {
        return active;
    }

    public void begin()
    {
        onBegin(true);
    }

    /** Moves every object to the given position; only between begin and end. */
    public void moveTo(double tick)
    {
        assert AssertUtil.check(active);
        lastPosition = tick;
        applyPosition(tick);
    }

    public void end()
    {
        onEnd(true);
    }

    public void cancel()
    {
        onCancel();
    }

    /** The position the objects were last moved to, NaN before the first move. */
    public double getResult()
    {
        return lastPosition;
    }

    protected void onBegin(boolean bAttach)
    {
        active = true;
    }

    protected void onEnd(boolean bDetach)
    {
        active = false;
    }

    protected void onCancel()
    {
        active = false;
    }

    /** Where the given object stands now. */
    public abstract double getPosition(Res res);

    protected abstract void applyPosition(double tick);

    protected abstract void applyPositionTo(ModelObject object, double tick);
}
