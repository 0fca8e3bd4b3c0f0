/*
 * Abstract base for an editable timeline model that sends every typed accessor of its many
 * supertypes through just two methods. copy deep-duplicates the object through a new
 * DuplicationSession, and getDefaultInstance returns the shared TimeSignatureSequenceWidget
 * singleton. Every getXType-style override, including getItemDescriptor and getItemFactory,
 * returns that singleton. Every copyAsX override and clone return copy's result, so changing
 * either of the two central methods changes all of them at once. getView is routed through
 * getEditorView, which narrows the supertype's view to TimelineEditorView.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

import unnamed.TimelineEditorView;
import unnamed.ViewBase;
import unnamed.TimelineEditorModel;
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

public abstract class AbstractTimelineElement2 extends AbstractTimelineWidget implements TimelineEditorModel
{
    protected AbstractTimelineElement2()
    {
    }

    /**
     * Final and empty, so subclasses cannot hook this step and nothing runs here for this
     * hierarchy.
     */
    protected final void afterInit()
    {
    }

    public TimelineEditor copy()
    {
        // Each call starts its own session, so one copy shares no session state with another; the
        // cast throws ClassCastException unless the runtime object is a TimelineEditor.
        return (TimelineEditor)new DuplicationSession().duplicate((TimelineEditor)this);
    }

    public TimeSignatureSequenceWidget getDefaultInstance()
    {
        return TimeSignatureSequenceWidget.INSTANCE;
    }

    public TimelineEditorView getEditorView()
    {
        // Calls super.getView rather than this.getView, which is why the getView override below
        // can delegate here without recursing; the cast fails if the stored view is not a
        // TimelineEditorView.
        return (TimelineEditorView)super.getView();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        // Only the supertype's invariants are checked; this class adds none.
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor getItemDescriptor()
    {
        return this.getDefaultInstance();
    }

    @Override
    public ViewBase getView()
    {
        return this.getEditorView();
    }

    @Override
    public com.drarovan.ramona.core.Res copyAsRes()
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
        // A clone is the same session-based duplicate that the copyAsX methods return;
        // Object.clone's field copy is never reached.
        return this.copy();
    }
}
