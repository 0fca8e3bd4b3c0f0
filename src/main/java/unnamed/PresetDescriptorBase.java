package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of preset.
 */
public abstract class PresetDescriptorBase extends ItemDescriptor {

    /** The shared list that the kinds of presets fill with their members. */
    public static final List PRESET_DEFAULTS = new ArrayList();

    protected PresetDescriptorBase(final String name, final int id) {
        super(name, id);
    }

    public abstract void initDescriptor();

    /** Collects this kind's members into the given shared list (the super descriptor's first). */
    protected void initDescriptorFrom(final List defaults) {
        collectMembers(defaults);
    }

    public abstract boolean isExtensible();

}
