/*
 * Keeps one list that only grows, appending the items of indexed collections or plain collections
 * in the order given; no method removes or reorders items. Each non-empty append is one run,
 * reported first to list listeners as an insertion at the old end and then to value listeners as a
 * change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The items of several lists one after another, in the order the lists were given or added.
 * Listeners hear of each added run of items.
 */
public class ConcatList implements IndexedCollection {
	private final List<Object> items = new ArrayList<>();
	private final List<ParameterValue> valueListeners = new ArrayList<>();
	private final List<ActionRef> listListeners = new ArrayList<>();

	public ConcatList() {
	}

	public ConcatList(final IndexedCollection... parts) {
		for (final IndexedCollection part : parts) {
			addAll(part);
		}
	}

	public void addAll(final IndexedCollection part) {
		final List<Object> added = new ArrayList<>();
		for (int i = 0; i < part.size(); i++) {
			added.add(part.get(i));
		}
		insert(added);
	}

	public void addAll(final Collection part) {
		insert(new ArrayList<Object>(part));
	}

	public void append(final IndexedCollection part) {
		addAll(part);
	}

	public void append(final Collection part) {
		addAll(part);
	}

	/**
	 * An empty run returns early, so no listener hears of a zero-length insertion. The run starts
	 * at the old size: with 3 items, adding 2 reports insertedItems(this, 3, 2).
	 */
	private void insert(final List<Object> added) {
		if (added.isEmpty()) {
			return;
		}
		final int index = items.size();
		items.addAll(added);
		// Listeners are walked over copies, so one that adds or removes a listener while being
		// told does not break the loop.
		for (final ActionRef listener : new ArrayList<>(listListeners)) {
			listener.insertedItems(this, index, added.size());
		}
		for (final ParameterValue listener : new ArrayList<>(valueListeners)) {
			listener.eventOccurred(this);
		}
	}

	@Override
	public int size() {
		return items.size();
	}

	@Override
	public Object get(final int index) {
		return items.get(index);
	}

	@Override
	public int indexOf(final Object item) {
		return items.indexOf(item);
	}

	@Override
	public Object getValue() {
		return Collections.unmodifiableList(items);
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
