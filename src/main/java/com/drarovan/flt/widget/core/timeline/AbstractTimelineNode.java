/*
 * Abstract base for a timeline node model whose typed accessors all collapse onto two methods.
 * copy deep-duplicates the node through a new DuplicationSession and returns it as a TimelineNode.
 * getDefaultInstance returns the shared AudioNoteContentWidget singleton. That singleton is
 * returned by every getter from getItemDescriptor through getItemFactory, covering the node,
 * sequence, content, clip, timeline-widget and base-item levels of the hierarchy. Every copyAsX
 * and clone return copy's result. Any change to either central method therefore alters the whole
 * family of accessors.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

import unnamed.TimelineNodeModel;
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

public abstract class AbstractTimelineNode extends NodeTimeline implements TimelineNodeModel
{
    protected AbstractTimelineNode()
    {
    }

    /**
     * Final and empty: subclasses cannot override it, and nothing happens at this step.
     */
    protected final void afterInit()
    {
    }

    public TimelineNode copy()
    {
        // A fresh session per call keeps copies independent of one another; ClassCastException is
        // thrown if the runtime class is not a TimelineNode.
        return (TimelineNode)new DuplicationSession().duplicate((TimelineNode)this);
    }

    public AudioNoteContentWidget getDefaultInstance()
    {
        // The descriptor is AudioNoteContentWidget's own INSTANCE; subclass singletons such as
        // NoteFadesSequenceWidget.INSTANCE are separate objects and are not returned here.
        return AudioNoteContentWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        // Only the supertype's invariants are enforced; this class adds none.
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
    public NodeTimelineType getNodeTimelineType()
    {
        return this.getDefaultInstance();
    }

    @Override
    public NodeTimeline copyAsNodeTimeline()
    {
        return this.copy();
    }

    /**
     * The same singleton answers the sequence, content and clip type getters, so
     * AudioNoteContentWidget must be a subtype of each of those type classes.
     */
    @Override
    public SequenceTimelineType getSequenceTimelineType()
    {
        return this.getDefaultInstance();
    }

    @Override
    public SequenceTimeline copyAsSequenceTimeline()
    {
        return this.copy();
    }

    @Override
    public ContentTimelineType getContentTimelineType()
    {
        return this.getDefaultInstance();
    }

    @Override
    public ContentTimeline copyAsContentTimeline()
    {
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
        // Cloning yields the same session-based duplicate as the copyAsX methods, not
        // Object.clone's shallow copy.
        return this.copy();
    }
}
