package unnamed;

import com.drarovan.ramona.core.DocumentObject;

/**
 * A device parameter that holds an integer value and tells its listeners of each change; the
 * accessors below give the parameter and its descriptor as each of the setting types it is. As a
 * model object it can be duplicated and copied (AbstractValueParameter2.copyAsPlain, copyObject).
 */
public interface IntegerParameter extends com.drarovan.ramona.core.Callback, com.drarovan.ramona.core.CopyableObject {

    /** A device parameter under the name over the range (the class reading, RangedIntegerParameter). */
    static RangedIntegerParameter create(final String name, final IntegerRange range) {
        return RangedIntegerParameter.create(name, range);
    }

    int getIntegerValue();

    /** The values the parameter takes: its attribute, from its lowest to its highest. */
    IntParameter getRange();

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    ResDescriptor getResDescriptor();

    DeviceContainer getDeviceContainer();

    DeviceNodeDescriptor getDeviceNodeDescriptor();

    DeviceNode copyDeviceNode();

    SettingDescriptor getSettingDescriptor();
    Setting2 copySetting();

    ValueSettingDescriptor getValueSettingDescriptor();

    ValueSetting copyValueSetting();

    NumericSettingDescriptor getNumericSettingDescriptor();

    NumericSetting copyNumericSetting();

    IntegerSettingDescriptor getIntegerSettingDescriptor();

    IntegerSetting copyIntegerSetting();

    DiscreteSettingDescriptor getDiscreteSettingDescriptor();

    DiscreteSetting copyDiscreteSetting();

    DocumentObject copyDocumentObject();

    DocumentObjectDescriptor getDocumentObjectDescriptor();
}
