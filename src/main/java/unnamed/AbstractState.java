/*
 * Base for states that record the time they were last updated and route their inherited accessors
 * to two sources. The surface getters all return getSurface(), which throws IllegalStateException
 * unless a subclass overrides it. The copy and clone methods all return whatever the abstract
 * getCurrentSequencer() supplies rather than building an object here.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractState extends BaseState implements Resettable2
{
    protected AbstractState()
    {
    }

    /**
     * Final and empty, so a subclass calling it gets no effect and cannot override it to react to
     * changes.
     */
    protected final void onChange()
    {
    }

    /** The time the state was last brought up to; 0 before the first update. */
    private long updateTime;

    /** Brings the state up to the given time. */
    protected void update(final long time)
    {
        this.updateTime = time;
    }

    public long getUpdateTime()
    {
        return this.updateTime;
    }

    /**
     * Every copy and clone method below returns this value, so what it returns decides what
     * callers of those methods receive.
     */
    public abstract Sequencer getCurrentSequencer();

    public ControlSurface getSurface()
    {
        // Throws until overridden, which makes getItemDescriptor, getLayer and getItemFactory
        // throw as well.
        throw new IllegalStateException();
    }

    @Override
    public ItemDescriptor getItemDescriptor()
    {
        return this.getSurface();
    }

    @Override
    public Res copyRes()
    {
        return this.getCurrentSequencer();
    }

    @Override
    public Layer getLayer()
    {
        return this.getSurface();
    }

    @Override
    public BaseState copyState()
    {
        return this.getCurrentSequencer();
    }

    @Override
    public ModelObject copyModelObject()
    {
        return this.getCurrentSequencer();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return this.getSurface();
    }

    @Override
    public Object clone()
    {
        return this.getCurrentSequencer();
    }
}
