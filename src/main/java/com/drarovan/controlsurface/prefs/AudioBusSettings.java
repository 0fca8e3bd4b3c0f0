/*
 * Describes the audio_bus item type (code 711) as a singleton whose instances are DropEvent
 * objects. It lazily builds six property descriptors, each with its own integer code, and lists
 * them in addProperties. The base class's generic accessors take a Res and a property code; the
 * overrides at the end cast the Res to DropEvent and call one typed method per value kind (bytes,
 * UUID, binding, string, boolean). Each typed method switches on the code: a code owned by this
 * type reads or writes the matching DropEvent member, and any other code goes to the superclass's
 * own version of that accessor.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;
import java.util.UUID;

import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import unnamed.BooleanParameter2;
import unnamed.BytesSetting;
import unnamed.EnumParameter2;
import unnamed.ItemDescriptor;
import unnamed.ParameterValue;
import unnamed.StringSetting;
import unnamed.UuidParamDescriptor;

public class AudioBusSettings extends ItemDescriptor
{

    /**
     * The single shared descriptor. Every property descriptor built below names it as its owner.
     */
    public final static AudioBusSettings INSTANCE;

    static {
        // Static initialization runs in textual order, so this constructor call finishes before
        // the null initializers of the descriptor fields below run. Each accessor below passes
        // INSTANCE as owner, and INSTANCE is null until this block has finished.
        INSTANCE = new AudioBusSettings();
    }

    // Property descriptors are created lazily on first access.
    private static UuidParamDescriptor uuidProperty = null;
    private static StringSetting nameProperty = null;
    private static EnumParameter2 busTypeProperty = null;
    private static BytesSetting channelMappingProperty = null;
    private static EnumParameter2 busRoleProperty = null;
    private static BooleanParameter2 useForMonitoringProperty = null;

    /**
     * Used only to build INSTANCE, with the type name audio_bus and the type code 711.
     */
    private AudioBusSettings()
    {
        super("audio_bus", 711);
    }

    /**
     * Lets a subclass register under its own name and code while inheriting this class's
     * descriptors, which are static and owned by INSTANCE, and its routing by property code.
     */
    protected AudioBusSettings(final String pName, final int pCode)
    {
        super(pName, pCode);
    }

    /**
     * initialize is overridden below only to call the superclass version, so this adds nothing of
     * its own.
     */
    @Override
    public void addDefaultProperties()
    {
        // Collects this type's members into its member list.
        initialize();
    }

    /**
     * Inherited properties are appended first, then this type's six in a fixed order: uuid, name,
     * bus type, channel mapping, bus role, use for monitoring. Calling each accessor here is what
     * builds that descriptor if it does not exist yet.
     */
    @Override
    protected void addProperties(final List pList)
    {
        super.addProperties(pList);
        addProperty(uuidProperty(), pList);
        addProperty(nameProperty(), pList);
        addProperty(busTypeProperty(), pList);
        addProperty(channelMappingProperty(), pList);
        addProperty(busRoleProperty(), pList);
        addProperty(useForMonitoringProperty(), pList);
        // Sets not_engine on the type descriptor itself after the list is filled. The uuid and bus
        // role descriptors get the same attribute when they are built, but the other four do not.
        setAttribute("not_engine", Boolean.TRUE);
    }

    /**
     * An override point that only calls the superclass version.
     */
    @Override
    public void initialize()
    {
        super.initialize();
    }

    /**
     * DropEvent is the concrete instance class. Every override at the end casts its Res argument
     * to DropEvent, so passing an instance of any other class throws ClassCastException.
     */
    @Override
    public Class getResourceClass()
    {
        return DropEvent.class;
    }

    /**
     * Built on the first call with code 15, the code the UUID accessors switch on, and marked
     * not_engine. Later calls return the cached object. There is no locking around the null check.
     */
    public UuidParamDescriptor uuidProperty()
    {
        if (uuidProperty == null) {
            uuidProperty = new UuidParamDescriptor("UUID", 15, INSTANCE, null, 394);
            uuidProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        // Evaluated only when JVM assertions are enabled. The non-null check is passed through
        // FloatPreferences.isRamonaCodeGenEnabled, and that method's result decides whether the
        // assertion fails.
        assert FloatPreferences.isRamonaCodeGenEnabled(uuidProperty != null);
        return uuidProperty;
    }

    /**
     * Code 3417 links this descriptor to the name accessors. The 0 and Integer.MAX_VALUE arguments
     * are passed to StringSetting as they are.
     */
    public StringSetting nameProperty()
    {
        if (nameProperty == null) {
            nameProperty = new StringSetting("name", 3417, INSTANCE, null, null, 0,
                Integer.MAX_VALUE, 394);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(nameProperty != null);
        return nameProperty;
    }

    /**
     * Code 3418, with BusTypePreferences.INSTANCE as the value set. It passes null where
     * busRoleProperty passes a default entry, and it gets no not_engine attribute.
     */
    public EnumParameter2 busTypeProperty()
    {
        if (busTypeProperty == null) {
            busTypeProperty = new EnumParameter2("bus_type", 3418, INSTANCE,
                BusTypePreferences.INSTANCE, null, 264);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(busTypeProperty != null);
        return busTypeProperty;
    }

    /**
     * Code 3419, which the byte-array accessors below switch on.
     */
    public BytesSetting channelMappingProperty()
    {
        if (channelMappingProperty == null) {
            channelMappingProperty = new BytesSetting("channel_mapping", 3419, INSTANCE, 394);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(channelMappingProperty != null);
        return channelMappingProperty;
    }

    /**
     * Code 4479. Its default is AudioBusRolePreferences.INSTANCE.getEntry(0), which is looked up
     * once, when the descriptor is first built, and then kept.
     */
    public EnumParameter2 busRoleProperty()
    {
        if (busRoleProperty == null) {
            busRoleProperty = new EnumParameter2("bus_role", 4479, INSTANCE,
                AudioBusRolePreferences.INSTANCE,
                AudioBusRolePreferences.INSTANCE.getEntry(0), 394);
            busRoleProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(busRoleProperty != null);
        return busRoleProperty;
    }

    /**
     * Code 4663 with a default of false, which the boolean accessors below switch on.
     */
    public BooleanParameter2 useForMonitoringProperty()
    {
        if (useForMonitoringProperty == null) {
            useForMonitoringProperty = new BooleanParameter2("use_for_monitoring", 4663, INSTANCE,
                false, 394);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(useForMonitoringProperty != null);
        return useForMonitoringProperty;
    }

    /**
     * The init path for UUIDs, reached from initUuidProperty. Code 15 writes the uuid field of the
     * DropEvent directly and does not call its setter. For example, offset 15 with a new UUID
     * replaces pInstance.uuid and does nothing else.
     */
    protected void setUuid(final DropEvent pInstance, final int pOffset, final UUID pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        // Code 0 is treated as invalid, but only when assertions are on. With assertions off, a 0
        // simply takes the default branch.
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 15: {
                pInstance.uuid = pValue;
                break;
            }
            // super. calls the superclass body directly, not the initUuidProperty override below,
            // so this call does not come back into setUuid.
            default: {
                super.initUuidProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Code 15 is read through DropEvent.getUuid, while setUuid writes the field without the
     * accessor.
     */
    public UUID getUuidValue(final DropEvent pInstance, final int pOffset)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 15: {
                return pInstance.getUuid();
            }
            default: {
                return super.getUuidProperty(pInstance, pOffset);
            }
        }
    }

    /**
     * The apply path, reached from applyUuidProperty. Code 15 calls DropEvent.applyUuid, which is
     * kept apart from setUuidValue and its call to setUuid.
     */
    public void applyUuid(final DropEvent pInstance, final int pOffset, final UUID pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 15: {
                pInstance.applyUuid(pValue);
                break;
            }
            default: {
                super.applyUuidProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Reached from setUuidProperty. Code 15 goes through DropEvent.setUuid instead of writing the
     * field, and that is how it differs from setUuid above.
     */
    public void setUuidValue(
        final DropEvent pInstance, final int pOffset, final UUID pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 15: {
                pInstance.setUuid(pValue);
                break;
            }
            default: {
                super.setUuidProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Reached from setUuidPropertyParameter. It takes a ParameterValue instead of a UUID and lets
     * DropEvent.setUuidParameter convert and store it for code 15.
     */
    public void setUuidParameter(final DropEvent pInstance, final int pOffset,
        final ParameterValue pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 15: {
                pInstance.setUuidParameter(pValue);
                break;
            }
            default: {
                super.setUuidPropertyParameter(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Routes like setUuidParameter but calls the apply variant on DropEvent. Reached from
     * applyUuidPropertyParameter.
     */
    public void applyUuidParameter(final DropEvent pInstance, final int pOffset,
        final ParameterValue pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 15: {
                pInstance.applyUuidParameter(pValue);
                break;
            }
            default: {
                super.applyUuidPropertyParameter(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * The init path for strings, reached from initStringProperty. Code 3417 assigns the name field
     * directly, and any other string code goes to the superclass.
     */
    protected void setNameValue(final DropEvent pInstance, final int pOffset, final String pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3417: {
                pInstance.name = pValue;
                break;
            }
            default: {
                super.initStringProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Code 3417 is read through getName. Any other string property code is answered by the
     * superclass.
     */
    public String getNameValue(final DropEvent pInstance, final int pOffset)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3417: {
                return pInstance.getName();
            }
            default: {
                return super.getStringProperty(pInstance, pOffset);
            }
        }
    }

    /**
     * Reached from applyStringProperty. Code 3417 goes to DropEvent.applyName.
     */
    public void applyNameValue(final DropEvent pInstance, final int pOffset, final String pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3417: {
                pInstance.applyName(pValue);
                break;
            }
            default: {
                super.applyStringProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Reached from setStringProperty. Code 3417 calls DropEvent.setName instead of writing the
     * field as setNameValue does.
     */
    public void setNameValueFromString(
        final DropEvent pInstance, final int pOffset, final String pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3417: {
                pInstance.setName(pValue);
                break;
            }
            default: {
                super.setStringProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Reached from setStringPropertyParameter. For code 3417 the ParameterValue is handed
     * unchanged to DropEvent.setNameParameter.
     */
    public void setNameParameter(final DropEvent pInstance, final int pOffset,
        final ParameterValue pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3417: {
                pInstance.setNameParameter(pValue);
                break;
            }
            default: {
                super.setStringPropertyParameter(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Reached from applyStringPropertyParameter, with the same routing through the apply variant.
     */
    public void applyNameParameter(final DropEvent pInstance, final int pOffset,
        final ParameterValue pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3417: {
                pInstance.applyNameParameter(pValue);
                break;
            }
            default: {
                super.applyStringPropertyParameter(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * The init path for byte arrays, reached from initBytesProperty. Code 3419 stores the caller's
     * array reference in the field, and no copy is made here.
     */
    protected void setChannelMapping(final DropEvent pInstance, final int pOffset,
        final byte[] pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3419: {
                pInstance.channelMapping = pValue;
                break;
            }
            default: {
                super.initBytesProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * For code 3419 it returns whatever DropEvent.getChannelMapping returns. Other byte-array
     * codes go to the superclass.
     */
    public byte[] getChannelMapping(final DropEvent pInstance, final int pOffset)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3419: {
                return pInstance.getChannelMapping();
            }
            default: {
                return super.getBytesProperty(pInstance, pOffset);
            }
        }
    }

    /**
     * Reached from applyBytesProperty. Code 3419 goes to DropEvent.applyChannelMapping.
     */
    public void applyChannelMapping(
        final DropEvent pInstance, final int pOffset, final byte[] pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3419: {
                pInstance.applyChannelMapping(pValue);
                break;
            }
            default: {
                super.applyBytesProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Reached from setBytesProperty. Code 3419 uses DropEvent.setChannelMapping instead of the
     * direct field write.
     */
    public void setChannelMappingValue(
        final DropEvent pInstance, final int pOffset, final byte[] pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3419: {
                pInstance.setChannelMapping(pValue);
                break;
            }
            default: {
                super.setBytesProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Reached from setBytesPropertyParameter. It passes the ParameterValue on unchanged for code
     * 3419.
     */
    public void setChannelMappingParameter(final DropEvent pInstance, final int pOffset,
        final ParameterValue pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3419: {
                pInstance.setChannelMappingParameter(pValue);
                break;
            }
            default: {
                super.setBytesPropertyParameter(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Reached from applyBytesPropertyParameter, with the same routing as the set variant.
     */
    public void applyChannelMappingParameter(final DropEvent pInstance, final int pOffset,
        final ParameterValue pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3419: {
                pInstance.applyChannelMappingParameter(pValue);
                break;
            }
            default: {
                super.applyBytesPropertyParameter(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * The init path for booleans, reached from initBooleanProperty. Code 4663 writes the field
     * directly.
     */
    protected void setUseForMonitoring(
        final DropEvent pInstance, final int pOffset, final boolean pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 4663: {
                pInstance.useForMonitoring = pValue;
                break;
            }
            default: {
                super.initBooleanProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Code 4663 is read through isUseForMonitoring. Any other boolean code returns the superclass
     * result.
     */
    public boolean getUseForMonitoring(final DropEvent pInstance, final int pOffset)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 4663: {
                return pInstance.isUseForMonitoring();
            }
            default: {
                return super.getBooleanProperty(pInstance, pOffset);
            }
        }
    }

    /**
     * Reached from applyBooleanProperty. Code 4663 goes to DropEvent.applyUseForMonitoring.
     */
    public void applyUseForMonitoring(
        final DropEvent pInstance, final int pOffset, final boolean pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 4663: {
                pInstance.applyUseForMonitoring(pValue);
                break;
            }
            default: {
                super.applyBooleanProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Reached from setBooleanProperty. Code 4663 uses the DropEvent setter instead of the field.
     */
    public void setUseForMonitoringValue(
        final DropEvent pInstance, final int pOffset, final boolean pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 4663: {
                pInstance.setUseForMonitoring(pValue);
                break;
            }
            default: {
                super.setBooleanProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Reached from setBooleanPropertyParameter. The ParameterValue goes to DropEvent unchanged for
     * code 4663.
     */
    public void setUseForMonitoringParameter(
        final DropEvent pInstance, final int pOffset, final ParameterValue pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 4663: {
                pInstance.setUseForMonitoringParameter(pValue);
                break;
            }
            default: {
                super.setBooleanPropertyParameter(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Reached from applyBooleanPropertyParameter, through the apply variant on DropEvent.
     */
    public void applyUseForMonitoringParameter(
        final DropEvent pInstance, final int pOffset, final ParameterValue pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 4663: {
                pInstance.applyUseForMonitoringParameter(pValue);
                break;
            }
            default: {
                super.applyBooleanPropertyParameter(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * The init path for bindings, reached from initBindingProperty. Two codes are handled here:
     * 3418 casts the value to BusType and 4479 casts it to AudioBusRole, so a value of the other
     * type for either code throws ClassCastException. For example, code 3418 with a BusType value
     * writes busType directly.
     */
    protected void setBinding(
        final DropEvent pInstance, final int pOffset, final NamedBinding pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3418: {
                pInstance.busType = (BusType) pValue;
                break;
            }
            case 4479: {
                pInstance.busRole = (AudioBusRole) pValue;
                break;
            }
            default: {
                super.initBindingProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Both binding codes can be read here. 3418 returns getBusType and 4479 returns getBusRole, so
     * each comes back as a NamedBinding.
     */
    public NamedBinding getBinding(final DropEvent pInstance, final int pOffset)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 3418: {
                return pInstance.getBusType();
            }
            case 4479: {
                return pInstance.getBusRole();
            }
            default: {
                return super.getBindingProperty(pInstance, pOffset);
            }
        }
    }

    /**
     * Only code 4479 is handled here. Bus type code 3418 goes to the superclass
     * applyBindingProperty, as does any unknown code.
     */
    public void applyBinding(
        final DropEvent pInstance, final int pOffset, final NamedBinding pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 4479: {
                pInstance.applyBusRole((AudioBusRole) pValue);
                break;
            }
            default: {
                super.applyBindingProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Only bus role code 4479 is set through its DropEvent setter. Code 3418 goes to the
     * superclass setBindingProperty.
     */
    public void setBindingValue(
        final DropEvent pInstance, final int pOffset, final NamedBinding pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 4479: {
                pInstance.setBusRole((AudioBusRole) pValue);
                break;
            }
            default: {
                super.setBindingProperty(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Bus role is the only binding given a ParameterValue setter here. Code 3418 goes to the
     * superclass setBindingPropertyParameter.
     */
    public void setBusRoleParameter(final DropEvent pInstance, final int pOffset,
        final ParameterValue pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 4479: {
                pInstance.setBusRoleParameter(pValue);
                break;
            }
            default: {
                super.setBindingPropertyParameter(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Handles code 4479 only, and falls back to the superclass for every other binding code.
     */
    public void applyBusRoleParameter(final DropEvent pInstance, final int pOffset,
        final ParameterValue pValue)
    {
        assert FloatPreferences.isRamonaCodeGenEnabled(pInstance != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(pOffset != 0);
        switch (pOffset) {
            case 4479: {
                pInstance.applyBusRoleParameter(pValue);
                break;
            }
            default: {
                super.applyBindingPropertyParameter(pInstance, pOffset, pValue);
                break;
            }
        }
    }

    /**
     * Every override from here down casts its Res to DropEvent and calls the typed method above
     * for that value kind. That method either handles this type's code or calls the superclass
     * body.
     */
    @Override
    public void applyBytesPropertyParameter(
        final Res pInstance, final int pOffset, final ParameterValue pValue)
    {
        applyChannelMappingParameter((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void setBytesPropertyParameter(
        final Res pInstance, final int pOffset, final ParameterValue pValue)
    {
        setChannelMappingParameter((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void setBytesProperty(
        final Res pInstance, final int pOffset, final byte[] pValue)
    {
        setChannelMappingValue((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void applyBytesProperty(
        final Res pInstance, final int pOffset, final byte[] pValue)
    {
        applyChannelMapping((DropEvent) pInstance, pOffset, pValue);
    }

    /**
     * The init overrides call the typed methods that write DropEvent fields directly, while the
     * set and apply overrides call the typed methods that use DropEvent's methods.
     */
    @Override
    protected void initBytesProperty(
        final Res pInstance, final int pOffset, final byte[] pValue)
    {
        setChannelMapping((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public byte[] getBytesProperty(
        final Res pInstance, final int pOffset)
    {
        return getChannelMapping((DropEvent) pInstance, pOffset);
    }

    /**
     * The UUID overrides follow the same pattern. Only code 15 is handled here, and everything
     * else goes to the superclass.
     */
    @Override
    public void applyUuidPropertyParameter(
        final Res pInstance, final int pOffset, final ParameterValue pValue)
    {
        applyUuidParameter((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void setUuidPropertyParameter(
        final Res pInstance, final int pOffset, final ParameterValue pValue)
    {
        setUuidParameter((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void setUuidProperty(
        final Res pInstance, final int pOffset, final UUID pValue)
    {
        setUuidValue((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void applyUuidProperty(
        final Res pInstance, final int pOffset, final UUID pValue)
    {
        applyUuid((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    protected void initUuidProperty(
        final Res pInstance, final int pOffset, final UUID pValue)
    {
        setUuid((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public UUID getUuidProperty(
        final Res pInstance, final int pOffset)
    {
        return getUuidValue((DropEvent) pInstance, pOffset);
    }

    /**
     * The binding overrides route through methods named for bus role. getBindingProperty and
     * initBindingProperty still cover bus type through getBinding and setBinding.
     */
    @Override
    public void applyBindingPropertyParameter(
        final Res pInstance, final int pOffset, final ParameterValue pValue)
    {
        applyBusRoleParameter((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void setBindingPropertyParameter(
        final Res pInstance, final int pOffset, final ParameterValue pValue)
    {
        setBusRoleParameter((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void setBindingProperty(
        final Res pInstance, final int pOffset, final NamedBinding pValue)
    {
        setBindingValue((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void applyBindingProperty(
        final Res pInstance, final int pOffset, final NamedBinding pValue)
    {
        applyBinding((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    protected void initBindingProperty(
        final Res pInstance, final int pOffset, final NamedBinding pValue)
    {
        setBinding((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public NamedBinding getBindingProperty(
        final Res pInstance, final int pOffset)
    {
        return getBinding((DropEvent) pInstance, pOffset);
    }

    @Override
    public void applyStringPropertyParameter(
        final Res pInstance, final int pOffset, final ParameterValue pValue)
    {
        applyNameParameter((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void setStringPropertyParameter(
        final Res pInstance, final int pOffset, final ParameterValue pValue)
    {
        setNameParameter((DropEvent) pInstance, pOffset, pValue);
    }

    /**
     * setStringProperty maps to setNameValueFromString, which calls DropEvent.setName, while
     * initStringProperty maps to setNameValue, which writes the field.
     */
    @Override
    public void setStringProperty(
        final Res pInstance, final int pOffset, final String pValue)
    {
        setNameValueFromString((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void applyStringProperty(
        final Res pInstance, final int pOffset, final String pValue)
    {
        applyNameValue((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    protected void initStringProperty(
        final Res pInstance, final int pOffset, final String pValue)
    {
        setNameValue((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public String getStringProperty(
        final Res pInstance, final int pOffset)
    {
        return getNameValue((DropEvent) pInstance, pOffset);
    }

    /**
     * The boolean overrides route to the use-for-monitoring methods, and only code 4663 is handled
     * by this class.
     */
    @Override
    public void applyBooleanPropertyParameter(
        final Res pInstance, final int pOffset, final ParameterValue pValue)
    {
        applyUseForMonitoringParameter((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void setBooleanPropertyParameter(
        final Res pInstance, final int pOffset, final ParameterValue pValue)
    {
        setUseForMonitoringParameter((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void setBooleanProperty(
        final Res pInstance, final int pOffset, final boolean pValue)
    {
        setUseForMonitoringValue((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    public void applyBooleanProperty(
        final Res pInstance, final int pOffset, final boolean pValue)
    {
        applyUseForMonitoring((DropEvent) pInstance, pOffset, pValue);
    }

    @Override
    protected void initBooleanProperty(
        final Res pInstance, final int pOffset, final boolean pValue)
    {
        setUseForMonitoring((DropEvent) pInstance, pOffset, pValue);
    }

    /**
     * For example, getBooleanProperty(res, 4663) casts res, reaches getUseForMonitoring and
     * returns isUseForMonitoring(); any other code returns the superclass getBooleanProperty
     * result.
     */
    @Override
    public boolean getBooleanProperty(
        final Res pInstance, final int pOffset)
    {
        return getUseForMonitoring((DropEvent) pInstance, pOffset);
    }
}
