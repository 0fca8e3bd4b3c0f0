package unnamed;

import com.drarovan.flt.document.core.iface.Preset;

import java.util.ArrayList;
import java.util.List;

/**
 * The presets a project holds, in the order they were added, found by their preset name.
 */
public class ProjectPresets {
    private final List<Preset> presets = new ArrayList<>();

    public void add(final Preset preset) {
        presets.add(preset);
    }

    public void remove(final Preset preset) {
        presets.remove(preset);
    }

    public Preset get(final int index) {
        return presets.get(index);
    }

    public int size() {
        return presets.size();
    }

    /** The first preset with exactly this name, or null when none has it. */
    public Preset findByName(final String name) {
        for (final Preset preset : presets) {
            if (name.equals(preset.getPresetName())) {
                return preset;
            }
        }
        return null;
    }
}
