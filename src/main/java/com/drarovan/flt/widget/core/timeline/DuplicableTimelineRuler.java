/*
 * Gives a timeline ruler one way to copy itself and one descriptor. All the duplicate methods and
 * clone return the copy that snapshot makes through a new duplication session. Every descriptor
 * getter returns TimelineRulerType.INSTANCE through getTimelineRulerType. snapshot casts this to
 * TimelineRuler, so copying a subclass of any other type throws ClassCastException.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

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
import unnamed.RulerItem;

public abstract class DuplicableTimelineRuler extends TimelineRulerBase implements RulerItem {
    protected DuplicableTimelineRuler() {
    }

    /**
     * Empty and final, so subclasses cannot override this hook.
     */
    protected final void initHook() {
    }

    public TimelineRuler snapshot() {
        final com.drarovan.ramona.core.DuplicationSession duplicationSession = new com.drarovan.ramona.core.DuplicationSession();
        // The copy is typed TimelineRuler, which duplicateTimelineWidget and
        // duplicateBackgroundPainter also return, so a TimelineRuler is both an
        // AbstractTimelineWidget2 and a BackgroundPainter.
        return (TimelineRuler) duplicationSession.duplicate((TimelineRuler) this);
    }

    public TimelineRulerType getTimelineRulerType() {
        // One shared type instance answers for every descriptor type below, so it has to be
        // assignable to each of their return types.
        return TimelineRulerType.INSTANCE;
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
    public TimelineRulerBaseType getTimelineRulerBaseType() {
        return getTimelineRulerType();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getTimelineRulerType();
    }

    @Override
    public TimelineRulerBase duplicateTimelineRulerBase() {
        return snapshot();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getTimelineRulerType();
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
    public AbstractTimelineWidget2 duplicateTimelineWidget() {
        return snapshot();
    }

    @Override
    public BackgroundPainterType getBackgroundPainterType() {
        return getTimelineRulerType();
    }

    @Override
    public BackgroundPainter duplicateBackgroundPainter() {
        return snapshot();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return getTimelineRulerType();
    }

    @Override
    public BaseItem duplicateBaseItem() {
        return snapshot();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return getTimelineRulerType();
    }

    @Override
    public ItemAccess duplicateItemAccess() {
        return snapshot();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getTimelineRulerType();
    }

    @Override
    public TimelineWidgetType getTimelineWidgetType() {
        return getTimelineRulerType();
    }

    @Override
    public ItemLink duplicateItemLink() {
        return snapshot();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getTimelineRulerType();
    }

    @Override
    public Object clone() {
        // Overrides Object.clone without calling it, so the result is the same snapshot copy the
        // duplicate methods return.
        return snapshot();
    }
}
