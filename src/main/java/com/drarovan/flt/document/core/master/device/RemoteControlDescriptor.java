/*
 * Describes the remote control item type and routes generic, id-keyed access to its fields. Each
 * dispatcher switches on a parameter id, handles the ids this type declares, and passes every
 * other id to the superclass. The type declares a name string, an atom reference, a slot index, a
 * mapping-changed signal and a properties-changed action. Each is built lazily as a shared static
 * parameter and registered in registerParameters. The write methods store straight into fields,
 * while the set, apply and observer methods call the RemoteControl's own methods.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.DocumentObject;

import unnamed.ActionArgument;
import unnamed.ActionParameter;
import com.drarovan.ramona.core.Atom;
import unnamed.AtomDescriptor;
import unnamed.FloatCoreEnumRegistry;
import unnamed.IntParameter;
import unnamed.ItemDescriptor;
import unnamed.MappingChangedSink;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.Signal2;
import unnamed.StringSetting;
import unnamed.VoidType;

public class RemoteControlDescriptor extends ItemDescriptor {
    public static final RemoteControlDescriptor INSTANCE;
    /**
     * Every parameter field starts null and is created by the first call of its getter;
     * registerParameters calls all five getters.
     */
    private static StringSetting nameParam;
    private static ObjectParameter atomReferenceParam;
    private static IntParameter slotIndexParam;
    private static Signal2 changedEvent;
    private static ActionParameter propertiesChangedEvent;

    private RemoteControlDescriptor() {
        super("remote_control", 1920);
    }

    static {
        INSTANCE = new RemoteControlDescriptor();
        // These resets run after INSTANCE is constructed, so any parameter created while the
        // constructor ran is discarded and rebuilt lazily on next access.
        nameParam = null;
        atomReferenceParam = null;
        slotIndexParam = null;
        changedEvent = null;
        propertiesChangedEvent = null;
    }

    protected void writeIntField(RemoteControl target, int parameter, int value) {
        // The stated preconditions are a non-null target and a non-zero id; like every such check
        // here, they are evaluated only with assertions enabled.
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            // 6791 is the slot_index id declared in getSlotIndexParameter.
            case 6791:
                // Stores directly into the field, bypassing setSlotIndex. The cast keeps only the
                // low byte, so for example 200 is stored as -56.
                target.slotIndex = (byte) value;
                break;
            default:
                super.writeIntField(target, parameter, value);
        }
    }

    public int getIntValue(RemoteControl target, int parameter) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            // Id 14 is not among the parameters registered here, yet it is answered with the
            // target's effective index instead of being passed to the superclass.
            case 14:
                return target.getEffectiveIndex();

            case 6791:
                return target.getSlotIndex();
        }
        // Any id other than 14 and 6791 falls through to the superclass.
        return super.getIntValue(target, parameter);
    }

    public void setIntValue(RemoteControl target, int parameter, int value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 6791:
                // The full int reaches setSlotIndex; no byte narrowing happens on this path.
                target.setSlotIndex(value);
                break;
            default:
                super.setIntValue(target, parameter, value);
        }
    }

    public void applyIntValue(RemoteControl target, int parameter, int value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 6791:
                // Same routing as setIntValue, but through the target's apply method instead of
                // its setter.
                target.applySlotIndex(value);
                break;
            default:
                super.applyIntValue(target, parameter, value);
        }
    }

    public void addIntObserver(RemoteControl target, int parameter, ParameterValue value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 6791:
                // Slot index observers are held by the target; removeIntObserver routes the same
                // id to the matching remove method.
                target.addSlotIndexObserver(value);
                break;
            default:
                super.addIntObserver(target, parameter, value);
        }
    }

    public void removeIntObserver(RemoteControl target, int parameter, ParameterValue value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 6791:
                target.removeSlotIndexObserver(value);
                break;
            default:
                super.removeIntObserver(target, parameter, value);
        }
    }

    protected void writeStringField(RemoteControl target, int parameter, String value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            // 6787 is the name id. The string is stored as given, including null, without calling
            // setName.
            case 6787:
                target.name = value;
                break;
            default:
                super.writeStringField(target, parameter, value);
        }
    }

    public String getStringValue(RemoteControl target, int parameter) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 6787:
                return target.getName();
        }
        return super.getStringValue(target, parameter);
    }

    public void setStringValue(RemoteControl target, int parameter, String value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 6787:
                // Goes through the target's setter, unlike writeStringField, which assigns the
                // field directly.
                target.setName(value);
                break;
            default:
                super.setStringValue(target, parameter, value);
        }
    }

    public void applyStringValue(RemoteControl target, int parameter, String value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 6787:
                target.applyName(value);
                break;
            default:
                super.applyStringValue(target, parameter, value);
        }
    }

    public void addStringObserver(RemoteControl target, int parameter, ParameterValue value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 6787:
                target.addNameObserver(value);
                break;
            default:
                super.addStringObserver(target, parameter, value);
        }
    }

    public void removeStringObserver(RemoteControl target, int parameter, ParameterValue value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 6787:
                target.removeNameObserver(value);
                break;
            default:
                super.removeStringObserver(target, parameter, value);
        }
    }

    protected void writeObjectField(RemoteControl target, int parameter, DocumentObject value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 6788:
                // A value that is not an Atom fails the cast with ClassCastException; null is
                // stored as is.
                target.atomReference = (Atom) value;
                break;
            default:
                super.writeObjectField(target, parameter, value);
        }
    }

    public DocumentObject getObjectValue(RemoteControl target, int parameter) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 6788:
                return target.getAtomReference();
        }
        // The superclass result is cast to DocumentObject before being returned.
        return (DocumentObject) super.getObjectValue(target, parameter);
    }

    public Object invokeAction(RemoteControl target, int parameter, List targs) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            // 14528 is the properties-changed action. It takes no arguments, so targs is ignored
            // and null is returned.
            case 14528:
                    target.onControlSurfaceMappingPropertiesChanged();
                return null;
        }
        return super.invokeAction(target, parameter, targs);
    }

    /**
     * Like the other dispatchers this hands unknown ids to the base descriptor, so inherited
     * signals get their sink there.
     */
    protected Object createSignal(RemoteControl target, int parameter, Object[] args) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 14527:
                    // Id 14527 is the mapping-changed signal; each call builds a new sink bound to
                    // the target, and args are not used for it.
                    return new MappingChangedSink(target);
        }
        return super.createSignal(target, parameter, args);
    }

    protected void attachSignal(RemoteControl target, int parameter, Object sinkId) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));
        // sinkId must be non-null. For 14527 it must be a MappingChangedSink, as createSignal
        // produces, or the cast fails.
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(sinkId != null));

        switch (parameter) {
            case 14527:
                target.setControlSurfaceMappingChangedSink((MappingChangedSink) sinkId);
                break;
            default:
                super.attachSignal(target, parameter, sinkId);
        }
    }

    protected void addSignalObserver(RemoteControl target, int parameter, ParameterValue newVal) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 14527:
                // Mapping-changed observers are stored on the target; removeSignalObserver undoes
                // this through the same id.
                target.addMappingChangedObserver(newVal);
                break;
            default:
                super.addSignalObserver(target, parameter, newVal);
        }
    }

    protected void removeSignalObserver(RemoteControl target, int parameter, ParameterValue newVal) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(parameter != 0));

        switch (parameter) {
            case 14527:
                target.removeMappingChangedObserver(newVal);
                break;
            default:
                super.removeSignalObserver(target, parameter, newVal);
        }
    }

    @Override
    public void initialize() {
        setBaseDescriptor(DeviceTypes.INSTANCE);
    }

    @Override
    protected void registerParameters(List db) {
        // Inherited parameters are registered first, then this type's five in a fixed order: name,
        // atom reference, slot index, the mapping-changed signal and the properties-changed
        // action.
        super.registerParameters(db);
        addParameter(getNameParameter(), db);
        addParameter(getAtomReferenceParameter(), db);
        addParameter(getSlotIndexParameter(), db);
        addParameter(getControlSurfaceMappingChangedEvent(), db);
        addParameter(getControlSurfaceMappingPropertiesChangedEvent(), db);

        // Marks the whole type not_engine, in line with isEngineObject returning false.
        setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void postInitialize() {
        super.postInitialize();
    }

    @Override
    public boolean isEngineObject() {
        return false;
    }

    @Override
    public Class getInstanceClass() {
        return RemoteControl.class;
    }

    protected RemoteControl createInstance() {
        return new RemoteControl();
    }

    @Override
    public String getCategory() {
        return "device";
    }

    // simple primitive parameter
    public StringSetting getNameParameter() {
        // Created on first call and then shared; later calls return the same object. The name
        // parameter uses id 6787, owner INSTANCE and an empty default.
        if (nameParam == null) {
            nameParam = new StringSetting(
                "name",
                6787,
                INSTANCE,
                "",                                     // default
                null,
                0,
                Integer.MAX_VALUE,
                410);
        }

        assert (FloatCoreEnumRegistry.isCodeGenEnabled(nameParam != null));
        return nameParam;
    }

    public ObjectParameter getAtomReferenceParameter() {
        if (atomReferenceParam == null) {
            // The atom reference targets AtomDescriptor objects with strong reference strength,
            // and the parameter itself is flagged not_engine.
            atomReferenceParam = new ObjectParameter(
                "atom_reference",
                6788,
                INSTANCE,
                AtomDescriptor.INSTANCE,
                ReferenceStrength.STRONG,
                "atom_reference",
                false,
                264);

            atomReferenceParam.setProperty("not_engine", Boolean.TRUE);
        }

        assert (FloatCoreEnumRegistry.isCodeGenEnabled(atomReferenceParam != null));
        return atomReferenceParam;
    }

    // simple primitive parameter
    public IntParameter getSlotIndexParameter() {
        if (slotIndexParam == null) {
            // Uses id 6791, the same id every int dispatcher above switches on.
            slotIndexParam = new IntParameter(
                "slot_index",
                6791,
                INSTANCE,
                null,
                410,
                0,
                8);
        }

        assert (FloatCoreEnumRegistry.isCodeGenEnabled(slotIndexParam != null));
        return slotIndexParam;
    }

    public Signal2 getControlSurfaceMappingChangedEvent() {
        if (changedEvent == null) {
            // The mapping-changed signal has a void result and no arguments, and is flagged
            // not_engine. Its id 14527 is the one the signal dispatchers match.
            changedEvent = new Signal2(
                "control_surface_mapping_changed",
                14527,
                INSTANCE,
                VoidType.get(),
                new ActionArgument[] {
                },
                false);

            changedEvent.setProperty("not_engine", Boolean.TRUE);
        }

        assert (FloatCoreEnumRegistry.isCodeGenEnabled(changedEvent != null));
        return changedEvent;
    }

    public ActionParameter getControlSurfaceMappingPropertiesChangedEvent() {
        if (propertiesChangedEvent == null) {
            // The properties-changed action uses id 14528, which invokeAction matches. It returns
            // void and takes no arguments.
            propertiesChangedEvent = new ActionParameter(
                "on_control_surface_mapping_properties_changed",
                14528,
                INSTANCE,
                VoidType.get(),
                new ActionArgument[] {
                },
                false);

            propertiesChangedEvent.setProperty("not_engine", Boolean.TRUE);
        }

        assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertiesChangedEvent != null));
        return propertiesChangedEvent;
    }
}
