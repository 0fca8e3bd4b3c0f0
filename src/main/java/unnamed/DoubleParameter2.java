package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A number parameter of a device or clip within a range, made under a property id or with the
 * binding that the UI attaches to it. Where it stands for several clips at once, its location says
 * which of their values it shows (the smallest, the largest or the mean). Until a value of its own
 * is set it reads as its default value.
 */
public class DoubleParameter2 extends ModelObject {
    private final Object model;
    private final ClipLocation location;
    private final int id;
    private final Object binding;
    private final ClipSettings range;
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private double defaultValue;
    /** The value set on this parameter; null while it reads as its default. */
    private Double value;
    private boolean enabled = true;
    private boolean initialized;
    private boolean visible = true;
    /** Whether the value differs between the clips the parameter stands for. */
    private boolean modulated;

    protected DoubleParameter2(final Object model, final ClipLocation location, final int id, final Object binding,
            final ClipSettings range) {
        this.model = model;
        this.location = location;
        this.id = id;
        this.binding = binding;
        this.range = range;
    }

    /** A parameter of the model under the property id, with no range of its own. */
    public static DoubleParameter2 create(final Object model, final ClipLocation location, final int id) {
        return new DoubleParameter2(model, location, id, null, null);
    }

    /** A parameter of the model under the property id whose values stay within the range. */
    public static DoubleParameter2 create(final Object model, final ClipLocation location, final int id,
            final ClipSettings range) {
        return new DoubleParameter2(model, location, id, null, range);
    }

    /** {@link #create(Object, ClipLocation, int, ClipSettings)} under the name the clips call it by. */
    public static DoubleParameter2 createWithId(final Object model, final ClipLocation location, final int id,
            final ClipSettings range) {
        return create(model, location, id, range);
    }

    /**
     * A parameter of the model whose value the binding attaches to its control, within the range;
     * it has no id.
     */
    public static DoubleParameter2 create(final Object model, final ClipLocation location, final Object binding,
            final ClipSettings range) {
        return new DoubleParameter2(model, location, 0, binding, range);
    }

    /** What a control attaches to: the binding the parameter was made with, or else the parameter. */
    public Object getBinding() {
        return this.binding != null ? this.binding : this;
    }

    /** Ends the set-up: the parameter tells its listeners once, so that they read its first value. */
    public void initialize() {
        if (!this.initialized) {
            this.initialized = true;
            fireChanged();
        }
    }

    public double getDoubleValue() {
        return this.value != null ? this.value : this.defaultValue;
    }

    /** Sets the value, brought within the range where the parameter has one. */
    public void setDoubleValue(final double newValue) {
        final double v = this.range != null
                ? Math.max(this.range.getMinimum(), Math.min(this.range.getMaximum(), newValue))
                : newValue;
        if (this.value == null || this.value != v) {
            this.value = v;
            fireChanged();
        }
    }

    /** The value the parameter reads as until one is set; a change shows at once where none is set. */
    public void setDefaultValue(final double defaultValue) {
        if (defaultValue != this.defaultValue) {
            this.defaultValue = defaultValue;
            if (this.value == null) {
                fireChanged();
            }
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        if (enabled != this.enabled) {
            this.enabled = enabled;
            fireChanged();
        }
    }

    /** Tells the listeners that what the parameter shows may have changed. */
    public void update() {
        fireChanged();
    }

    /** Tells the listeners that the value the parameter shows may have changed. */
    public void updateValue() {
        fireChanged();
    }

    public void addChangeListener(final Runnable action) {
        this.changeListeners.add(action);
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(final boolean visible) {
        if (visible != this.visible) {
            this.visible = visible;
            fireChanged();
        }
    }

    public boolean isModulated() {
        return this.modulated;
    }

    public void setModulated(final boolean modulated) {
        if (modulated != this.modulated) {
            this.modulated = modulated;
            fireChanged();
        }
    }

    /** Doubles the value (a tempo's double-time command). */
    public void doubleValue(final boolean withUndo) {
        setDoubleValue(getDoubleValue() * 2.0);
    }

    /** Halves the value (a tempo's half-time command). */
    public void halveValue(final boolean withUndo) {
        setDoubleValue(getDoubleValue() / 2.0);
    }

    /** Tells the listeners to read the value again (the items it stands for have changed). */
    public void refresh() {
        fireChanged();
    }

    private void fireChanged() {
        for (final Runnable listener : this.changeListeners) {
            listener.run();
        }
    }
}
