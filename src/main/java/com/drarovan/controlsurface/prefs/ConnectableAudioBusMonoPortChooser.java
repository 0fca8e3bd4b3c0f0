/*
 * Describes a singleton model type whose objects are ExternalDeviceBinding instances carrying one
 * int, two object and two boolean settings. It routes typed reads and writes, plus boolean and
 * object import and export, by numeric parameter id. Each lazy getter builds its parameter once
 * with INSTANCE as owner, and addParameters registers all five after the inherited ones. The Res-
 * or ModelObject-typed overrides cast to ExternalDeviceBinding and forward to an Impl method. Its
 * switch covers this type's ids and passes any other id to the superclass version of the same
 * operation. Switch ids must match the ids given to the parameter constructors.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.IntParameter;
import unnamed.ItemDescriptor;
import unnamed.ObjectParameter;
import unnamed.BooleanParameter2;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.MonoPortInfo;
import unnamed.PortReference;

public class ConnectableAudioBusMonoPortChooser extends ItemDescriptor {

    /**
     * Singleton instance.
     */
    public static final ConnectableAudioBusMonoPortChooser INSTANCE;

    static {
        // INSTANCE is assigned here, and every parameter getter passes it as owner. A getter run
        // during this constructor would therefore pass null.
        INSTANCE = new ConnectableAudioBusMonoPortChooser();
    }

    private ConnectableAudioBusMonoPortChooser() {
        super("connectable_audio_bus_mono_port_chooser", 4651);
    }

    @Override
    public void initParameters() {
        // Collects this type's members into its member list.
        initialize();
    }

    @Override
    protected void addParameters(final List parameterVector) {
        // Inherited parameters are added first, then these five in the order shown. The attribute
        // is set on the descriptor after all of them.
        super.addParameters(parameterVector);
        addParameter(busChannelIndexSetting(), parameterVector);
        addParameter(monoPortInfoSetting(), parameterVector);
        addParameter(portToConnectToSetting(), parameterVector);
        addParameter(isAvailableSetting(), parameterVector);
        addParameter(isMissingSetting(), parameterVector);
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void finishInitialization() {
        super.finishInitialization();
    }

    @Override
    public Class getModelClass() {
        // Each model object passed to the overrides below is cast to this class.
        return ExternalDeviceBinding.class;
    }

    public ExternalDeviceBinding newInstance() {
        return new ExternalDeviceBinding();
    }

    @Override
    public boolean isEngineObject() {
        return false;
    }

    /**
     * The bounds passed are Integer.MIN_VALUE and Integer.MAX_VALUE, the whole int range. The
     * parameter is created once and cached in a static field.
     */
    public IntParameter busChannelIndexSetting() {
        if (busChannelIndexParameter == null)
            busChannelIndexParameter = new IntParameter("bus_channel_index", 13514, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        assert FloatPreferences.isRamonaCodeGenEnabled(busChannelIndexParameter != null);
        return busChannelIndexParameter;
    }

    private static IntParameter busChannelIndexParameter;

    /**
     * The attribute is set inside the null check, so it is applied only once, right after
     * creation, and later calls return the cached object untouched. This parameter uses
     * ReferenceStrength.STRONG, while portToConnectTo below uses SHARED.
     */
    public ObjectParameter monoPortInfoSetting() {
        if (monoPortInfoParameter == null) {
            monoPortInfoParameter = new ObjectParameter("mono_port_info", 13515, INSTANCE, MonoPortInfoType.INSTANCE, ReferenceStrength.STRONG, "mono_port_info", true, 394);
            monoPortInfoParameter.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(monoPortInfoParameter != null);
        return monoPortInfoParameter;
    }

    private static ObjectParameter monoPortInfoParameter;

    /**
     * Same pattern with id 13519, using AudioPortType.INSTANCE as the value type.
     */
    public ObjectParameter portToConnectToSetting() {
        if (portToConnectToParameter == null) {
            portToConnectToParameter = new ObjectParameter("port_to_connect_to", 13519, INSTANCE, AudioPortType.INSTANCE, ReferenceStrength.SHARED, "port_to_connect_to", true, 387);
            portToConnectToParameter.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(portToConnectToParameter != null);
        return portToConnectToParameter;
    }

    private static ObjectParameter portToConnectToParameter;

    /**
     * Id 13511. The switches below store it in the field targetPresent and read it through
     * isAvailable().
     */
    public BooleanParameter2 isAvailableSetting() {
        if (isAvailableParameter == null)
            isAvailableParameter = new BooleanParameter2("is_available", 13511, INSTANCE, false, 389);
        assert FloatPreferences.isRamonaCodeGenEnabled(isAvailableParameter != null);
        return isAvailableParameter;
    }

    private static BooleanParameter2 isAvailableParameter;

    /**
     * Id 13529. The switches below store it in the field unbound and read it through isMissing().
     */
    public BooleanParameter2 isMissingSetting() {
        if (isMissingParameter == null)
            isMissingParameter = new BooleanParameter2("is_missing", 13529, INSTANCE, false, 389);
        assert FloatPreferences.isRamonaCodeGenEnabled(isMissingParameter != null);
        return isMissingParameter;
    }

    private static BooleanParameter2 isMissingParameter;

    /**
     * Only id 13514 is handled here, and it is written straight into busChannelIndex. Id 14, which
     * getIntValueImpl reads, goes to the superclass assignInt like any other id.
     */
    protected void assignIntImpl(final ExternalDeviceBinding actualModelObject, final int parameterId1, final int parameterValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 13514:
                actualModelObject.busChannelIndex = parameterValue;
                break;
            default:
                super.assignInt(actualModelObject, parameterId1, parameterValue);
                break;
        }
    }

    /**
     * Id 14 is answered from getIndex() alongside this type's own 13514. Example: getIntValue(res,
     * 13514) casts res and returns getBusChannelIndex(). getIntValue(res, 99) reaches the default
     * and returns the superclass readInt result, so it never loops back into this class.
     */
    public int getIntValueImpl(final ExternalDeviceBinding actualModelObject, final int parameterId1) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 14:
                return actualModelObject.getIndex();
            case 13514:
                return actualModelObject.getBusChannelIndex();
            default:
                return super.readInt(actualModelObject, parameterId1);
        }
    }

    /**
     * Direct field writes: 13511 sets targetPresent and 13529 sets unbound. This bypasses
     * setAvailable and setMissing, which setBooleanValueImpl uses.
     */
    protected void assignBooleanImpl(final ExternalDeviceBinding actualModelObject, final int parameterId1, final boolean parameterValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 13511:
                actualModelObject.targetPresent = parameterValue;
                break;
            case 13529:
                actualModelObject.unbound = parameterValue;
                break;
            default:
                super.assignBoolean(actualModelObject, parameterId1, parameterValue);
                break;
        }
    }

    /**
     * Reads through isAvailable() and isMissing() rather than the fields that assignBooleanImpl
     * writes.
     */
    public boolean getBooleanValueImpl(final ExternalDeviceBinding actualModelObject, final int parameterId1) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 13511:
                return actualModelObject.isAvailable();
            case 13529:
                return actualModelObject.isMissing();
            default:
                return super.getBooleanValue(actualModelObject, parameterId1);
        }
    }

    /**
     * Writes booleans through the model's setters. This class does not override
     * changeBooleanValue, so boolean change requests reach the inherited version.
     */
    public void setBooleanValueImpl(final ExternalDeviceBinding actualModelObject, final int parameterId1, final boolean newValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 13511:
                actualModelObject.setAvailable(newValue);
                break;
            case 13529:
                actualModelObject.setMissing(newValue);
                break;
            default:
                super.setBooleanValue(actualModelObject, parameterId1, newValue);
                break;
        }
    }

    /**
     * Export and import share one id mapping and hand each flag and parameterValue to the model's
     * own export or import method.
     */
    public void exportBooleanImpl(final ExternalDeviceBinding actualModelObject, final int parameterId1, final ParameterValue parameterValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 13511:
                actualModelObject.exportAvailable(parameterValue);
                break;
            case 13529:
                actualModelObject.exportMissing(parameterValue);
                break;
            default:
                super.exportBoolean(actualModelObject, parameterId1, parameterValue);
                break;
        }
    }

    public void importBooleanImpl(final ExternalDeviceBinding actualModelObject, final int parameterId1, final ParameterValue parameterValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 13511:
                actualModelObject.importAvailable(parameterValue);
                break;
            case 13529:
                actualModelObject.importMissing(parameterValue);
                break;
            default:
                super.importBoolean(actualModelObject, parameterId1, parameterValue);
                break;
        }
    }

    /**
     * Casts the value to the field's type before storing it: 13515 needs a MonoPortInfoTarget and
     * 13519 a PortHandle, otherwise a ClassCastException is thrown. Null passes either cast and is
     * stored as is.
     */
    protected void assignObjectImpl(final ExternalDeviceBinding actualModelObject, final int parameterId1, final com.drarovan.ramona.core.ModelObject parameterValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 13515:
                actualModelObject.target = ((MonoPortInfoTarget) parameterValue);
                break;
            case 13519:
                actualModelObject.resolvedPort = ((PortHandle) parameterValue);
                break;
            default:
                super.assignObject(actualModelObject, parameterId1, parameterValue);
                break;
        }
    }

    /**
     * For other ids, the superclass result is cast to ModelObject before it is returned.
     */
    public com.drarovan.ramona.core.ModelObject getObjectValueImpl(final ExternalDeviceBinding actualModelObject, final int parameterId1) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 13515:
                return actualModelObject.getMonoPortInfo();
            case 13519:
                return actualModelObject.getPortToConnectTo();
            default:
                return (com.drarovan.ramona.core.ModelObject) super.getObjectValue(actualModelObject, parameterId1);
        }
    }

    /**
     * The double casts require the value to be both a MonoPortInfoTarget and a MonoPortInfo for
     * 13515, or both a PortHandle and a PortReference for 13519. A value failing either cast
     * throws ClassCastException before the change method runs.
     */
    public void changeObjectValueImpl(final ExternalDeviceBinding actualModelObject, final int parameterId1, final com.drarovan.ramona.core.ModelObject newValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 13515:
                actualModelObject.changeMonoPortInfo((MonoPortInfo) (MonoPortInfoTarget) newValue);
                break;
            case 13519:
                actualModelObject.changePortToConnectTo((PortReference) (PortHandle) newValue);
                break;
            default:
                super.changeObjectValue(actualModelObject, parameterId1, newValue);
                break;
        }
    }

    /**
     * Unlike the change path, only the single cast to MonoPortInfoTarget or PortHandle is applied
     * before the setter is called.
     */
    public void setObjectValueImpl(final ExternalDeviceBinding actualModelObject, final int parameterId1, final com.drarovan.ramona.core.ModelObject newValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 13515:
                actualModelObject.setMonoPortInfo((MonoPortInfoTarget) newValue);
                break;
            case 13519:
                actualModelObject.setPortToConnectTo((PortHandle) newValue);
                break;
            default:
                super.setObjectValue(actualModelObject, parameterId1, newValue);
                break;
        }
    }

    /**
     * Per id, this hands parameterValue to the model's own import method for that object setting.
     * exportObjectImpl mirrors it with the export methods.
     */
    protected void importObjectImpl(final ExternalDeviceBinding actualModelObject, final int parameterId1, final ParameterValue parameterValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 13515:
                actualModelObject.importMonoPortInfo(parameterValue);
                break;
            case 13519:
                actualModelObject.importPortToConnectTo(parameterValue);
                break;
            default:
                super.importObject(actualModelObject, parameterId1, parameterValue);
                break;
        }
    }

    protected void exportObjectImpl(final ExternalDeviceBinding actualModelObject, final int parameterId1, final ParameterValue parameterValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(actualModelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(parameterId1 != 0);
        switch (parameterId1) {
            case 13515:
                actualModelObject.exportMonoPortInfo(parameterValue);
                break;
            case 13519:
                actualModelObject.exportPortToConnectTo(parameterValue);
                break;
            default:
                super.exportObject(actualModelObject, parameterId1, parameterValue);
                break;
        }
    }

    /**
     * assignInt and assignIntField both end in assignIntImpl, and readInt and getIntValue both end
     * in getIntValueImpl. Either entry point therefore gives the same id dispatch.
     */
    @Override
    protected void assignInt(final com.drarovan.ramona.core.ModelObject modelObject, final int parameterId1, final int parameterValue) {
        assignIntImpl((ExternalDeviceBinding) modelObject, parameterId1, parameterValue);
    }

    @Override
    public int readInt(final com.drarovan.ramona.core.ModelObject modelObject, final int parameterId1) {
        return getIntValueImpl((ExternalDeviceBinding) modelObject, parameterId1);
    }

    /**
     * Each override from here on casts to ExternalDeviceBinding, throwing ClassCastException for
     * any other type, and forwards to the matching Impl method.
     */
    @Override
    protected void exportObject(final com.drarovan.ramona.core.Res res, final int parameterId1, final ParameterValue parameterValue) {
        exportObjectImpl((ExternalDeviceBinding) res, parameterId1, parameterValue);
    }

    @Override
    protected void importObject(final com.drarovan.ramona.core.Res res, final int parameterId1, final ParameterValue parameterValue) {
        importObjectImpl((ExternalDeviceBinding) res, parameterId1, parameterValue);
    }

    @Override
    public void setObjectValue(final com.drarovan.ramona.core.Res res, final int parameterId1, final com.drarovan.ramona.core.ModelObject newValue) {
        setObjectValueImpl((ExternalDeviceBinding) res, parameterId1, newValue);
    }

    @Override
    public void changeObjectValue(final com.drarovan.ramona.core.Res res, final int parameterId1, final com.drarovan.ramona.core.ModelObject newValue) {
        changeObjectValueImpl((ExternalDeviceBinding) res, parameterId1, newValue);
    }

    @Override
    protected void assignObject(final com.drarovan.ramona.core.Res res, final int parameterId1, final com.drarovan.ramona.core.ModelObject parameterValue) {
        assignObjectImpl((ExternalDeviceBinding) res, parameterId1, parameterValue);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getObjectValue(final com.drarovan.ramona.core.Res res, final int parameterId1) {
        return getObjectValueImpl((ExternalDeviceBinding) res, parameterId1);
    }

    @Override
    protected void assignIntField(final com.drarovan.ramona.core.Res res, final int parameterId1, final int parameterValue) {
        assignIntImpl((ExternalDeviceBinding) res, parameterId1, parameterValue);
    }

    @Override
    public int getIntValue(final com.drarovan.ramona.core.Res res, final int parameterId1) {
        return getIntValueImpl((ExternalDeviceBinding) res, parameterId1);
    }

    @Override
    public void importBoolean(final com.drarovan.ramona.core.Res res, final int parameterId1, final ParameterValue parameterValue) {
        importBooleanImpl((ExternalDeviceBinding) res, parameterId1, parameterValue);
    }

    @Override
    public void exportBoolean(final com.drarovan.ramona.core.Res res, final int parameterId1, final ParameterValue parameterValue) {
        exportBooleanImpl((ExternalDeviceBinding) res, parameterId1, parameterValue);
    }

    @Override
    public void setBooleanValue(final com.drarovan.ramona.core.Res res, final int parameterId1, final boolean newValue) {
        setBooleanValueImpl((ExternalDeviceBinding) res, parameterId1, newValue);
    }

    @Override
    protected void assignBoolean(final com.drarovan.ramona.core.Res res, final int parameterId1, final boolean parameterValue) {
        assignBooleanImpl((ExternalDeviceBinding) res, parameterId1, parameterValue);
    }

    @Override
    public boolean getBooleanValue(final com.drarovan.ramona.core.Res res, final int parameterId1) {
        return getBooleanValueImpl((ExternalDeviceBinding) res, parameterId1);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance() {
        return newInstance();
    }
}
