package unnamed;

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

    /** The set-up pass under the name the timeline kinds override it by. */
    public void initTypes() {
        initialize();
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
