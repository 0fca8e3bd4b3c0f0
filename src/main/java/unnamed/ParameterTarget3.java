package unnamed;

/**
 * What a device conversion writes its parameters into: the preset of the new device (a
 * DevicePreset, or the state of a modulator), handed from createTarget to applyTarget.
 */
public interface ParameterTarget3 {
}
