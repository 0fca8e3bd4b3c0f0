package unnamed;

import com.drarovan.ramona.core.ModelLock;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of timelines (a clip's content timeline, say): a kind of item whose
 * members are collected as ItemDescriptor collects them, with the further step
 * {@link #addChildTypes(List)}, the members every timeline has (its cue marker timeline and the
 * conversions between its local time and its parent's), and per-id access to a timeline's members
 * under the names the timeline kinds override. Each kind answers the ids of the members it keeps
 * in fields of its own and hands every other id here, where the member's value is kept in the
 * object itself (see ItemDescriptor.getObjectValue).
 */
public abstract class TimelineTypeBase extends ItemDescriptor {
    /** The list the timeline kinds gather their members into. */
    public static final List TYPES = new ArrayList();

    protected TimelineTypeBase(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void collectMembers(final List list) {
        super.collectMembers(list);
        addChildTypes(list);
    }

    /**
     * The step where a timeline kind adds its own members, after calling the super step; this
     * base declares none of its own.
     */
    protected void addChildTypes(final List list) {
    }

    protected final void addChildType(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    /**
     * Registers the timeline kind under the given kind, whose members it inherits (ClipContentTimeline
     * names ClipContentTimeline2's INSTANCE), in the list the kinds gather into.
     */
    protected final void addChildType(final TimelineTypeBase type) {
        TYPES.add(type);
        setSuperDescriptor(type);
    }

    /** The set-up pass under the name the timeline kinds override it by. */
    public void initTypes() {
        initialize();
    }

    /** The step that names the parent kind is initTypes, where the timeline kinds name theirs. */
    @Override
    public void initSuperType() {
        initTypes();
    }

    public void resetTypes() {
        reset();
    }

    public ObjectParameter getCueMarkerTimeline() {
        return (ObjectParameter) findProperty(2447);
    }

    public ActionParameter getLocalTimeToParentTime() {
        return (ActionParameter) findProperty(512);
    }

    public ActionParameter getParentTimeToLocalTime() {
        return (ActionParameter) findProperty(513);
    }

    public Object callTimedFunction(final TimedContainer timeline, final int id, final List arguments) {
        return invokeAction((Res) timeline, id, arguments);
    }

    /** Binds the listener to the member: it hears of each change of it. */
    public void setTimedRefField(final TimedContainer timeline, final int id, final ParameterValue listener) {
        setObjectField((Res) timeline, id, listener);
    }

    /** Takes the listener off the member. */
    public void setTimedRefProperty(final TimedContainer timeline, final int id, final ParameterValue listener) {
        ((Res) timeline).getObject().getValueListeners(id).remove(listener);
    }

    public void setTimedDoubleValue(final TimedContainer timeline, final int id, final double value) {
        setDoubleValue((Res) timeline, id, value);
    }

    protected void setTimedDoubleParameter(final TimedContainer timeline, final int id, final double value) {
        setDoubleValue((Res) timeline, id, value);
    }

    public double getTimedDoubleProperty(final TimedContainer timeline, final int id) {
        return getDoubleValue((Res) timeline, id);
    }

    protected void setObjectIntProperty(final ModelObject object, final int id, final int value) {
        setIntValue((Res) object, id, value);
    }

    public int getObjectIntProperty(final ModelObject object, final int id) {
        return getIntValue((Res) object, id);
    }

    /** setTimedRefField under the name the timeline kinds override it by. */
    public void setRefParameter(final TimedContainer timeline, final int id, final ParameterValue listener) {
        setTimedRefField(timeline, id, listener);
    }

    /** setTimedRefProperty under the name the timeline kinds override it by. */
    public void setRefProperty(final TimedContainer timeline, final int id, final ParameterValue listener) {
        setTimedRefProperty(timeline, id, listener);
    }

    public void setDoubleValue(final TimedContainer timeline, final int id, final double value) {
        setTimedDoubleValue(timeline, id, value);
    }

    public double getDoubleValue(final TimedContainer timeline, final int id) {
        return getTimedDoubleProperty(timeline, id);
    }

    protected void setDoubleProperty(final TimedContainer timeline, final int id, final double value) {
        setTimedDoubleParameter(timeline, id, value);
    }

    // ----- The forwarders a timeline kind hands the ids to that it does not keep itself.

    public ModelObject forwardGetObject(final ObjectTarget target, final int id) {
        return getObject(target, id);
    }

    protected void forwardSetObject(final ObjectTarget target, final int id, final ModelObject object) {
        setObjectValue(target, id, object);
    }

    /** The same forwarders for a note clip that the kind hands on as itself (ClipContentTimeline). */
    public ModelObject forwardGetObject(final AbstractNoteClip clip, final int id) {
        return getObject(clip, id);
    }

    protected void forwardSetObject(final AbstractNoteClip clip, final int id, final ModelObject object) {
        setObjectValue(clip, id, object);
    }

    public ModelObject forwardGetResObject(final Res item, final int id) {
        return getObject(item, id);
    }

    protected void forwardSetResObject(final Res item, final int id, final ModelObject object) {
        setObjectValue(item, id, object);
    }

    public void forwardApplyResObject(final Res item, final int id, final ModelObject object) {
        setObjectValue(item, id, object);
    }

    /** Binds the listener to the member. */
    protected void forwardSetResValue(final Res item, final int id, final ParameterValue listener) {
        setObjectField(item, id, listener);
    }

    /** Takes the listener off the member. */
    protected void forwardPushResValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    /** Binds the listener to the member. */
    public void forwardSetEventAlt(final Res item, final int id, final ParameterValue listener) {
        setObjectField(item, id, listener);
    }

    /** Takes the listener off the member. */
    public void forwardSetEvent(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public void forwardSetResBytes(final Res item, final int id, final byte[] bytes) {
        setBytes(item, id, bytes);
    }

    protected void forwardPushResBytes(final Res item, final int id, final byte[] bytes) {
        setBytes(item, id, bytes);
    }

    public byte[] forwardGetResBytes(final Res item, final int id) {
        return getBytes(item, id);
    }

    /** Binds the listener to the member. */
    public void setValueAction(final Res item, final int id, final ParameterValue listener) {
        setObjectField(item, id, listener);
    }

    /** Takes the listener off the member. */
    public void setValueEvent2(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    /** Takes the listener off the member. */
    public void setRefEvent(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public void setDoubleParameter(final Res item, final int id, final double value) {
        setDoubleValue(item, id, value);
    }

    public void setBooleanParameter(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    /** The lock of the given id; a timeline kind answers the ids of its own locks. */
    protected ModelLock getTimedLock(final TimedContainer timeline, final int id) {
        return getResourceLock((Res) timeline, id);
    }

    protected ModelLock getResourceLock(final Res item, final int id) {
        return ((TimelineTypeBase) superDescriptorFor(id, TimelineTypeBase.class)).getResourceLock(item, id);
    }

    /** The item at the index of the list member. */
    public ModelObject addResourceItem(final Res item, final int id, final int index) {
        return getListItem(item, id, index);
    }

    /** Empties the list member and tells its listeners. */
    protected void runResourceAction(final Res item, final int id) {
        clearList(item, id);
    }

    protected Object createResourceObject(final Res item, final int id, final Object[] arguments) {
        return createSignal(item, id, arguments);
    }

    protected void setResourceObjectValue(final Res item, final int id, final Object value) {
        setObjectValue(item, id, value);
    }

    public Object callResourceFunction(final Res item, final int id, final List arguments) {
        return invokeAction(item, id, arguments);
    }

    /** Binds the listener to the member. */
    protected void setResourceValueEvent(final Res item, final int id, final ParameterValue listener) {
        setObjectField(item, id, listener);
    }

    /** Takes the listener off the member. */
    protected void setResourceValueAction(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    /** Attaches the ref to the list member: it hears of each insertion and removal. */
    protected void setResourceHandleProperty(final Res item, final int id, final ActionRef ref) {
        addChildListListener(item, id, ref);
    }

    /** Takes the ref off the list member. */
    protected void setResourceHandleParameter(final Res item, final int id, final ActionRef ref) {
        removeChildListListener(item, id, ref);
    }

    protected void setResourceItemAt(final Res item, final int id, final ModelObject element, final int index) {
        insertListItem(item, id, element, index);
    }

    protected void setResourceItemAtFlag(final Res item, final int id, final ModelObject element, final int index,
            final boolean notify) {
        insertListItem(item, id, element, index);
    }

    public int getResourceItemIndex(final Res item, final int id, final ModelObject element) {
        return indexOfChild(item, id, element);
    }

    public int getResourceListLength(final Res item, final int id) {
        return getListSize(item, id);
    }

    public List getResourceListProperty(final Res item, final int id) {
        return getListField(item, id);
    }

    protected void setResourceListProperty(final Res item, final int id, final List list) {
        setListField(item, id, list);
    }

    /** Binds the listener to the member. */
    public void setResourceRefField(final Res item, final int id, final ParameterValue listener) {
        setObjectField(item, id, listener);
    }

    public void setResourceRefValue(final Res item, final int id, final ParameterValue listener) {
        setObjectField(item, id, listener);
    }

    public void setResourceRefTarget(final Res item, final int id, final ParameterValue listener) {
        setObjectField(item, id, listener);
    }

    /** Takes the listener off the member. */
    public void setResourceRefProperty(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public void setResourceRefParameter(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public void setResourceRefEvent(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public void setResourceDoubleValue(final Res item, final int id, final double value) {
        setDoubleValue(item, id, value);
    }

    public void setResourceDoubleProperty(final Res item, final int id, final double value) {
        setDoubleValue(item, id, value);
    }

    protected void setResourceDoubleParameter(final Res item, final int id, final double value) {
        setDoubleValue(item, id, value);
    }

    public double getResourceDoubleProperty(final Res item, final int id) {
        return getDoubleValue(item, id);
    }

    public void setResourceIntValue(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public void setResourceIntParameter(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    protected void setResourceIntProperty(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public int getResourceIntProperty(final Res item, final int id) {
        return getIntValue(item, id);
    }

    public void setResourceBooleanParameter(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public void setResourceBooleanProperty(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    protected void setResourceBooleanField(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public boolean getResourceBooleanProperty(final Res item, final int id) {
        return getBooleanValue(item, id);
    }
}
