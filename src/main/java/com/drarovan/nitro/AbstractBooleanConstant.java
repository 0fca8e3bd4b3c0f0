/*
 * Holds a boolean constant value and tells registered listeners when it changes. setValue goes
 * through setValueAndNotify, which stores the new value, runs the onValueChanged hook and then
 * fires an event to this instance's listener list. All instances share one static map of listener
 * lists, keyed by the instance and created only when the first listener is added. dispose drops
 * the instance's entry. Each copy-style accessor returns a fresh duplicate made through a new
 * duplication session.
 */
package com.drarovan.nitro;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ListenerList;
import unnamed.ParameterValue;
import unnamed.Property;
import unnamed.ValueObservable;

public abstract class AbstractBooleanConstant extends AbstractConstantNode implements ValueObservable {

	protected AbstractBooleanConstant() {

	}

	/**
	 * Stores the value without running the change hook or notifying listeners, unlike setValue.
	 */
	protected final void setValueDirectly(final boolean value) {
		this.value = value;
	}

	@Override
	public void dispose() {
		assert (Guards.check(!isDisposed()));
		if (listeners != null)
			listeners.remove(this);
		super.dispose();
	}

	public BooleanConstantDeclaration duplicate() {
		return (BooleanConstantDeclaration) new DuplicationSession().duplicate((BooleanConstantDeclaration) this);
	}

	public BooleanProperty getKind() {
		return BooleanProperty.INSTANCE;
	}

	public BooleanValueParameter createChangeEvent() {
		assert (isValid());

		return new BooleanValueParameter(this, getKind().getValueProperty());
	}

	public boolean getValue() {
		assert (isValid());

		return value;
	}

	public void setValue(final boolean value) {
		assert (isValid());

		setValueAndNotify(value);
	}

	protected void setValueAndNotify(final boolean value) {
		assert (isValid());

		// Assigning the current value again does nothing, so neither the hook nor the listeners
		// run. For example, setting true twice in a row fires one event. The hook runs before the
		// listeners and after the field already holds the new value.
		if (value != this.value) {
			final boolean oldValue = this.value;
			this.value = value;
			onValueChanged(oldValue);
			if (listeners != null) {
				// Looks up this instance's list in the shared static map; a missing entry means no
				// listener has registered.
				final ListenerList currentListeners = (ListenerList) listeners.get(this);
				if (currentListeners != null)
					currentListeners.fireValueChanged(createChangeEvent(), value, oldValue);
			}
		}
	}

	protected void onValueChanged(final boolean oldValue) {
		assert (isValid());

	}

	public void addValueListener(final ParameterValue listener) {
		assert (Guards.check(listener != null));
		assert (isValid());
		assert (Guards.check(!isDisposed()));

		// The shared map is created on the first registration by any instance.
		if (listeners == null)
			listeners = new HashMap();
		ListenerList currentListeners = (ListenerList) listeners.get(this);
		if (currentListeners == null) {
			currentListeners = new ListenerList();
			listeners.put(this, currentListeners);
		}
		currentListeners.addListener(listener);
	}

	public void removeValueListener(final ParameterValue listener) {
		assert (isValid());
		assert (Guards.check(listeners != null));

		if (listeners != null) {
			final ListenerList currentListeners = (ListenerList) listeners.get(this);
			if (currentListeners != null) {
				currentListeners.removeListener(listener);
				// A list left empty is taken out of the map, so the map keeps entries only for
				// instances that still have listeners.
				if (currentListeners.getListenerCount() == 0)
					listeners.remove(this);
			}
		}
	}

	@Override
	public ItemDescriptor getDescriptor() {
		return getKind();
	}

	@Override
	public Res asResource() {
		return duplicate();
	}

	@Override
	public Property asConstantProperty() {
		return getKind();
	}

	@Override
	public AbstractConstantNode asConstantNode() {
		return duplicate();
	}

	@Override
	public ModelObject asModelObject() {
		return duplicate();
	}

	@Override
	public ItemFactory getFactory() {
		return getKind();
	}

	@Override
	public Object clone() {
		return duplicate();
	}

	@Override
	public void copyFrom(final ModelObject original) {
		super.copyFrom(original);
		// Only the boolean is copied after the superclass copy. Because listeners are keyed by
		// instance in the static map, the copy starts with none of the original's listeners.
		value = ((AbstractBooleanConstant) original).value;
	}

	protected boolean value = false;
	/**
	 * Maps each instance that has listeners to its ListenerList. It is static, so every instance
	 * of every subclass shares it.
	 */
	private static HashMap listeners;
}
