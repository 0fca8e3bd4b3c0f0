package unnamed;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of a controller's objects (its track, device and remote controls
 * cursors): a kind of item whose members are collected as ItemDescriptor collects them, with the
 * further step {@link #defineParameters(List)} that the cursors add their parameters in.
 */
public abstract class ControlSurfaceBase extends ItemDescriptor {
    /**
     * The list the control-surface kinds gather their members into when they set up their
     * defaults; {@link #defaults} and {@link #allSettings} name the same list.
     */
    public static final List defaultParameters = new ArrayList();
    public static final List defaults = defaultParameters;
    public static final List allSettings = defaultParameters;

    protected ControlSurfaceBase(final String name, final int id) {
        super(name, id);
    }

    /**
     * The category the kind's objects are filed under, under the names the control-surface kinds
     * override it by (the cursors and their remote controls).
     */
    public String getSurfaceId() {
        return getCategory();
    }

    public String getSurfaceType() {
        return getSurfaceId();
    }

    @Override
    protected void collectMembers(final List list) {
        super.collectMembers(list);
        defineParameters(list);
    }

    /**
     * The step where a control-surface kind adds its own parameters, after calling the super
     * step; this base declares none of its own.
     */
    protected void defineParameters(final List list) {
    }

    /** The set-up pass under the names the control-surface kinds override it by. */
    public void defineDefaults() {
        initialize();
    }

    public void initDefaults() {
        initialize();
    }

    // Per-id access to a cursor object's members under the names the control-surface kinds
    // override. Each kind answers the ids of the members it keeps in fields of its own and hands
    // every other id here, where the member's value is kept in the object itself (see
    // ItemDescriptor.getObjectValue).

    /**
     * The cursor member of the kind (the track, device or remote controls cursor it points with),
     * as it declares it under the name "cursor"; the kinds name its getter differently.
     */
    public ObjectParameter getCursorTrack() {
        return (ObjectParameter) findProperty("cursor");
    }

    public ObjectParameter getCursor() {
        return (ObjectParameter) findProperty("cursor");
    }

    public ObjectParameter getCursorParam() {
        return (ObjectParameter) findProperty("cursor");
    }

    /** Whether the engine keeps the kind's objects too, as isUsingEngineBackend says. */
    public boolean isEngineEnabled() {
        return isUsingEngineBackend();
    }

    /** Ends the kind's life cycle, as reset does. */
    public void release() {
        reset();
    }

    protected void applyBridgeValue(final DeviceSource3 state, final int id, final ModulationSource value) {
        ((ControlSurfaceBase) superDescriptorFor(id, ControlSurfaceBase.class)).applyBridgeValue(state, id, value);
    }

    public ModelObject getObjectRef(final DeviceSource3 state, final int id) {
        return ((ControlSurfaceBase) superDescriptorFor(id, ControlSurfaceBase.class)).getObjectRef(state, id);
    }

    protected void setBridgeValue(final DeviceSource3 state, final int id, final ModulationSource value) {
        ((ControlSurfaceBase) superDescriptorFor(id, ControlSurfaceBase.class)).setBridgeValue(state, id, value);
    }

    protected void setIndexedObjectFlag(final DeviceSource3 state, final int id, final ModelObject item, final int index,
            final boolean flag) {
        ((ControlSurfaceBase) superDescriptorFor(id, ControlSurfaceBase.class)).setIndexedObjectFlag(state, id, item, index,
                flag);
    }

    protected void setPointValue(final DeviceSource3 state, final int id, final Item item) {
        ((ControlSurfaceBase) superDescriptorFor(id, ControlSurfaceBase.class)).setPointValue(state, id, item);
    }

    protected void applyPointValue(final DeviceSource3 state, final int id, final Item item) {
        ((ControlSurfaceBase) superDescriptorFor(id, ControlSurfaceBase.class)).applyPointValue(state, id, item);
    }

    public Class<?> getTargetClass() {
        return getInstanceClass();
    }

    protected ModelObject createDefaultSection() {
        return createInstance();
    }

    protected ModelObject createValueBase() {
        return createInstance();
    }

    public boolean getBooleanValueOf(final RemoteControlsBase object, final int id) {
        return getBooleanValue((Res) object, id);
    }

    public void setBooleanValueOf(final RemoteControlsBase object, final int id, final boolean value) {
        setBooleanValue((Res) object, id, value);
    }

    public void setBooleanPropertyOf(final RemoteControlsBase object, final int id, final boolean value) {
        setBooleanValue((Res) object, id, value);
    }

    protected void setBooleanFieldOf(final RemoteControlsBase object, final int id, final boolean value) {
        setBooleanValue((Res) object, id, value);
    }

    public boolean getBooleanFieldOfRes(final Res item, final int id) {
        return getBooleanValue(item, id);
    }

    public void setBooleanValueOfRes(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public void setBooleanFieldOfRes(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    protected void setBooleanPropertyOfRes(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    /** Binds the listener to the member: it hears of each change of it. */
    public void setPropertyObjectOf(final RemoteControlsBase object, final int id, final ParameterValue listener) {
        setObjectField((Res) object, id, listener);
    }

    public void setFieldObjectOf(final RemoteControlsBase object, final int id, final ParameterValue listener) {
        setObjectField((Res) object, id, listener);
    }

    protected void setFieldTextOf(final RemoteControlsBase object, final int id, final ParameterValue listener) {
        setObjectField((Res) object, id, listener);
    }

    /** Takes the listener off the member. */
    protected void resetFieldLabel(final RemoteControlsBase object, final int id, final ParameterValue listener) {
        ((Res) object).getObject().getValueListeners(id).remove(listener);
    }

    public void setPropertyObjectOfRes(final Res item, final int id, final ParameterValue listener) {
        setObjectField(item, id, listener);
    }

    public void setFieldObjectOfRes(final Res item, final int id, final ParameterValue listener) {
        setObjectField(item, id, listener);
    }

    /** The field listener of the member, as the cursors that take a field listener pass it. */
    public void setPropertyObjectOfRes(final Res item, final int id, final FieldListener listener) {
        setPropertyObjectOfRes(item, id, (ParameterValue) listener);
    }

    public void setFieldObjectOfRes(final Res item, final int id, final FieldListener listener) {
        setFieldObjectOfRes(item, id, (ParameterValue) listener);
    }

    public void setFieldTextOfRes2(final Res item, final int id, final ParameterValue listener) {
        setObjectField(item, id, listener);
    }

    public void setPropertyTextOfRes2(final Res item, final int id, final ParameterValue listener) {
        setObjectField(item, id, listener);
    }

    protected void setFieldTextOfRes(final Res item, final int id, final ParameterValue listener) {
        setObjectField(item, id, listener);
    }

    protected void setFieldLabelOf(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public ModelObject getTypedPropertyOf(final RemoteControlsBase object, final int id) {
        return (ModelObject) getObjectValue((Res) object, id);
    }

    public void setTypedPropertyOf(final RemoteControlsBase object, final int id, final ModelObject value) {
        setObjectValue((Res) object, id, (Object) value);
    }

    public void setTypedValueOf(final RemoteControlsBase object, final int id, final ModelObject value) {
        setObjectValue((Res) object, id, (Object) value);
    }

    protected void setTypedFieldOf(final RemoteControlsBase object, final int id, final ModelObject value) {
        setObjectValue((Res) object, id, (Object) value);
    }

    public ModelObject getTypedItemOfRes(final Res item, final int id) {
        return (ModelObject) getObjectValue(item, id);
    }

    public void setTypedPropertyOfRes(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, (Object) value);
    }

    public void setTypedValueOfRes(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, (Object) value);
    }

    protected void setTypedItemOfRes(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, (Object) value);
    }

    public NamedBinding getObjectValueOfRes(final Res item, final int id) {
        return (NamedBinding) getObjectValue(item, id);
    }

    public void setObjectValueOfRes(final Res item, final int id, final NamedBinding value) {
        setObjectValue(item, id, (Object) value);
    }

    protected void setObjectPropertyOfRes(final Res item, final int id, final NamedBinding value) {
        setObjectValue(item, id, (Object) value);
    }

    protected void setObjectFieldOfRes(final Res item, final int id, final NamedBinding value) {
        setObjectValue(item, id, (Object) value);
    }

    /** Runs the function member with the arguments. */
    public Object setTypedValue(final RemoteControlsBase object, final int id, final List arguments) {
        return invokeAction((Res) object, id, arguments);
    }

    public Object setTypedValueOfRes(final Res item, final int id, final List arguments) {
        return invokeAction(item, id, arguments);
    }

    /** Runs the function member of the item with the arguments, as the cursors whose item is a model call it. */
    public Object setTypedValue(final Res item, final int id, final List arguments) {
        return invokeAction(item, id, arguments);
    }

    public List getListValueOf(final Res item, final int id) {
        return getListField(item, id);
    }

    protected void setListFieldOf(final Res item, final int id, final List list) {
        setListField(item, id, list);
    }

    public int getCountValue(final Res item, final int id) {
        return getListSize(item, id);
    }

    public int getCountValueOf(final Res item, final int id) {
        return getListSize(item, id);
    }

    public ModelObject getIndexedItem(final Res item, final int id, final int index) {
        return getListElement(item, id, index);
    }

    public ModelObject getIndexedItemOf(final Res item, final int id, final int index) {
        return getListElement(item, id, index);
    }

    public int indexOfItemOf(final Res item, final int id, final ModelObject element) {
        return indexOfChild(item, id, element);
    }

    protected void setIndexedItemOf(final Res item, final int id, final ModelObject element, final int index) {
        insertListItem(item, id, element, index);
    }

    protected void setIndexedItemFlagOf(final Res item, final int id, final ModelObject element, final int index,
            final boolean notify) {
        insertListItem(item, id, element, index);
    }

    protected void resetSectionOf(final Res item, final int id) {
        clearList(item, id);
    }

    /** Attaches the ref to the list member: it hears of each insertion and removal. */
    protected void setPropertyRefOf(final Res item, final int id, final ActionRef ref) {
        addChildListListener(item, id, ref);
    }

    /** Takes the ref off the list member. */
    protected void setFieldRefOf(final Res item, final int id, final ActionRef ref) {
        removeChildListListener(item, id, ref);
    }
}
