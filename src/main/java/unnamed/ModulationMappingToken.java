package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceConnection;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The modulation mappings of one value, taken so that they can be given to another value: each
 * mapping is copied under the same modulator with the other value as its target. It is what the
 * internal clipboard holds after "copy modulation mappings".
 */
public final class ModulationMappingToken {

    private final ModulatableValueAtom source;
    private final List<ModulationMappingDevice> mappings;

    private ModulationMappingToken(ModulatableValueAtom source, List<ModulationMappingDevice> mappings) {
        this.source = source;
        this.mappings = Collections.unmodifiableList(new ArrayList<>(mappings));
    }

    /**
     * Takes all mappings of the atom, or returns null when it has none.
     */
    public static ModulationMappingToken capture(ModulatableValueAtom atom) {
        if (atom.getModulationMappingCount() == 0) {
            return null;
        }
        return new ModulationMappingToken(atom, atom.getModulationMappings());
    }

    /**
     * Takes those of the prepared mappings that belong to the source atom, for pasting on the
     * target; each taken mapping is also added to taken. Returns null when none belongs to the
     * source.
     */
    public static ModulationMappingToken createFor(ModulatableValueAtom source, List<ModulationMappingDevice> prepared,
                                                   ModulatableValueAtom target, List<ModulationMappingDevice> taken) {
        final List<ModulationMappingDevice> own = new ArrayList<>();
        for (ModulationMappingDevice mapping : prepared) {
            if (source.getModulationMappings().contains(mapping) && mapping.getDeviceTarget() != null) {
                own.add(mapping);
            }
        }
        if (own.isEmpty()) {
            return null;
        }
        taken.addAll(own);
        return new ModulationMappingToken(source, own);
    }

    public ModulatableValueAtom getSource() {
        return source;
    }

    public List<ModulationMappingDevice> getMappings() {
        return mappings;
    }

    /**
     * A token applies to another value that takes modulation and lies in the scope of each
     * modulator, where no modulator is mapped to it already.
     */
    public boolean canApplyTo(ModulatableValueAtom atom) {
        if (atom == null || atom == source || !atom.supportsModulation() || mappings.isEmpty()) {
            return false;
        }
        for (ModulationMappingDevice mapping : mappings) {
            final DeviceConnection modulator = mapping.getDeviceTarget();
            if (modulator == null || !atom.isInScope(modulator.getScope()) || atom.findMappingFor(modulator) != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies each mapping under its modulator and makes the atom its target.
     */
    public void applyTo(ModulatableValueAtom atom) {
        assert canApplyTo(atom);
        for (ModulationMappingDevice mapping : mappings) {
            final DeviceConnection modulator = mapping.getDeviceTarget();
            final ModulationMappingDevice copy = (ModulationMappingDevice) mapping.copyModelObject();
            modulator.addMapping(copy);
            atom.addModulationMapping(copy, atom.getModulationMappingCount());
        }
    }
}
