package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An on/off parameter of a device or clip, made under a property id or with the binding that the
 * UI attaches to it. Until a value of its own is set the parameter is inherited, and it then reads
 * as off.
 */
public class ToggleParameter extends ModelObject {
    private final Object model;
    private final int id;
    private final Object binding;
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    /** The value set on this parameter; null while it is inherited. */
    private Boolean value;
    private boolean initialized;
    private boolean visible = true;
    private boolean enabled = true;
    /** Whether the value differs between the clips the parameter stands for. */
    private boolean modulated;
    /** Whether the value is automated in one of the clips the parameter stands for. */
    private boolean automated;

    protected ToggleParameter(final Object model, final int id, final Object binding) {
        this.model = model;
        this.id = id;
        this.binding = binding;
    }

    /** A parameter of the model under the property id. */
    public static ToggleParameter create(final Object model, final int id) {
        return new ToggleParameter(model, id, null);
    }

    /** {@link #create(Object, int)} under the name the clips call it by. */
    public static ToggleParameter createWithId(final Object model, final int id) {
        return create(model, id);
    }

    /** A parameter of the model whose value the binding attaches to its control; it has no id. */
    public static ToggleParameter create(final Object model, final Object binding) {
        return new ToggleParameter(model, 0, binding);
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

    public boolean getValue() {
        return this.value != null && this.value;
    }

    /** Sets the value; null makes the parameter inherited again. */
    public void setValue(final Boolean newValue) {
        if (newValue != this.value && (newValue == null || !newValue.equals(this.value))) {
            this.value = newValue;
            fireChanged();
        }
    }

    public boolean isInherited() {
        return this.value == null;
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

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        if (enabled != this.enabled) {
            this.enabled = enabled;
            fireChanged();
        }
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

    public boolean isAutomated() {
        return this.automated;
    }

    public void setAutomated(final boolean automated) {
        if (automated != this.automated) {
            this.automated = automated;
            fireChanged();
        }
    }

    private void fireChanged() {
        for (final Runnable listener : this.changeListeners) {
            listener.run();
        }
    }
}
