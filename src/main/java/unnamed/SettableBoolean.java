/*
 * A boolean held in a field with a list of ParameterValue listeners. The set, setBoolValue and
 * setValue calls all lead to set, which notifies the listeners only when the value actually
 * changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A boolean value that is set directly and tells its listeners of each change; controls bind to
 * it as to any property.
 */
public class SettableBoolean implements BooleanValue {
	private boolean value;
	private final List<ParameterValue> listeners = new ArrayList<>();

	public SettableBoolean(final boolean value) {
		this.value = value;
	}

	public boolean get() {
		return value;
	}

	@Override
	public boolean getBoolValue() {
		return get();
	}

	@Override
	public void setBoolValue(final boolean value) {
		set(value);
	}

	public void set(final boolean value) {
		// Setting the value it already holds notifies nobody.
		if (this.value != value) {
			this.value = value;
			// Iterates over a copy so a listener may add or remove listeners during the
			// notification.
			for (final ParameterValue listener : new ArrayList<>(listeners)) {
				listener.eventOccurred(this);
			}
		}
	}

	@Override
	public void addListener(final ParameterValue listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(final ParameterValue listener) {
		listeners.remove(listener);
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public boolean isObservable() {
		return true;
	}

	@Override
	public boolean isSettable() {
		return true;
	}

	/**
	 * Unboxes the argument: a non-Boolean throws ClassCastException, and null throws
	 * NullPointerException.
	 */
	@Override
	public void setValue(final Object value) {
		set((Boolean) value);
	}
}
