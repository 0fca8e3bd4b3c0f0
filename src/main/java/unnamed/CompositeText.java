package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A text made of parts shown one after another; a part that is a value shows its current value.
 * Listeners are given to each observable part, so they hear when any part changes.
 */
public class CompositeText implements TextValue {
	private final List<Object> parts = new ArrayList<>();

	public void append(final KeyHandle part) {
		parts.add(part);
	}

	@Override
	public String getText() {
		final StringBuilder text = new StringBuilder();
		for (final Object part : parts) {
			final Object value = part instanceof KeyHandle ? ((KeyHandle) part).getValue() : part;
			text.append(value != null ? value : "");
		}
		return text.toString();
	}

	@Override
	public Object toUpperCase() {
		return getText().toUpperCase();
	}

	@Override
	public Object getValue() {
		return getText();
	}

	@Override
	public boolean isObservable() {
		for (final Object part : parts) {
			if (part instanceof KeyHandle && ((KeyHandle) part).isObservable()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isEmpty() {
		return getText().isEmpty();
	}

	@Override
	public void addListener(final ParameterValue listener) {
		for (final Object part : parts) {
			if (part instanceof KeyHandle && ((KeyHandle) part).isObservable()) {
				((KeyHandle) part).addListener(listener);
			}
		}
	}

	@Override
	public void removeListener(final ParameterValue listener) {
		for (final Object part : parts) {
			if (part instanceof KeyHandle && ((KeyHandle) part).isObservable()) {
				((KeyHandle) part).removeListener(listener);
			}
		}
	}

	@Override
	public boolean isSettable() {
		return false;
	}

	/** Replaces the parts by the value, shown as it is. */
	@Override
	public void setValue(final Object value) {
		parts.clear();
		parts.add(value);
	}
}
