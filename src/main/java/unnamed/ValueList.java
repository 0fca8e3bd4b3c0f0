/*
 * Keeps an ordered list of plain values and tells two kinds of listeners about each change. List
 * listeners get the exact range inserted, about to be removed or changed, and value listeners get
 * the whole list after the change. Removal and sorting notify before the values change so
 * listeners can still read them. Each notification loop iterates a copy of its listener list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * An observable list of plain values (the levels or the buffer sizes an audio device offers).
 * Listeners hear of each change: value listeners get the list, list listeners the range that
 * changed.
 */
public class ValueList implements IndexedCollection {
	private final List<Object> values = new ArrayList<>();
	private final List<ParameterValue> valueListeners = new ArrayList<>();
	private final List<ActionRef> listListeners = new ArrayList<>();

	public ValueList() {
	}

	public void add(final Object value) {
		values.add(value);
		// The appended value's index: after adding to a list of 3 values, it is 3.
		final int index = values.size() - 1;
		// Iterating a copy lets a listener add or remove listeners while being told, without a
		// ConcurrentModificationException.
		for (final ActionRef listener : new ArrayList<>(listListeners)) {
			listener.insertedItems(this, index, 1);
		}
		changed();
	}

	public void add(final int index, final Object value) {
		values.add(index, value);
		for (final ActionRef listener : new ArrayList<>(listListeners)) {
			listener.insertedItems(this, index, 1);
		}
		changed();
	}

	/**
	 * Listeners hear of the removal while the value can still be read.
	 */
	public void remove(final int index) {
		for (final ActionRef listener : new ArrayList<>(listListeners)) {
			listener.aboutToRemoveItems(this, index, 1);
		}
		values.remove(index);
		changed();
	}

	public void clear() {
		final int count = values.size();
		// Clearing an empty list sends no notices at all, not even to value listeners.
		if (count == 0) {
			return;
		}
		for (final ActionRef listener : new ArrayList<>(listListeners)) {
			listener.aboutToRemoveItems(this, 0, count);
		}
		values.clear();
		changed();
	}

	public boolean contains(final Object value) {
		return values.contains(value);
	}

	/**
	 * The whole range 0..size is reported as changed, before and after, since any item may move.
	 */
	public <T> void sort(final Comparator<T> comparator) {
		final int count = values.size();
		for (final ActionRef listener : new ArrayList<>(listListeners)) {
			listener.aboutToChangeItems(this, 0, count);
		}
		values.sort((Comparator) comparator);
		for (final ActionRef listener : new ArrayList<>(listListeners)) {
			listener.changedItems(this, 0, count);
		}
		changed();
	}

	/**
	 * Value listeners are told last, after the list listeners, once the values already reflect the
	 * change.
	 */
	private void changed() {
		for (final ParameterValue listener : new ArrayList<>(valueListeners)) {
			listener.eventOccurred(this);
		}
	}

	@Override
	public int size() {
		return values.size();
	}

	@Override
	public Object get(final int index) {
		return values.get(index);
	}

	@Override
	public int indexOf(final Object item) {
		return values.indexOf(item);
	}

	/**
	 * The values, in order, as a list that cannot be changed.
	 */
	@Override
	public Object getValue() {
		// A read-only view over the live list, so later changes show through it.
		return Collections.unmodifiableList(values);
	}

	@Override
	public boolean isFixedSize() {
		return false;
	}

	@Override
	public boolean isObservable() {
		return true;
	}

	@Override
	public boolean isSettable() {
		return false;
	}

	@Override
	public void addListener(final ParameterValue listener) {
		valueListeners.add(listener);
	}

	@Override
	public void removeListener(final ParameterValue listener) {
		valueListeners.remove(listener);
	}

	@Override
	public void addListener2(final ActionRef listener) {
		listListeners.add(listener);
	}

	@Override
	public void removeListener2(final ActionRef listener) {
		listListeners.remove(listener);
	}
}
