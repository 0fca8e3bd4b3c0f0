/*
 * Each of the five settings keeps its own field, getter, set, apply and listener list, so a
 * listener on one setting hears nothing of the others. A set only decides whether to call its
 * apply, and each apply stores the value and then calls tell. Tell hands listeners this object
 * rather than the new value, so they read the value back through the getter. Each value is stored
 * as given, so this class does not keep the delay between the minimum and the maximum.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A delay component: the delay in samples within its minimum and maximum, with the label and the
 * preset identifier it is shown under. Its settings are reached by id through
 * {@link DelayComponent}; a set stores a value that differs from the current one, an apply always
 * stores it, and both tell the setting's listeners.
 */
public class DelayComponentObject extends ComponentObject {

	/**
	 * Null until the first call to getDefault.
	 */
	private static DelayComponentObject defaultObject;

	/**
	 * The delay and its minimum start at 0 as int fields, and the maximum starts at 1024.
	 */
	int delayInSamples;
	int minDelayInSamples;
	int maxDelayInSamples = 1024;
	String delayLabel = "Round-trip latency";
	String presetIdentifier = "LATENCY";

	/**
	 * A listener added twice to one list is told twice, and each remove call takes out only its
	 * first entry.
	 */
	private final List<ValueChangeListener> delayListeners = new ArrayList<>();
	private final List<ValueChangeListener> minDelayListeners = new ArrayList<>();
	private final List<ValueChangeListener> maxDelayListeners = new ArrayList<>();
	private final List<ValueChangeListener> labelListeners = new ArrayList<>();
	private final List<ValueChangeListener> presetIdentifierListeners = new ArrayList<>();

	/** The shared object holding the defaults, made on first use. */
	public static DelayComponentObject getDefault() {
		// The first call makes the object, and later calls return that same one.
		if (defaultObject == null) {
			defaultObject = new DelayComponentObject();
		}
		return defaultObject;
	}

	/** The latency this component adds is its delay. */
	public int getLatency() {
		return delayInSamples;
	}

	public int getDelayInSamples() {
		return delayInSamples;
	}

	public void setDelayInSamples(final int value) {
		// Compared with ==, so setting the current delay again tells no one, while
		// applyDelayInSamples skips this check.
		if (delayInSamples != value) {
			applyDelayInSamples(value);
		}
	}

	public void applyDelayInSamples(final int value) {
		// The value is stored before tell runs, so a listener that calls getDelayInSamples sees
		// the new value.
		delayInSamples = value;
		tell(delayListeners);
	}

	public void addDelayInSamplesListener(final ValueChangeListener listener) {
		delayListeners.add(listener);
	}

	public void removeDelayInSamplesListener(final ValueChangeListener listener) {
		delayListeners.remove(listener);
	}

	public int getMinDelayInSamples() {
		return minDelayInSamples;
	}

	public void setMinDelayInSamples(final int value) {
		if (minDelayInSamples != value) {
			applyMinDelayInSamples(value);
		}
	}

	public void applyMinDelayInSamples(final int value) {
		minDelayInSamples = value;
		tell(minDelayListeners);
	}

	public void addMinDelayInSamplesListener(final ValueChangeListener listener) {
		minDelayListeners.add(listener);
	}

	public void removeMinDelayInSamplesListener(final ValueChangeListener listener) {
		minDelayListeners.remove(listener);
	}

	public int getMaxDelayInSamples() {
		return maxDelayInSamples;
	}

	public void setMaxDelayInSamples(final int value) {
		if (maxDelayInSamples != value) {
			applyMaxDelayInSamples(value);
		}
	}

	public void applyMaxDelayInSamples(final int value) {
		maxDelayInSamples = value;
		tell(maxDelayListeners);
	}

	public void addMaxDelayInSamplesListener(final ValueChangeListener listener) {
		maxDelayListeners.add(listener);
	}

	public void removeMaxDelayInSamplesListener(final ValueChangeListener listener) {
		maxDelayListeners.remove(listener);
	}

	public String getDelayLabel() {
		return delayLabel;
	}

	public void setDelayLabel(final String value) {
		// Objects.equals lets null labels be compared without a NullPointerException, so setting
		// null when the label is already null tells no one.
		if (!Objects.equals(delayLabel, value)) {
			applyDelayLabel(value);
		}
	}

	public void applyDelayLabel(final String value) {
		delayLabel = value;
		tell(labelListeners);
	}

	public void addDelayLabelListener(final ValueChangeListener listener) {
		labelListeners.add(listener);
	}

	public void removeDelayLabelListener(final ValueChangeListener listener) {
		labelListeners.remove(listener);
	}

	public String getPresetIdentifier() {
		return presetIdentifier;
	}

	public void setPresetIdentifier(final String value) {
		if (!Objects.equals(presetIdentifier, value)) {
			applyPresetIdentifier(value);
		}
	}

	public void applyPresetIdentifier(final String value) {
		presetIdentifier = value;
		tell(presetIdentifierListeners);
	}

	public void addPresetIdentifierListener(final ValueChangeListener listener) {
		presetIdentifierListeners.add(listener);
	}

	public void removePresetIdentifierListener(final ValueChangeListener listener) {
		presetIdentifierListeners.remove(listener);
	}

	/**
	 * The loop runs over a copy, so a listener may add or remove listeners without a
	 * ConcurrentModificationException. A listener removed during the loop is still told this time,
	 * and one added during it is not.
	 */
	private void tell(final List<ValueChangeListener> listeners) {
		for (final ValueChangeListener listener : new ArrayList<>(listeners)) {
			listener.valueChanged(this);
		}
	}
}
