package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * The input contexts a shortcut panel shows: a list its owner edits in place, which the panel's
 * widget list watches. Listeners hear of each insertion and removal, as those of ValueList do.
 */
public class ContextList extends AbstractList<InputContext> implements IndexedCollection, RandomAccess {
	private final List<InputContext> contexts = new ArrayList<>();
	private final List<ParameterValue> valueListeners = new ArrayList<>();
	private final List<ActionRef> listListeners = new ArrayList<>();

	@Override
	public void add(final int index, final InputContext context) {
		contexts.add(index, context);
		for (final ActionRef listener : new ArrayList<>(listListeners)) {
			listener.insertedItems(this, index, 1);
		}
		changed();
	}

	/**
	 * Listeners hear of the removal while the context can still be read.
	 */
	@Override
	public InputContext remove(final int index) {
		for (final ActionRef listener : new ArrayList<>(listListeners)) {
			listener.aboutToRemoveItems(this, index, 1);
		}
		final InputContext removed = contexts.remove(index);
		changed();
		return removed;
	}

	private void changed() {
		for (final ParameterValue listener : new ArrayList<>(valueListeners)) {
			listener.eventOccurred(this);
		}
	}

	@Override
	public int size() {
		return contexts.size();
	}

	@Override
	public InputContext get(final int index) {
		return contexts.get(index);
	}

	@Override
	public int indexOf(final Object item) {
		return contexts.indexOf(item);
	}

	@Override
	public Object getValue() {
		return Collections.unmodifiableList(contexts);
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
