/*
 * Singleton type descriptor for ClapDeviceFolderResult objects. It declares two extra string
 * settings with attribute ids 11980 and 11981 and adds them after the inherited attributes.
 * writeValue and readValue map attribute ids to result fields and pass unknown ids to the
 * superclass. Each inherited read and write entry point at resource, channel and device-folder
 * level casts its argument to ClapDeviceFolderResult and delegates to these two methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class ClapDeviceFolderResultType extends DeviceFolderResultType {

    /**
     * The only instance; the constructor is private.
     */
    public static final ClapDeviceFolderResultType INSTANCE = new ClapDeviceFolderResultType();

    public StringSetting getDeviceIdProperty() {
        // Created on first call and reused from a static field; the id 11980 must match the cases
        // in writeValue and readValue.
        if (deviceIdProperty == null) {
            deviceIdProperty = new StringSetting("clap_device_id", 11980, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }

        assert AssertionSupport.check(deviceIdProperty != null);
        return deviceIdProperty;
    }

    public StringSetting getDeviceVersionProperty() {
        if (deviceVersionProperty == null) {
            // Same pattern as the device id setting, with id 11981.
            deviceVersionProperty = new StringSetting("device_version", 11981, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert AssertionSupport.check(deviceVersionProperty != null);
        return deviceVersionProperty;
    }

    private ClapDeviceFolderResultType() {
        super("clap_plugin_device_folder_result", 4118);
    }

    @Override
    public void initialize() {
        setBaseType(BASE_TYPE);
    }

    @Override
    protected void collectAttributes(final List attrList) {
        super.collectAttributes(attrList);
        // Added after the inherited attributes, so the two settings come last in attrList.
        addAttribute(getDeviceIdProperty(), attrList);
        addAttribute(getDeviceVersionProperty(), attrList);
    }

    @Override
    public void finishInitialization() {
        super.finishInitialization();
    }

    @Override
    public Class getResultClass() {
        return ClapDeviceFolderResult.class;
    }

    protected ClapDeviceFolderResult createResult() {
        return new ClapDeviceFolderResult();
    }

    @Override
    public boolean isAbstractType() {
        return false;
    }

    /**
     * Known ids write the field directly; any other id goes to the superclass.
     */
    protected void writeValue(final ClapDeviceFolderResult clapDeviceFolderResult, final int attrId, final String value) {
        assert AssertionSupport.check(clapDeviceFolderResult != null);
        assert AssertionSupport.check(attrId != 0);
        switch (attrId) {
            case 11980:
                clapDeviceFolderResult.deviceId = value;
                break;
            case 11981:
                clapDeviceFolderResult.deviceVersion = value;
                break;
            case 5024:
                clapDeviceFolderResult.attribute5024 = value;
                break;
            case 5861:
                clapDeviceFolderResult.attribute5861 = value;
                break;
            case 12317:
                clapDeviceFolderResult.attribute12317 = value;
                break;
            case 5057:
                clapDeviceFolderResult.attribute5057 = value;
                break;
            default:
                // Calls the superclass version explicitly, because this class's override of
                // writeDeviceFolderValue would loop back into writeValue.
                super.writeDeviceFolderValue(clapDeviceFolderResult, attrId, value);
                break;
        }
    }

    public String readValue(final ClapDeviceFolderResult clapDeviceFolderResult, final int attrId) {
        assert AssertionSupport.check(clapDeviceFolderResult != null);
        assert AssertionSupport.check(attrId != 0);
        // Handles the same six ids as writeValue.
        switch (attrId) {
            case 11980:
                return clapDeviceFolderResult.getDeviceId();
            case 11981:
                return clapDeviceFolderResult.getDeviceVersion();
            case 5057:
                return clapDeviceFolderResult.getAttribute5057();
            case 5024:
                return clapDeviceFolderResult.getAttribute5024();
            case 12317:
                return clapDeviceFolderResult.getAttribute12317();
            case 5861:
                return clapDeviceFolderResult.getAttribute5861();
            default:
                // Superclass call for the same reason as in writeValue: the local override would
                // recurse.
                return super.readDeviceFolderValue(clapDeviceFolderResult, attrId);
        }
    }

    @Override
    public String readDeviceFolderValue(final DeviceFolderResult result, final int attrId) {
        // A result of another class throws ClassCastException; the same holds for the channel and
        // resource variants below.
        return readValue((ClapDeviceFolderResult) result, attrId);
    }

    @Override
    protected void writeDeviceFolderValue(final DeviceFolderResult result, final int attrId, final String value) {
        writeValue((ClapDeviceFolderResult) result, attrId, value);
    }

    @Override
    public String readChannelValue(final ChannelResult channelResult, final int attrId) {
        return readValue((ClapDeviceFolderResult) channelResult, attrId);
    }

    @Override
    protected void writeChannelValue(final ChannelResult channelResult, final int attrId, final String value) {
        writeValue((ClapDeviceFolderResult) channelResult, attrId, value);
    }

    @Override
    protected void writeResourceValue(final Res result, final int attrId, final String value) {
        writeValue((ClapDeviceFolderResult) result, attrId, value);
    }

    @Override
    public String readResourceValue(final Res result, final int attrId) {
        return readValue((ClapDeviceFolderResult) result, attrId);
    }

    @Override
    protected ModelObject createObject() {
        // Each created object is a new ClapDeviceFolderResult.
        return createResult();
    }

    private static StringSetting deviceIdProperty = null;
    private static StringSetting deviceVersionProperty = null;
}
