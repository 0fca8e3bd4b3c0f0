/*
 * Holds a model property made of a string value, a display label and an optional array of option
 * strings, with change hooks and value listeners. Each public setter funnels into a checked
 * variant that ignores equal input, stores the new value and calls an overridable on-change hook;
 * only value changes also notify listeners. Listeners live in one static map keyed by the owning
 * property, shared by every instance, created on the first registration and pruned when an owner
 * loses its last listener or is disposed. Copy-style accessors each build a fresh duplicate, while
 * descriptor-style accessors return the shared type singleton.
 */
package com.drarovan.nitro;

import java.util.HashMap;

import unnamed.Describable;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ListenerList;
import unnamed.ParameterValue;

public abstract class AbstractStringProperty extends AbstractConstantNode implements Describable {
    @Override
    public void copyFrom(final com.drarovan.ramona.core.ModelObject original) {
        // The base state is copied first; the cast throws ClassCastException unless original is
        // also an AbstractStringProperty. The options array reference is shared with original, not
        // cloned.
        super.copyFrom(original);
        final AbstractStringProperty other = (AbstractStringProperty) original;
        value = other.value;
        label = other.label;
        options = other.options;
    }

    protected String value;

    protected String label;

    protected String[] options;

    /**
     * Maps each property to its ListenerList; being static, one map serves all instances, and it
     * stays null until the first addListener call.
     */
    private static HashMap listenersByOwner = null;

    /**
     * Starts with an empty value and label and no options, so getOptions returns null until
     * options are set.
     */
    protected AbstractStringProperty() {
        super();
        value = "";
        label = "";
        options = null;
    }

    /**
     * Assigns all three fields directly, bypassing the checked setters, so no hooks run and no
     * listeners are told.
     */
    protected final void init(final String _value, final String _label, final String[] _options) {
        value = _value;
        label = _label;
        options = _options;
    }

    @Override
    public void dispose() {
        assert Invariants.check(!isDisposed());
        // Drops this owner's listener list so the static map no longer holds a reference to the
        // disposed property.
        if (listenersByOwner != null) listenersByOwner.remove(this);
        super.dispose();
    }

    public NamedConstant copy() {
        // Each call builds a new duplicate through a fresh DuplicationSession; the cast requires
        // the concrete subclass to be a NamedConstant.
        return (NamedConstant) new com.drarovan.ramona.core.DuplicationSession().duplicate((NamedConstant) this);
    }

    public PropertyType getType() {
        return PropertyType.INSTANCE;
    }

    public com.drarovan.ramona.core.PropertyBinding createNode() {
        assert isAccessible();
        // Wraps this property in a new binding keyed by its type's key; setValueChecked hands such
        // a binding to listeners.
        return new com.drarovan.ramona.core.PropertyBinding(this, getType().getKey());
    }

    public String getValue() {
        assert isAccessible();
        return value;
    }

    public void setValue(final String _value) {
        assert isAccessible();
        setValueChecked(_value);
    }

    protected void setValueChecked(final String _value) {
        assert isAccessible();
        assert Invariants.check(_value != null);
        // Equal strings are a no-op, so neither the hook nor the listeners run; setting "a" twice
        // in a row notifies only once.
        if (!_value.equals(value)) {
            final String oldValue = value;
            value = _value;
            // The subclass hook runs before listeners, so listeners see any state the hook
            // updates.
            onValueChanged(oldValue);
            if (listenersByOwner != null) {
                final ListenerList listeners = (ListenerList) listenersByOwner.get((Object) this);
                if (listeners != null) listeners.fireValueChanged( createNode(), _value, oldValue);
            }
        }
    }

    protected void onValueChanged(final String oldValue) {
        assert isAccessible();
    }

    public void addListener(final ParameterValue valueListener) {
        assert Invariants.check(valueListener != null);
        assert isAccessible();
        assert Invariants.check(!isDisposed());
        // The shared map is created lazily here, which is why every other access checks it for
        // null.
        if (listenersByOwner == null) listenersByOwner = new HashMap();
        ListenerList listeners = (ListenerList) listenersByOwner.get((Object) this);
        if (listeners == null) {
            listeners = new ListenerList();
            listenersByOwner.put(this, listeners);
        }
        listeners.addListener(valueListener);
    }

    public void removeListener(final ParameterValue valueListener) {
        assert isAccessible();
        assert Invariants.check(listenersByOwner != null);
        if (listenersByOwner != null) {
            final ListenerList listeners = (ListenerList) listenersByOwner.get((Object) this);
            if (listeners != null) {
                listeners.removeListener(valueListener);
                // Removing an owner's last listener deletes its map entry, so the map only holds
                // owners that still have listeners.
                if (listeners.getListenerCount() == 0) listenersByOwner.remove((Object) this);
            }
        }
    }

    public String getLabel() {
        assert isAccessible();
        return label;
    }

    public void setLabel(final String _label) {
        assert isAccessible();
        setLabelChecked(_label);
    }

    protected void setLabelChecked(final String _label) {
        assert isAccessible();
        assert Invariants.check(_label != null);
        // Label changes call only the hook; no listeners are notified for them.
        if (!_label.equals(label)) {
            final String oldLabel = label;
            label = _label;
            onLabelChanged(oldLabel);
        }
    }

    protected void onLabelChanged(final String oldLabel) {
        assert isAccessible();
    }

    public String[] getOptions() {
        assert isAccessible();
        return options;
    }

    public void setOptions(final String[] _options) {
        assert isAccessible();
        setOptionsChecked(_options);
    }

    protected void setOptionsChecked(final String[] _options) {
        assert isAccessible();
        assert Invariants.check(_options != null);
        // Arrays use identity equals, so a different array with identical elements still counts as
        // a change and calls the hook.
        if (!_options.equals(options)) {
            final String[] oldOptions = options;
            options = _options;
            onOptionsChanged(oldOptions);
        }
    }

    protected void onOptionsChanged(final String[] oldOptions) {
        assert isAccessible();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return getType();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource() {
        // getResource, getNode, getModel and clone each return a new duplicate per call rather
        // than this object.
        return copy();
    }

    @Override
    public PropertyRef getRef() {
        return getType();
    }

    @Override
    public AbstractConstantNode getNode() {
        return copy();
    }

    @Override
    public com.drarovan.ramona.core.DataModel getModel() {
        return copy();
    }

    @Override
    public ItemFactory getFactory() {
        return getType();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
