/*
 * An abstract timeline item that also acts as a timeline widget model, presenting itself under
 * many interface views. Each conversion method (toRes, toTimelineItem, toBaseItem, toTarget, clone
 * and the rest) goes through toRenderer, which hands back what a fresh DuplicationSession produces
 * for this object. Each type or descriptor accessor (getItemDescriptor, getKeys, getOwner,
 * getState, getParams, getFlags, getFlagsFactory) goes through getDescriptor and returns the
 * shared FunctionScope singleton. getModel goes through getSettings, which views the inherited
 * model as a ClipEventSink.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ClipEventSink;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.Target;
import unnamed.TimePosition;
import unnamed.TimelineWidgetModel;
import unnamed.WidgetSpec;

public abstract class AbstractTimelineWidget extends TimelineItem implements TimelineWidgetModel {
    protected AbstractTimelineWidget() {
    }

    protected final void onSetup() {
    }

    public AttributeItem toRenderer() {
        // A new DuplicationSession is built on every call, so no session state carries from one
        // conversion to the next; the result is cast to AttributeItem.
        return (AttributeItem) new DuplicationSession().duplicate((AttributeItem) this);
    }

    public FunctionScope getDescriptor() {
        return FunctionScope.INSTANCE;
    }

    public ClipEventSink getSettings() {
        // The cast fails with a ClassCastException if the inherited model is not a ClipEventSink.
        return (ClipEventSink) super.getModel();
    }

    @Override
    public void validate() throws InvariantFailedException {
        // Adds no checks of its own; all invariants come from the superclass.
        super.validate();
    }

    @Override
    public TimePosition getModel() {
        return this.getSettings();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public Res toRes() {
        return this.toRenderer();
    }

    @Override
    public TimelineItemType getKeys() {
        return this.getDescriptor();
    }

    @Override
    public TimelineItem toTimelineItem() {
        return this.toRenderer();
    }

    @Override
    public BaseItemType getOwner() {
        return this.getDescriptor();
    }

    @Override
    public BaseItem toBaseItem() {
        return this.toRenderer();
    }

    @Override
    public CellWidgetBase getState() {
        return this.getDescriptor();
    }

    @Override
    public ItemAccess toItemAccess() {
        return this.toRenderer();
    }

    @Override
    public WidgetSpec getParams() {
        return this.getDescriptor();
    }

    @Override
    public Target toTarget() {
        return this.toRenderer();
    }

    @Override
    public AbstractSpec getFlags() {
        return this.getDescriptor();
    }

    @Override
    public ItemLink toItemLink() {
        return this.toRenderer();
    }

    @Override
    public ModelObject toModelObject() {
        return this.toRenderer();
    }

    @Override
    public ItemFactory getFlagsFactory() {
        return this.getDescriptor();
    }

    @Override
    public Object clone() {
        return this.toRenderer();
    }
}
