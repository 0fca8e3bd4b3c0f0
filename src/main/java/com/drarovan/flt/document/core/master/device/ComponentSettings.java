/*
 * Defines the descriptor for "component_settings" objects, which lazily builds five static
 * parameter descriptors (an object parameter, a list setting, two booleans and a signal) and
 * collects them into a registry when register is called. Reads and writes on a
 * ComponentSettingsState go through paired overloads. The Res-typed overrides cast the resource
 * and forward to typed overloads, which switch on an integer id and route known ids to the state's
 * accessors. Any other id goes up to EngineObjectDescriptor. The ids in the switches are the ones
 * given to the parameter constructors: 612 desktop settings, 614 inport connections, 615 and 6673
 * the two booleans, and 6382 the signal.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ActionArgument;
import unnamed.ActionRef;
import unnamed.BooleanParameter2;
import unnamed.DesktopSettingsModel;
import unnamed.EngineObjectDescriptor;
import unnamed.FloatCoreEnumRegistry;
import unnamed.InportConnectionModel;
import unnamed.ListSetting;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.Signal2;
import unnamed.VoidType;

public class ComponentSettings extends EngineObjectDescriptor {
    /**
     * The constructor is private, so this field holds the descriptor object created inside the
     * class, and every parameter below is built with it as owner.
     */
    public static final ComponentSettings INSTANCE2 = new ComponentSettings();
    /**
     * These parameter fields are static and start null, so each is shared by the whole class and
     * is filled on the first call to its getter, then reused.
     */
    private static ObjectParameter desktopSettings = null;
    private static ListSetting inportConnections = null;
    private static BooleanParameter2 isPolyphonic = null;
    private static BooleanParameter2 isEffectivelyPolyphonic = null;
    private static Signal2 inportConnectionChanged = null;

    private ComponentSettings() {
        // Passes the type name and the number 236 to EngineObjectDescriptor; the same name string
        // is not repeated elsewhere in this class.
        super("component_settings", 236);
    }

    /**
     * Builds a state with the plain constructor; instantiate at the end of the class uses this
     * path.
     */
    protected ComponentSettingsState createState() {
        return new ComponentSettingsState();
    }

    @Override
    public Class getEntryClass() {
        // Names ComponentSettingsState, the same class that createState and newState produce and
        // that every typed accessor below casts to.
        return ComponentSettingsState.class;
    }

    /**
     * Uses the static factory on ComponentSettingsState rather than the constructor used by
     * createState; createValue takes this path.
     */
    public ComponentSettingsState newState() {
        return ComponentSettingsState.newInstance();
    }

    @Override
    public boolean supportsAutomation() {
        return true;
    }

    @Override
    public String getCategory() {
        return "device";
    }

    @Override
    public void register() {
        // Adds this descriptor's entries to the shared EngineObjectDescriptor.REGISTRY list
        // through the collect override below.
        collect(EngineObjectDescriptor.REGISTRY);
    }

    @Override
    protected void collect(List list) {
        // The superclass entries are added first, then the five parameters in a fixed order.
        // Because each getter creates its parameter on first use, collecting also forces all five
        // to exist.
        super.collect(list);
        collect(getDesktopSettings(), list);
        collect(getInportConnections(), list);
        collect(getPolyphonic(), list);
        collect(getEffectivelyPolyphonic(), list);
        collect(getInportConnectionChanged(), list);
    }

    @Override
    public boolean hasSingleInstance() {
        return false;
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    public ObjectParameter getDesktopSettings() {
        if (desktopSettings == null) {
            // Creates the object parameter with id 612, INSTANCE2 as owner,
            // DesktopSettings.INSTANCE as the described value and a strong reference; the
            // not_engine property is set only here, at creation, so it is applied once.
            desktopSettings = new ObjectParameter("desktop_settings", 612, INSTANCE2, DesktopSettings.INSTANCE, ReferenceStrength.STRONG, "desktop_settings", true, 394);
            desktopSettings.setProperty("not_engine", true);
        }
        // This check runs only when Java assertions are enabled, and the non-null condition is
        // handed to FloatCoreEnumRegistry.isCodeGenEnabled, whose result decides the assert; the
        // same pattern guards every method below.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(desktopSettings != null);
        return desktopSettings;
    }

    public ListSetting getInportConnections() {
        if (inportConnections == null) {
            // Creates the list setting with id 614, whose elements are described by
            // InportConnection.INSTANCE; the same id selects the list, count, connection and
            // source branches further down.
            inportConnections = new ListSetting("inport_connections", 614, INSTANCE2, InportConnection.INSTANCE, ReferenceStrength.STRONG, "inport_connection", 0, null, 392);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(inportConnections != null);
        return inportConnections;
    }

    public BooleanParameter2 getPolyphonic() {
        if (isPolyphonic == null) {
            // Creates the boolean with id 615 and the flag true, where getEffectivelyPolyphonic
            // passes false; the "voicing" category is attached only on first creation.
            isPolyphonic = new BooleanParameter2("is_polyphonic", 615, INSTANCE2, true, 394);
            isPolyphonic.setProperty("category", "voicing");
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(isPolyphonic != null);
        return isPolyphonic;
    }

    public BooleanParameter2 getEffectivelyPolyphonic() {
        if (isEffectivelyPolyphonic == null) {
            // Id 6673 is the key that the boolean accessors below use for the effectively
            // polyphonic value.
            isEffectivelyPolyphonic = new BooleanParameter2("is_effectively_polyphonic", 6673, INSTANCE2, false, 389);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(isEffectivelyPolyphonic != null);
        return isEffectivelyPolyphonic;
    }

    public Signal2 getInportConnectionChanged() {
        if (inportConnectionChanged == null) {
            // Creates the signal with id 6382, a void result and one argument named
            // inport_connection typed by InportConnection's value type; setEventParam casts its
            // payload to InportConnectionModel to match that argument.
            inportConnectionChanged = new Signal2("inport_connection_changed", 6382, INSTANCE2, VoidType.get(), new ActionArgument[]{new ActionArgument("inport_connection", InportConnection.INSTANCE.getValueType())}, false);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(inportConnectionChanged != null);
        return inportConnectionChanged;
    }

    /**
     * Writes the state's fields directly, bypassing its setters, whereas setBooleanParamIndexed
     * calls setPolyphonic and setEffectivelyPolyphonic. For example, id 615 with true sets
     * polyphonic to true, while id 7 falls to the superclass.
     */
    protected void setBooleanParam(ComponentSettingsState componentSettingsState, int id, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        // Id 0 is rejected under assertions in every typed accessor, so no parameter here may use
        // it.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 615:
                componentSettingsState.polyphonic = value;
                return;
            case 6673:
                componentSettingsState.effectivelyPolyphonic = value;
                return;
            default:
                super.setBooleanParam(componentSettingsState, id, value);
                return;
        }
    }

    /**
     * Reads through the state's getters, so id 615 returns isPolyphonic() and id 6673 returns
     * isEffectivelyPolyphonic().
     */
    public boolean getBooleanParam(ComponentSettingsState componentSettingsState, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 615:
                return componentSettingsState.isPolyphonic();
            case 6673:
                return componentSettingsState.isEffectivelyPolyphonic();
            default:
                return super.getBooleanParam(componentSettingsState, id);
        }
    }

    /**
     * Only id 615 is handled here; every other id, including 6673, is passed to the superclass.
     */
    public void setBooleanParamDirect(ComponentSettingsState componentSettingsState, int id, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 615:
                componentSettingsState.setPolyphonicDirect(value);
                return;
            default:
                super.setBooleanParamDirect(componentSettingsState, id, value);
                return;
        }
    }

    /**
     * Goes through the state's setters rather than assigning its fields as setBooleanParam does.
     */
    public void setBooleanParamIndexed(ComponentSettingsState componentSettingsState, int id, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 615:
                componentSettingsState.setPolyphonic(value);
                return;
            case 6673:
                componentSettingsState.setEffectivelyPolyphonic(value);
                return;
            default:
                super.setBooleanParamIndexed(componentSettingsState, id, value);
                return;
        }
    }

    /**
     * Routes a ParameterValue for either boolean id to its matching value setter on the state.
     */
    public void setValueParam(ComponentSettingsState componentSettingsState, int id, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 615:
                componentSettingsState.setPolyphonicValue(parameterValue);
                return;
            case 6673:
                componentSettingsState.setEffectivelyPolyphonicValue(parameterValue);
                return;
            default:
                super.setValueParam(componentSettingsState, id, parameterValue);
                return;
        }
    }

    /**
     * Same routing as setValueParam, but calls the state's Direct value setters.
     */
    public void setValueParamDirect(ComponentSettingsState componentSettingsState, int id, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 615:
                componentSettingsState.setPolyphonicValueDirect(parameterValue);
                return;
            case 6673:
                componentSettingsState.setEffectivelyPolyphonicValueDirect(parameterValue);
                return;
            default:
                super.setValueParamDirect(componentSettingsState, id, parameterValue);
                return;
        }
    }

    /**
     * Casts the object to DesktopSettingsState and assigns the field directly, so any other type
     * passed with id 612 throws ClassCastException.
     */
    protected void setObjectParam(ComponentSettingsState componentSettingsState, int id, ModelObject modelObject) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 612:
                componentSettingsState.desktopSettings = (DesktopSettingsState) modelObject;
                return;
            default:
                super.setObjectParam(componentSettingsState, id, modelObject);
                return;
        }
    }

    public ModelObject getObjectParam(ComponentSettingsState componentSettingsState, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 612:
                return componentSettingsState.getDesktopSettings();
            default:
                return super.getObjectParam(componentSettingsState, id);
        }
    }

    /**
     * The object is cast to DesktopSettingsState before DesktopSettingsModel, so it must be a
     * DesktopSettingsState even though the setter takes the model type.
     */
    public void setObjectParamDirect(ComponentSettingsState componentSettingsState, int id, ModelObject modelObject) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 612:
                componentSettingsState.setDesktopSettingsDirect((DesktopSettingsModel) (DesktopSettingsState) modelObject);
                return;
            default:
                super.setObjectParamDirect(componentSettingsState, id, modelObject);
                return;
        }
    }

    public void setObjectParamIndexed(ComponentSettingsState componentSettingsState, int id, ModelObject modelObject) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 612:
                componentSettingsState.setDesktopSettings((DesktopSettingsState) modelObject);
                return;
            default:
                super.setObjectParamIndexed(componentSettingsState, id, modelObject);
                return;
        }
    }

    /**
     * Unlike setValueParam, which serves the boolean ids, this variant and setValueParamAlt handle
     * a ParameterValue for the desktop settings id 612.
     */
    protected void setValueParamIndexed(ComponentSettingsState componentSettingsState, int id, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 612:
                componentSettingsState.setDesktopSettingsValueIndexed(parameterValue);
                return;
            default:
                super.setValueParamIndexed(componentSettingsState, id, parameterValue);
                return;
        }
    }

    protected void setValueParamAlt(ComponentSettingsState componentSettingsState, int id, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 612:
                componentSettingsState.setDesktopSettingsValueAlt(parameterValue);
                return;
            default:
                super.setValueParamAlt(componentSettingsState, id, parameterValue);
                return;
        }
    }

    /**
     * Hands the whole list for id 614 to the state's setInportConnections.
     */
    protected void setListParam(ComponentSettingsState componentSettingsState, int id, List list) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 614:
                componentSettingsState.setInportConnections(list);
                return;
            default:
                super.setListParam(componentSettingsState, id, list);
                return;
        }
    }

    public List getListParam(ComponentSettingsState componentSettingsState, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 614:
                return componentSettingsState.getInportConnections();
            default:
                return super.getListParam(componentSettingsState, id);
        }
    }

    /**
     * For id 614 the int result is the connection count. For example, a state holding three inport
     * connections returns 3 here, while getListParam returns the list itself.
     */
    public int getIntParam(ComponentSettingsState componentSettingsState, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 614:
                return componentSettingsState.getInportConnectionCount();
            default:
                return super.getIntParam(componentSettingsState, id);
        }
    }

    /**
     * index is the position in the connection list and must be at least 0. The upper bound is left to
     * getInportConnection.
     */
    public ModelObject getConnectionParam(ComponentSettingsState componentSettingsState, int id, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 614:
                return componentSettingsState.getInportConnection(index);
            default:
                // The explicit Res cast selects the superclass overload that takes a Res.
                return super.getConnectionParam((Res) componentSettingsState, id, index);
        }
    }

    /**
     * Requires a non-null object, casts it to InportConnectionState and then
     * InportConnectionModel, and returns whatever addInportConnection returns.
     */
    public int setConnectionParam(ComponentSettingsState componentSettingsState, int id, ModelObject modelObject) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
        switch (id) {
            case 614:
                return componentSettingsState.addInportConnection((InportConnectionModel) (InportConnectionState) modelObject);
            default:
                return super.setConnectionParam(componentSettingsState, id, modelObject);
        }
    }

    /**
     * Puts the connection at the index. The bounds past 0 are left to the state.
     */
    protected void setConnectionAt(ComponentSettingsState componentSettingsState, int id, ModelObject modelObject, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 614:
                // The object must be an InportConnectionState, or the cast throws
                // ClassCastException.
                componentSettingsState.setInportConnectionAt((InportConnectionState) modelObject, index);
                return;
            default:
                super.setConnectionAt(componentSettingsState, id, modelObject, index);
                return;
        }
    }

    /**
     * The insert flag is passed unchanged to the state, which decides what it does at the given
     * index.
     */
    protected void setConnectionAtFlagged(ComponentSettingsState componentSettingsState, int id, ModelObject modelObject, int index, boolean insert) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 614:
                componentSettingsState.setInportConnectionAtFlagged((InportConnectionState) modelObject, index, insert);
                return;
            default:
                super.setConnectionAtFlagged(componentSettingsState, id, modelObject, index, insert);
                return;
        }
    }

    /**
     * For id 614 all inport connections are cleared on the state; other ids are cleared by the
     * superclass.
     */
    protected void clearConnections(ComponentSettingsState componentSettingsState, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 614:
                componentSettingsState.clearInportConnections();
                return;
            default:
                // As in getConnectionParam, the Res cast picks the superclass overload that takes
                // a Res.
                super.clearConnections((Res) componentSettingsState, id);
                return;
        }
    }

    /**
     * Binds an ActionRef as the source of the inport connections list; a null reference is
     * rejected under assertions.
     */
    protected void setSourceParam(ComponentSettingsState componentSettingsState, int id, ActionRef actionRef) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
        switch (id) {
            case 614:
                componentSettingsState.setInportConnectionsSource(actionRef);
                return;
            default:
                super.setSourceParam(componentSettingsState, id, actionRef);
                return;
        }
    }

    /**
     * Same as setSourceParam, but calls the state's Direct source setter.
     */
    protected void setSourceParamDirect(ComponentSettingsState componentSettingsState, int id, ActionRef actionRef) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
        switch (id) {
            case 614:
                componentSettingsState.setInportConnectionsSourceDirect(actionRef);
                return;
            default:
                super.setSourceParamDirect(componentSettingsState, id, actionRef);
                return;
        }
    }

    /**
     * Delivers the signal with id 6382 by calling inportConnectionChanged with the payload cast to
     * InportConnectionModel, the type declared for the signal's argument.
     */
    protected void setEventParam(ComponentSettingsState componentSettingsState, int id, Object obj) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(componentSettingsState != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(obj != null);
        switch (id) {
            case 6382:
                componentSettingsState.inportConnectionChanged((InportConnectionModel) obj);
                return;
            default:
                super.setEventParam(componentSettingsState, id, obj);
                return;
        }
    }

    @Override
    public ModelObject createValue() {
        // Goes through newState, and so through ComponentSettingsState.newInstance, not through
        // createState.
        return newState();
    }

    // Generic accessors below cast the resource to this descriptor's state and use the typed variants above.

    @Override
    protected void setEventParam(Res res, int id, Object obj) {
        // The argument's static type after the cast is ComponentSettingsState, so Java binds the
        // call to the more specific typed overload instead of recursing here. A Res of any other
        // type throws ClassCastException.
        setEventParam((ComponentSettingsState) res, id, obj);
    }

    @Override
    protected void setSourceParamDirect(Res res, int id, ActionRef actionRef) {
        // Each override below follows the same cast-and-forward pattern, so adding a new id needs
        // a change only in the typed overloads above.
        setSourceParamDirect((ComponentSettingsState) res, id, actionRef);
    }

    @Override
    protected void setSourceParam(Res res, int id, ActionRef actionRef) {
        setSourceParam((ComponentSettingsState) res, id, actionRef);
    }

    @Override
    protected void clearConnections(Res res, int id) {
        clearConnections((ComponentSettingsState) res, id);
    }

    @Override
    protected void setConnectionAtFlagged(Res res, int id, ModelObject modelObject, int index, boolean insert) {
        setConnectionAtFlagged((ComponentSettingsState) res, id, modelObject, index, insert);
    }

    @Override
    protected void setConnectionAt(Res res, int id, ModelObject modelObject, int index) {
        setConnectionAt((ComponentSettingsState) res, id, modelObject, index);
    }

    @Override
    public int setConnectionParam(Res res, int id, ModelObject modelObject) {
        // Returns the typed overload's result unchanged, so the value for id 614 comes from
        // addInportConnection.
        return setConnectionParam((ComponentSettingsState) res, id, modelObject);
    }

    @Override
    public ModelObject getConnectionParam(Res res, int id, int index) {
        return getConnectionParam((ComponentSettingsState) res, id, index);
    }

    @Override
    public int getIntParam(Res res, int id) {
        // For id 614 this yields the connection count computed by the typed getIntParam.
        return getIntParam((ComponentSettingsState) res, id);
    }

    @Override
    public List getListParam(Res res, int id) {
        return getListParam((ComponentSettingsState) res, id);
    }

    @Override
    protected void setListParam(Res res, int id, List list) {
        setListParam((ComponentSettingsState) res, id, list);
    }

    @Override
    protected void setValueParamAlt(Res res, int id, ParameterValue parameterValue) {
        setValueParamAlt((ComponentSettingsState) res, id, parameterValue);
    }

    @Override
    protected void setValueParamIndexed(Res res, int id, ParameterValue parameterValue) {
        setValueParamIndexed((ComponentSettingsState) res, id, parameterValue);
    }

    @Override
    public void setObjectParamIndexed(Res res, int id, ModelObject modelObject) {
        setObjectParamIndexed((ComponentSettingsState) res, id, modelObject);
    }

    @Override
    public void setObjectParamDirect(Res res, int id, ModelObject modelObject) {
        setObjectParamDirect((ComponentSettingsState) res, id, modelObject);
    }

    @Override
    protected void setObjectParam(Res res, int id, ModelObject modelObject) {
        setObjectParam((ComponentSettingsState) res, id, modelObject);
    }

    @Override
    public ModelObject getObjectParam(Res res, int id) {
        // Returns the desktop settings state for id 612 and whatever the superclass returns for
        // other ids.
        return getObjectParam((ComponentSettingsState) res, id);
    }

    @Override
    public void setValueParamDirect(Res res, int id, ParameterValue parameterValue) {
        setValueParamDirect((ComponentSettingsState) res, id, parameterValue);
    }

    @Override
    public void setValueParam(Res res, int id, ParameterValue parameterValue) {
        setValueParam((ComponentSettingsState) res, id, parameterValue);
    }

    @Override
    public void setBooleanParamIndexed(Res res, int id, boolean value) {
        setBooleanParamIndexed((ComponentSettingsState) res, id, value);
    }

    @Override
    public void setBooleanParamDirect(Res res, int id, boolean value) {
        setBooleanParamDirect((ComponentSettingsState) res, id, value);
    }

    @Override
    protected void setBooleanParam(Res res, int id, boolean value) {
        setBooleanParam((ComponentSettingsState) res, id, value);
    }

    @Override
    public boolean getBooleanParam(Res res, int id) {
        // Reaches the typed getter, so the boolean ids read through the state's getters, not its
        // fields.
        return getBooleanParam((ComponentSettingsState) res, id);
    }

    @Override
    protected ModelObject instantiate() {
        // Builds a new state through createState, the plain-constructor path, unlike createValue,
        // which uses newState.
        return createState();
    }
}
