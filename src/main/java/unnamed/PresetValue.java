package unnamed;

/**
 * The value of a preset kind (Vst2PresetDevice's, for one): a device value whose properties its
 * preset definition routes by id.
 */
public abstract class PresetValue extends DeviceValue {
}
