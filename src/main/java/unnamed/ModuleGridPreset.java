package unnamed;

import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The preset a module grid device is saved as: the presets of the modules it owns, in order, each
 * being its own preset source, for the device binding it was made for. Reading it into a grid
 * puts the modules it holds in place of the grid's own.
 */
public class ModuleGridPreset extends NamedValuesPreset {
    private final DeviceBinding binding;
    private final List<PresetSource> moduleSources = new ArrayList<>();

    protected ModuleGridPreset(final DeviceBinding binding) {
        this.binding = binding;
    }

    /** The preset of the modules the device owns, made for the binding. */
    public static ModuleGridPreset create(final ModuleGridDevice device, final DeviceBinding binding) {
        final ModuleGridPreset preset = new ModuleGridPreset(binding);
        for (final GridModule module : device.getOwnedModules()) {
            preset.moduleSources.add((PresetSource) module.save(binding));
        }
        return preset;
    }

    public DeviceBinding getBinding() {
        return binding;
    }

    /** The sources of the module presets, in the order of the modules. */
    public List<PresetSource> getModuleSources() {
        return Collections.unmodifiableList(moduleSources);
    }

}
