/*
 * Abstract base for a timeline lane model that reduces a deep chain of supertype accessors to two
 * methods. copy duplicates the lane through a fresh DuplicationSession and returns it as a
 * TimelineLane. getDefaultInstance returns the shared TimelineLaneType singleton. Each type
 * getter, from getLaneTimelineType down to getItemFactory, returns that singleton. Each copyAsX
 * method and clone returns copy's result. Because a single object answers every one of these typed
 * getters, TimelineLaneType and TimelineLane must be assignable to each declared return type, or
 * this class would not compile.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

import unnamed.TimelineLaneModel;
import unnamed.ItemLink;
import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.ItemAccess;
import unnamed.CellWidgetBase;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;

public abstract class AbstractTimelineLane extends LaneTimeline implements TimelineLaneModel
{
    protected AbstractTimelineLane()
    {
    }

    /**
     * Final and empty, so no subclass can add work at this step.
     */
    protected final void afterInit()
    {
    }

    public TimelineLane copy()
    {
        // Each call gets a new session, so a copy shares no session state with an earlier copy;
        // the cast throws ClassCastException if the concrete subclass is not a TimelineLane.
        return (TimelineLane)new DuplicationSession().duplicate((TimelineLane)this);
    }

    public TimelineLaneType getDefaultInstance()
    {
        // Every lane instance shares this one descriptor object; nothing here makes a per-instance
        // type.
        return TimelineLaneType.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        // Adds no lane-specific checks, so only the supertype's invariants are enforced.
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor getItemDescriptor()
    {
        return this.getDefaultInstance();
    }

    @Override
    public com.drarovan.ramona.core.Res copyAsRes()
    {
        return this.copy();
    }

    @Override
    public LaneTimelineType getLaneTimelineType()
    {
        return this.getDefaultInstance();
    }

    @Override
    public LaneTimeline copyAsLaneTimeline()
    {
        return this.copy();
    }

    @Override
    public ClipHeaderSequenceWidget getClipHeaderSequenceWidget()
    {
        // Despite the name, this returns the same type singleton as the other getters, so
        // TimelineLaneType has to be a subtype of ClipHeaderSequenceWidget.
        return this.getDefaultInstance();
    }

    @Override
    public ArrangerClipTimeline copyAsArrangerClipTimeline()
    {
        // Returns a TimelineLane, which therefore must also be an ArrangerClipTimeline.
        return this.copy();
    }

    @Override
    public ClipTimelineType getClipTimelineType()
    {
        return this.getDefaultInstance();
    }

    @Override
    public ClipTimeline copyAsClipTimeline()
    {
        return this.copy();
    }

    @Override
    public TimelineWidgetType getTimelineWidgetType()
    {
        return this.getDefaultInstance();
    }

    @Override
    public TimelineWidget copyAsTimelineWidget()
    {
        return this.copy();
    }

    @Override
    public AbstractTimelineWidgetType getAbstractTimelineWidgetType()
    {
        return this.getDefaultInstance();
    }

    @Override
    public AbstractTimelineWidget copyAsAbstractTimelineWidget()
    {
        return this.copy();
    }

    @Override
    public BackgroundPainterType getBackgroundPainterType()
    {
        return this.getDefaultInstance();
    }

    @Override
    public BackgroundPainter copyAsBackgroundPainter()
    {
        return this.copy();
    }

    @Override
    public BaseItemType getBaseItemType()
    {
        return this.getDefaultInstance();
    }

    @Override
    public BaseItem copyAsBaseItem()
    {
        return this.copy();
    }

    @Override
    public CellWidgetBase getCellWidgetBase()
    {
        return this.getDefaultInstance();
    }

    @Override
    public ItemAccess copyAsItemAccess()
    {
        return this.copy();
    }

    @Override
    public WidgetSpec getWidgetSpec()
    {
        return this.getDefaultInstance();
    }

    @Override
    public Target copyAsTarget()
    {
        return this.copy();
    }

    @Override
    public AbstractSpec getAbstractSpec()
    {
        return this.getDefaultInstance();
    }

    @Override
    public ItemLink copyAsItemLink()
    {
        return this.copy();
    }

    @Override
    public ModelObject copyAsModelObject()
    {
        return this.copy();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return this.getDefaultInstance();
    }

    @Override
    public Object clone()
    {
        // Cloning goes through the same session-based duplication as the copyAsX methods, never
        // through Object.clone.
        return this.copy();
    }
}
