/*
 * Defines the VST2 plugin preset type on top of PresetDefinition, adding device id and device
 * version int parameters. Typed get and set switch on the parameter id and also handle two further
 * ids. The overloads that take base types cast to Vst2PresetValue, so they throw
 * ClassCastException for any other value.
 */
package unnamed;

import java.util.List;

public class Vst2PresetDevice extends PresetDefinition {
    public static final Vst2PresetDevice INSTANCE = new Vst2PresetDevice();
    /**
     * This field and the next are static and built lazily by their getters, then shared.
     */
    private static IntParameter deviceIdParameter = null;
    private static IntParameter deviceVersionParameter = null;

    private Vst2PresetDevice() {
        super("vst2_plugin_device_preset", 421);
    }

    @Override
    public void addDefaultParameters() {
        applyDefaults(PresetDefinition.DEFAULTS);
    }

    @Override
    protected void addParameters(List list) {
        // The inherited parameters come first, then device id and device version in that order.
        super.addParameters(list);
        addParameter(getDeviceIdParameter(), list);
        addParameter(getDeviceVersionParameter(), list);
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public Class getValueClass() {
        return Vst2PresetValue.class;
    }

    protected Vst2PresetValue createValue() {
        return new Vst2PresetValue();
    }

    @Override
    public boolean isAutomatable() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "preset";
    }

    /**
     * Built once and reused. Id 3300 is the one setIntValue and getIntValue map to deviceId.
     */
    public IntParameter getDeviceIdParameter() {
        if (deviceIdParameter == null) {
            deviceIdParameter = new IntParameter("vst_device_id", 3300, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceIdParameter != null);
        return deviceIdParameter;
    }

    /**
     * Built once and reused. Id 3166 maps to deviceVersion in the switches below.
     */
    public IntParameter getDeviceVersionParameter() {
        if (deviceVersionParameter == null) {
            deviceVersionParameter = new IntParameter("device_version", 3166, INSTANCE, -1, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceVersionParameter != null);
        return deviceVersionParameter;
    }

    /**
     * Ids not listed go to the superclass. Id 10076 keeps only the low 8 bits: 300 is stored as 44
     * and 200 as -56, so a later read of that id returns the truncated value.
     */
    protected void setIntValue(Vst2PresetValue value, int id, int i) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3166:
                value.deviceVersion = i;
                return;
            case 3300:
                value.deviceId = i;
                return;
            case 10076:
                value.byteProperty = (byte) i;
                return;
            case 13648:
                value.intProperty = i;
                return;
            default:
                super.setIntValue(value, id, i);
                return;
        }
    }

    /**
     * Reading id 14 returns the object id, which setIntValue does not handle itself. Other
     * unlisted ids go to the superclass.
     */
    public int getIntValue(Vst2PresetValue value, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 14:
                return value.getObjectId();
            case 3166:
                return value.getDeviceVersion();
            case 3300:
                return value.getDeviceId();
            case 10076:
                return value.getByteProperty();
            case 13648:
                return value.getIntProperty();
            default:
                return super.getIntValue(value, id);
        }
    }

    @Override
    public int getIntValue(PresetValue value, int id) {
        return getIntValue((Vst2PresetValue) value, id);
    }

    @Override
    protected void setIntValue(PresetValue value, int id, int i) {
        setIntValue((Vst2PresetValue) value, id, i);
    }

    @Override
    public int getIntValue(DeviceValue value, int id) {
        return getIntValue((Vst2PresetValue) value, id);
    }

    @Override
    protected void setIntValue(DeviceValue value, int id, int i) {
        setIntValue((Vst2PresetValue) value, id, i);
    }

    @Override
    protected void setIntValue(com.drarovan.ramona.core.DocumentObject value, int id, int i) {
        setIntValue((Vst2PresetValue) value, id, i);
    }

    @Override
    public int getIntValue(com.drarovan.ramona.core.DocumentObject value, int id) {
        return getIntValue((Vst2PresetValue) value, id);
    }

    /**
     * Resource writes and reads use the same direct-field switches as setIntValue and getIntValue.
     */
    @Override
    protected void setResourceIntValue(com.drarovan.ramona.core.Res value, int id, int i) {
        setIntValue((Vst2PresetValue) value, id, i);
    }

    @Override
    public int getResourceIntValue(com.drarovan.ramona.core.Res value, int id) {
        return getIntValue((Vst2PresetValue) value, id);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance() {
        return createValue();
    }
}
