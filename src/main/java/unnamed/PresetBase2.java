package unnamed;

import java.util.List;

/**
 * Descriptor of a kind of preset, with the properties it declares.
 */
public abstract class PresetBase2<T> extends ItemDescriptor<T> {
    protected PresetBase2(final String name, final int id) {
        super(name, id);
    }

    public Class getPresetClass() {
        return getInstanceClass();
    }

    public boolean isShared() {
        return false;
    }

    @Override
    protected void collectProperties(final List list) {
        collectSettings(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectSettings(final List list) {
        collectFields(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectFields(final List list) {
        addFields(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void addFields(final List list) {
        super.collectProperties(list);
    }

    @Override
    public void initialize() {
        initDefaults();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void initDefaults() {
        setup();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void setup() {
        super.initialize();
    }
}
