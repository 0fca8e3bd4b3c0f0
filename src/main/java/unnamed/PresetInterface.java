package unnamed;

/** A preset of a device, as the presets of the device graph and of its modules are. */
public interface PresetInterface extends ModulePreset {
}
