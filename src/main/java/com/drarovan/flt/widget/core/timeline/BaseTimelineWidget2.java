/*
 * Gives a timeline widget model one descriptor and one copy routine for all of its inherited model
 * roles. Each role's type getter returns the shared PhiIncoming.INSTANCE. Each role's duplicate
 * method, clone included, returns copyAsRes, which copies the object through a fresh
 * DuplicationSession. getPosition and getDocument both resolve to the inherited position, narrowed
 * to ClipEventSink.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.ClipEventSink;
import unnamed.EntityType;
import unnamed.ItemType;
import unnamed.ModelEntity;
import unnamed.ModelItem;
import unnamed.ModelType;
import unnamed.ResObjectType;
import unnamed.ResType;
import unnamed.Target;
import unnamed.TargetType;
import unnamed.TimePosition;
import unnamed.WidgetHost;
import unnamed.WidgetModel;
import unnamed.WidgetModelType;

public abstract class BaseTimelineWidget2 extends ModelBase implements WidgetHost
{
    protected BaseTimelineWidget2() {
    }

    public TimelineToolbar copyAsRes() {
        // The cast requires the concrete instance to be a TimelineToolbar; any other subclass
        // makes this method, and every duplicate method below that relies on it, throw
        // ClassCastException.
        return (TimelineToolbar)new DuplicationSession().duplicate((TimelineToolbar)this);
    }

    public ClipEventSink getDocument() {
        // Calls super.getPosition rather than getPosition, because the getPosition override below
        // delegates back here and an unqualified call would recurse without end.
        return (ClipEventSink)super.getPosition();
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    /**
     * Final and empty, so subclasses cannot add work at this initialization step.
     */
    protected final void onInitialize() {
    }

    public PhiIncoming getStateHandle() {
        // One shared descriptor serves as the res, model, item, widget model, target, entity and
        // res object type alike.
        return PhiIncoming.INSTANCE;
    }

    // The overrides below narrow the inherited accessors to this type's copy and descriptor.

    @Override
    public TimePosition getPosition() {
        return getDocument();
    }

    @Override
    public ResType getResType() {
        return getStateHandle();
    }

    @Override
    public com.drarovan.ramona.core.Res duplicateRes() {
        return copyAsRes();
    }

    @Override
    public ModelType getModelType() {
        return getStateHandle();
    }

    @Override
    public ModelBase duplicateModel() {
        return copyAsRes();
    }

    @Override
    public ItemType getItemType() {
        return getStateHandle();
    }

    @Override
    public ModelItem duplicateItem() {
        return copyAsRes();
    }

    @Override
    public WidgetModelType getWidgetModelType() {
        return getStateHandle();
    }

    @Override
    public WidgetModel duplicateWidgetModel() {
        return copyAsRes();
    }

    @Override
    public TargetType getTargetType() {
        return getStateHandle();
    }

    @Override
    public Target duplicateTarget() {
        return copyAsRes();
    }

    @Override
    public EntityType getEntityType() {
        return getStateHandle();
    }

    @Override
    public ModelEntity duplicateEntity() {
        return copyAsRes();
    }

    @Override
    public com.drarovan.ramona.core.ResObject duplicateResObject() {
        return copyAsRes();
    }

    @Override
    public ResObjectType getResObjectType() {
        return getStateHandle();
    }

    @Override
    public Object clone() {
        return copyAsRes();
    }
}
