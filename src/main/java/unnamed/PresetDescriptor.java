package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of preset (the note source presets and the like); the preset kinds collect
 * their members into {@link #DEFAULTS}, after those of the super descriptor.
 */
public abstract class PresetDescriptor extends AbstractDescriptor {
    /**
     * The list the preset descriptors collect their members into.
     */
    public static final List DEFAULTS = new ArrayList();

    protected PresetDescriptor(final String name, final int id) {
        super(name, id);
    }

    /**
     * Adds the members of this kind to the list.
     */
    protected void initializeFrom(final List list) {
        addParameters(list);
    }
}
