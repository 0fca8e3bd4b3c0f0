package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.modulation.ModulationClipboardData;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;

import java.util.Collections;
import java.util.List;

/**
 * The modulation mappings copied from a value: its ready mappings, pasted from the value (their
 * target) back onto another value.
 */
public final class ModulationClipboard implements ModulationClipboardData {

    private final ModulatableValueAtom value;
    private final List<ModulationMappingDevice> mappings;

    public ModulationClipboard(ModulatableValueAtom value) {
        this.value = value;
        this.mappings = Collections.unmodifiableList(value.getActiveModulations());
    }

    /** The value the mappings were copied from. */
    public ModulatableValueAtom getValue() {
        return value;
    }

    public List<ModulationMappingDevice> getClipboardMappings() {
        return mappings;
    }

    /**
     * Whether a paste of the mappings into the target replaces the patterns already there, as the
     * provider says; without a provider they are kept.
     */
    public boolean shouldReplacePatterns(final InsertionTarget target, final PatternInsertionProvider provider) {
        return provider != null && provider.replacesPatterns(target);
    }

    /** Mappings copied from their target value are pasted target to source. */
    public PasteDirection getPasteDirection() {
        return PasteDirection.TARGET_TO_SOURCE;
    }
}
