package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyReference;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A number parameter of a device or clip within a range, made under a property id or with the
 * binding that the UI attaches to it. Where it stands for several clips at once, its location says
 * which of their values it shows (the smallest, the largest or the mean). Until a value of its own
 * is set it reads as its default value.
 */
public class DoubleParameter2 extends ModelObject implements DoubleParamAccess {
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
    @SuppressWarnings("unchecked")
    public <T> T getBinding() {
        return (T) (this.binding != null ? this.binding : this);
    }

    /**
     * The parameter's range and default as the controls read them: its range, or the normalized
     * range (0 to 1) where it has none; continuous.
     */
    @Override
    public TransposeParameter getParameter() {
        final String name = String.valueOf(this.id);
        return this.range != null
                ? new NoteExpressionParameter(name, this.range.getMinimum(), this.range.getMaximum(), this.defaultValue, 0.0)
                : new NoteExpressionParameter(name, 0.0, 1.0, this.defaultValue, 0.0);
    }

    /** The value model a control binds to: it reads and sets this parameter's value. */
    @Override
    public com.drarovan.ramona.core.DoubleValueParameter getValueModel() {
        return new com.drarovan.ramona.core.DoubleValueParameter(this, new ValueSetting(this));
    }

    /** Shows the value the control moves to while an edit goes on. */
    @Override
    public void update(final Object value) {
        setDoubleValue(((Number) value).doubleValue());
    }

    /** Sets the value the control ends an edit with. */
    @Override
    public void commit(final double value) {
        setDoubleValue(value);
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

    /** Sets the value, as {@link #setDoubleValue(double)} does. */
    public void setValue(final double value) {
        setDoubleValue(value);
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

    /**
     * Puts the parameter under the owner as the value the relationship holds (a value holder's
     * value), or takes it out of its owner when the owner is null.
     */
    public void attach(final Relationship relationship, final Object owner) {
        setParent((ModelObject) owner, owner == null ? null : new PropertyReference(owner, relationship));
    }

    /** Tells the listeners to read the value again (the items it stands for have changed). */
    public void refresh() {
        fireChanged();
    }

    /** The parameter's value as a double member of the parameter, for its value model. */
    private static final class ValueSetting extends DoubleSetting2 {
        ValueSetting(final DoubleParameter2 parameter) {
            super("value", parameter.id, null, parameter.defaultValue, 0,
                    parameter.range != null ? parameter.range.getMinimum() : null,
                    parameter.range != null ? parameter.range.getMaximum() : null);
        }

        @Override
        public double getDouble(final ModelObject object) {
            return ((DoubleParameter2) object).getDoubleValue();
        }

        @Override
        public void setDouble(final ModelObject object, final double value) {
            ((DoubleParameter2) object).setDoubleValue(value);
        }
    }

    private void fireChanged() {
        for (final Runnable listener : this.changeListeners) {
            listener.run();
        }
    }
}
