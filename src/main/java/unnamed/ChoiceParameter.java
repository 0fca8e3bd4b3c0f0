package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A parameter of an object whose value is one of a fixed set of options (the constants of an
 * enum-like type), made under a property id or with the binding that the UI attaches to it. Until a
 * value of its own is set the parameter is inherited, and it then reads as its first option. A choice
 * control shows and sets it through its value handle ({@link #getModel()}) and offers its options
 * ({@link #getOptions()}).
 */
public class ChoiceParameter implements KeyHandle, ChoiceSource {
    /** The object the parameter belongs to. */
    private final Object owner;
    private final Object[] options;
    private final int id;
    private final Object binding;
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private final List<ParameterValue> valueListeners = new CopyOnWriteArrayList<>();
    /** The value set on this parameter; null while it is inherited. */
    private Object value;
    /** The name a device shows the parameter under; null for a parameter of a model. */
    private String name;
    private boolean enabled = true;
    private boolean visible = true;
    private boolean initialized;
    /** Whether the value differs between the clips the parameter stands for. */
    private boolean modulated;

    protected ChoiceParameter(final Object owner, final Object[] options, final int id, final Object binding) {
        assert options != null && options.length > 0;
        this.owner = owner;
        this.options = options.clone();
        this.id = id;
        this.binding = binding;
    }

    /** A parameter of the model under the property id, choosing among the options. */
    public static ChoiceParameter create(final Object model, final Object[] options, final int id) {
        return new ChoiceParameter(model, options, id, null);
    }

    /** {@link #create(Object, Object[], int)} under the name the clips call it by. */
    public static ChoiceParameter createWithId(final Object model, final Object[] options, final int id) {
        return create(model, options, id);
    }

    /** A parameter of the model whose value the binding attaches to its control; it has no id. */
    public static ChoiceParameter create(final Object model, final Object[] options, final Object binding) {
        return new ChoiceParameter(model, options, 0, binding);
    }

    /** A device parameter under the name, choosing among the range's choices and set to its default. */
    public static ChoiceParameter create(final String name, final ChoiceRange range) {
        final ChoiceParameter parameter = new ChoiceParameter(null, range.getChoices().toArray(), 0, null);
        parameter.name = name;
        for (final Choice choice : range.getChoices()) {
            if (choice.getValue() == range.getDefault()) {
                parameter.value = choice;
            }
        }
        return parameter;
    }

    public String getName() {
        return this.name;
    }

    /** The handle of the value that a choice control shows and sets: the parameter itself. */
    public KeyHandle getModel() {
        return this;
    }

    /** The options that a choice control offers: the parameter's own. */
    public ChoiceSource getOptions() {
        return this;
    }

    /** What a control attaches to: the binding the parameter was made with, or else the parameter. */
    public Object getBinding() {
        return this.binding != null ? this.binding : this;
    }

    /** The property id the parameter was made under; 0 for one made with a binding. */
    public int getId() {
        return this.id;
    }

    /** Ends the set-up: the parameter tells its listeners once, so that they read its first value. */
    public void initialize() {
        if (!this.initialized) {
            this.initialized = true;
            fireChanged();
        }
    }

    public Object getValue() {
        return this.value != null ? this.value : this.options[0];
    }

    /** Sets the value, one of the options; null makes the parameter inherited again. */
    public void setValue(final Object newValue) {
        if (newValue != this.value) {
            this.value = newValue;
            fireChanged();
        }
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    /** The listener is told, with the parameter, whenever {@link #addChangeListener} actions run. */
    @Override
    public void addListener(final ParameterValue listener) {
        this.valueListeners.add(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        this.valueListeners.remove(listener);
    }

    public boolean isInherited() {
        return this.value == null;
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
        for (final ParameterValue listener : this.valueListeners) {
            listener.eventOccurred(this);
        }
    }
}
