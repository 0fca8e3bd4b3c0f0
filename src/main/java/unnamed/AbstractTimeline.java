package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the timeline types. A timeline type routes each member id to the matching field or action
 * of its timeline node; the subclasses handle their own ids and pass every other id here, where no
 * member answers it.
 */
public abstract class AbstractTimeline<T> extends ItemDescriptor<T> {
    /** The shared list that the timeline types' default steps fill with their parameters. */
    public static final List PARAMETERS = new ArrayList();
    /** The same list under the name some timeline types read it by. */
    protected static final List parameters = PARAMETERS;
    /** The descriptor of timelines as such, which the timeline types inherit members from. */
    public static final ItemDescriptor TIMELINE_DESCRIPTOR = TimelineType.BASE_TYPE;

    protected int id;

    protected AbstractTimeline(final String name, final int id) {
        super(name, id);
        this.id = id;
    }

    private IllegalArgumentException unknown(final int id) {
        return new IllegalArgumentException("No member " + id + " in " + getName());
    }

    /** Adds this type's parameters to the shared list. */
    public void addDefaultParameters() {
        addParameters(PARAMETERS);
    }

    /** Same as {@link #addDefaultParameters()}. */
    public void registerDefaults() {
        addParameters(PARAMETERS);
    }

    /** Makes the type ready: its members are collected. */
    public void completeSetup() {
        initialize();
    }

    /**
     * Where a type names the descriptor it inherits members from; the base type inherits none.
     */
    public void initDescriptors() {
    }

    /** Where a type forgets what it has worked out; the base type keeps nothing. */
    public void clearState() {
    }

    public void setParentDescriptor(final ItemDescriptor parent) {
        setSuperDescriptor(parent);
    }

    /**
     * The step where a type adds its descriptors, after the super step; the base type declares
     * none of its own.
     */
    protected void addDescriptors(final List list) {
    }

    @Override
    protected void populateProperties(final List list) {
        super.populateProperties(list);
    }

    /** The class of the timeline nodes this type makes; null for a type without nodes. */
    public Class getNodeClass() {
        return null;
    }

    public Class getEntityClass() {
        return null;
    }

    public Class getNativeClass() {
        return null;
    }

    @Override
    public Class getInstanceClass() {
        if (getNodeClass() != null) {
            return getNodeClass();
        }
        return getEntityClass() != null ? getEntityClass() : getNativeClass();
    }

    public String getTypeName() {
        return getName();
    }

    /** A timeline runs in the engine unless its type is flagged "not_engine". */
    public boolean isEngineTimeline() {
        return !Boolean.TRUE.equals(getAttribute("not_engine"));
    }

    protected ModelObject instantiate() {
        return createInstance();
    }

    public Object invokeAction(final Res a1, final int id, final List a3) {
        throw unknown(id);
    }

    /** Calls the action of the id on the timeline, as {@link #invokeAction(Res, int, List)}. */
    public Object invokeTimelineAction(final TimedContainer timeline, final int id, final List args) {
        return invokeAction((Res) timeline, id, args);
    }

    /** Calls the action of the id on a timeline held as a model object (a clip's note expressions). */
    public Object invokeTimelineAction(final Res timeline, final int id, final List args) {
        return invokeAction(timeline, id, args);
    }

    /** Calls the action of the id on the timeline entity, as {@link #invokeAction(Res, int, List)}. */
    public Object invokeOnEntity(final TimedContainer entity, final int id, final List args) {
        return invokeAction((Res) entity, id, args);
    }

    /** Calls the action of the id on the timeline container, as {@link #invokeAction(Res, int, List)}. */
    public Object invokeContainerMethod(final TimedContainer container, final int id, final List args) {
        return invokeAction((Res) container, id, args);
    }

    /** The action that gives the timeline the timeline is inside (member 511). */
    public ActionParameter getParentTimeline() {
        return (ActionParameter) findProperty(511);
    }

    /** The action that converts a time of the timeline to its parent's time (member 512). */
    public ActionParameter getLocalTimeToParentTime() {
        return (ActionParameter) findProperty(512);
    }

    /** The action that converts a time of the parent to the timeline's own time (member 513). */
    public ActionParameter getParentTimeToLocalTime() {
        return (ActionParameter) findProperty(513);
    }

    protected void clearListField(final Res a1, final int id) {
        throw unknown(id);
    }

    protected void removeListFieldItem(final Res a1, final int id, final ModelObject a3, final int a4, final boolean a5) {
        throw unknown(id);
    }

    protected void insertListFieldItem(final Res a1, final int id, final ModelObject a3, final int a4) {
        throw unknown(id);
    }

    public int indexOfListFieldItem(final Res a1, final int id, final ModelObject a3) {
        throw unknown(id);
    }

