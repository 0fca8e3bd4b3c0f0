/*
 * Gives timeline content one way to copy itself and one descriptor. Each duplicate method, and
 * clone, returns the copy that snapshot makes through a new duplication session. Each descriptor
 * getter returns the single shared instance from getRealTimeRulerWidget, so subclasses need no
 * copy or type code of their own. snapshot casts this to TimelineContentImpl, so copying any other
 * subclass throws ClassCastException.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ContentItem;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.ItemAccess;
import unnamed.CellWidgetBase;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;

public abstract class DuplicableTimelineContent extends TimelineContent implements ContentItem {
    protected DuplicableTimelineContent() {
    }

    /**
     * Empty and final, so subclasses cannot put work in this hook.
     */
    protected final void duplicate() {
    }

    public TimelineContentImpl snapshot() {
        // Each call makes its own session, and the object keeps no session between copies.
        final com.drarovan.ramona.core.DuplicationSession duplicationSession = new com.drarovan.ramona.core.DuplicationSession();
        return (TimelineContentImpl) duplicationSession.duplicate((TimelineContentImpl) this);
    }

    public RealTimeRulerWidget getRealTimeRulerWidget() {
        // This one shared instance is returned as every descriptor type below, so its class has to
        // be assignable to each of those return types.
        return RealTimeRulerWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public com.drarovan.ramona.core.Res duplicateRes() {
        return snapshot();
    }

    @Override
    public TimelineContentType getTimelineContentType() {
        // The content type and item descriptor below are the same object, so a change to one
        // changes what every getter reports.
        return getRealTimeRulerWidget();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getRealTimeRulerWidget();
    }

    @Override
    public TimelineContent duplicateTimelineContent() {
        return snapshot();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getRealTimeRulerWidget();
    }

    @Override
    public Target duplicateTarget() {
        return snapshot();
    }

    @Override
    public ModelObject duplicateModelObject() {
        return snapshot();
    }

    @Override
    public BeatGridWidget getBeatGridWidget() {
        return getRealTimeRulerWidget();
    }

    @Override
    public TimelineContentBase duplicateTimelineContentBase() {
        return snapshot();
    }

    @Override
    public BackgroundPainterType getBackgroundPainterType() {
        return getRealTimeRulerWidget();
    }

    @Override
    public BackgroundPainter duplicateBackgroundPainter() {
        return snapshot();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return getRealTimeRulerWidget();
    }

    @Override
    public BaseItem duplicateBaseItem() {
        return snapshot();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return getRealTimeRulerWidget();
    }

    @Override
    public ItemAccess duplicateItemAccess() {
        return snapshot();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getRealTimeRulerWidget();
    }

    @Override
    public ItemLink duplicateItemLink() {
        return snapshot();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getRealTimeRulerWidget();
    }

    @Override
    public Object clone() {
        // Overrides Object.clone without calling it, so the result is the same snapshot copy the
        // duplicate methods return and does not rely on Cloneable.
        return snapshot();
    }
}
