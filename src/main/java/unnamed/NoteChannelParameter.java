package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A whole-number parameter of a device or clip (a note channel, a repeat count), made under a
 * property id or with the binding that the UI attaches to it; it starts at 0.
 */
public class NoteChannelParameter extends ModelObject {
    private final Object model;
    private final int id;
    private final Object binding;
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private int value;
    private boolean enabled = true;
    private boolean initialized;
    /** Whether the value differs between the clips the parameter stands for. */
    private boolean modulated;

    protected NoteChannelParameter(final Object model, final int id, final Object binding) {
        this.model = model;
        this.id = id;
        this.binding = binding;
    }

    /** A parameter of the model under the property id. */
    public static NoteChannelParameter create(final Object model, final int id) {
        return new NoteChannelParameter(model, id, null);
    }

    /** {@link #create(Object, int)} under the name the clips call it by. */
    public static NoteChannelParameter createWithId(final Object model, final int id) {
        return create(model, id);
    }

    /** A parameter of the model whose value the binding attaches to its control; it has no id. */
    public static NoteChannelParameter create(final Object model, final Object binding) {
        return new NoteChannelParameter(model, 0, binding);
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

    public int getIntValue() {
        return this.value;
    }

    public void setIntValue(final int newValue) {
        if (newValue != this.value) {
            this.value = newValue;
            fireChanged();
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

    public boolean isModulated() {
        return this.modulated;
    }

    public void setModulated(final boolean modulated) {
        if (modulated != this.modulated) {
            this.modulated = modulated;
            fireChanged();
        }
    }

    private void fireChanged() {
        for (final Runnable listener : this.changeListeners) {
            listener.run();
        }
    }
}