    public ModelObject getListFieldItem(final Res a1, final int id, final int a3) {
        throw unknown(id);
    }

    public int getListFieldSize(final Res a1, final int id) {
        throw unknown(id);
    }

    public List getListField(final Res a1, final int id) {
        throw unknown(id);
    }

    protected void setListFieldRaw(final Res a1, final int id, final List a3) {
        throw unknown(id);
    }

    protected void unbindField(final Res a1, final int id, final ParameterValue a3) {
        throw unknown(id);
    }

    protected void bindField(final Res a1, final int id, final ParameterValue a3) {
        throw unknown(id);
    }

    protected void assignObjectField(final Res a1, final int id, final ModelObject a3) {
        throw unknown(id);
    }

    protected void setObjectField(final Res a1, final int id, final ModelObject a3) {
        throw unknown(id);
    }

    protected void setObjectFieldRaw(final Res a1, final int id, final ModelObject a3) {
        throw unknown(id);
    }

    public ModelObject getObjectField(final Res a1, final int id) {
        throw unknown(id);
    }

    protected void forwardInsertItemAt(final Res res, final int id, final ModelObject modelObject, final int index, final boolean flag) {
        throw unknown(id);
    }

    protected void forwardSetItemAt(final Res res, final int id, final ModelObject modelObject, final int index) {
        throw unknown(id);
    }

    public int forwardIndexOfItem(final Res res, final int id, final ModelObject modelObject) {
        throw unknown(id);
    }

    public ModelObject forwardGetItemAt(final Res res, final int id, final int index) {
        throw unknown(id);
    }

    public int forwardGetCount(final Res res, final int id) {
        throw unknown(id);
    }

    public List forwardGetListProperty(final Res res, final int id) {
        throw unknown(id);
    }

    protected void forwardSetListProperty(final Res res, final int id, final List list) {
        throw unknown(id);
    }

    public Object forwardInvokeMethod(final Res res, final int id, final List list) {
        throw unknown(id);
    }

    protected Object forwardCreateObject(final Res res, final int id, final Object[] objectArray) {
        throw unknown(id);
    }

    protected void forwardRemoveItem(final Res res, final int id, final ActionRef actionRef) {
        throw unknown(id);
    }

    protected void forwardAddItem(final Res res, final int id, final ActionRef actionRef) {
        throw unknown(id);
    }

    protected void forwardClearItems(final Res res, final int id) {
        throw unknown(id);
    }

    protected void forwardSetObjectValue(final Res res, final int id, final Object object) {
        throw unknown(id);
    }

    protected void forwardSetSampleValue(final Res res, final int id, final ParameterValue parameterValue) {
        throw unknown(id);
    }

    protected void forwardApplySampleValue(final Res res, final int id, final ParameterValue parameterValue) {
        throw unknown(id);
    }

    public Object dispatchMethod(final Res res, final int id, final List list) {
        throw unknown(id);
    }

    protected void assignActionRefValue(final Res res, final int id, final ActionRef actionRef) {
        throw unknown(id);
    }

    protected void assignActionRefAttribute(final Res res, final int id, final ActionRef actionRef) {
        throw unknown(id);
    }

    protected void resetAttribute(final Res res, final int id) {
        throw unknown(id);
    }

    protected void addNodeAtWithFlag(final Res res, final int id, final ModelObject modelObject, final int index, final boolean flag) {
        throw unknown(id);
    }

    protected void addNodeAt(final Res res, final int id, final ModelObject modelObject, final int index) {
        throw unknown(id);
    }

    public int findIndexOfNode(final Res res, final int id, final ModelObject modelObject) {
        throw unknown(id);
    }

    public ModelObject readNodeAtIndex(final Res res, final int id, final int index) {
        throw unknown(id);
    }

    public int readIntAttribute(final Res res, final int id) {
        throw unknown(id);
    }

    public List readListAttribute(final Res res, final int id) {
        throw unknown(id);
    }

    protected void assignListAttribute(final Res res, final int id, final List list) {
        throw unknown(id);
    }

    protected void assignNodeAttribute(final Res res, final int id, final ModelObject modelObject) {
        throw unknown(id);
    }

    public ModelObject readNodeAttribute(final Res res, final int id) {
        throw unknown(id);
    }

    public void assignObjectValue(final Res res, final int id, final ParameterValue value) {
        throw unknown(id);
    }

    public void assignObjectAttribute(final Res res, final int id, final ParameterValue value) {
        throw unknown(id);
    }

    public void assignStringRef(final Res res, final int id, final String value) {
        throw unknown(id);
    }

    public void assignStringValue(final Res res, final int id, final String value) {
        throw unknown(id);
    }

    protected void assignStringAttribute(final Res res, final int id, final String value) {
        throw unknown(id);
    }

    public String readStringAttribute(final Res res, final int id) {
        throw unknown(id);
    }
}
