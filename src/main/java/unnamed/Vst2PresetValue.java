package unnamed;

/**
 * The value of a VST 2 preset, as Vst2PresetDevice routes its properties by id.
 */
public class Vst2PresetValue extends PresetValue {
    int deviceVersion;
    int deviceId;
    byte byteProperty;
    int intProperty;
    int objectId;

    public int getObjectId() {
        return objectId;
    }

    public int getDeviceVersion() {
        return deviceVersion;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public byte getByteProperty() {
        return byteProperty;
    }

    public int getIntProperty() {
        return intProperty;
    }
}
