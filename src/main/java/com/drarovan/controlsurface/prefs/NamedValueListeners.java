package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.Observable;

import unnamed.ActionRef;
import unnamed.IndexedCollection;
import unnamed.KeyHandle;
import unnamed.ParameterValue;

/**
 * The value listeners of a preference object, by the name of the value they listen to. Each change of a value is
 * told to the listeners of its name that are there when it happens. The listeners of a list value are told which
 * items were inserted or are about to be removed.
 */
public final class NamedValueListeners {
	private final Map<String, List<ParameterValue>> listeners = new HashMap<>();
	private final Map<String, List<ActionRef>> listListeners = new HashMap<>();

	public void listen(final String name, final ParameterValue listener) {
		listeners.computeIfAbsent(name, key -> new ArrayList<>()).add(listener);
	}

	public void unlisten(final String name, final ParameterValue listener) {
		final List<ParameterValue> list = listeners.get(name);
		if (list != null) {
			list.remove(listener);
		}
	}

	public void changed(final String name, final Object value) {
		final List<ParameterValue> list = listeners.get(name);
		if (list != null) {
			for (final ParameterValue listener : new ArrayList<>(list)) {
				listener.eventOccurred(value);
			}
		}
	}

	public void listenList(final String name, final ActionRef listener) {
		listListeners.computeIfAbsent(name, key -> new ArrayList<>()).add(listener);
	}

	public void unlistenList(final String name, final ActionRef listener) {
		final List<ActionRef> list = listListeners.get(name);
		if (list != null) {
			list.remove(listener);
		}
	}

	/**
	 * Tells the list listeners of the name that count items were inserted at the index.
	 */
	public void inserted(final String name, final List items, final int index, final int count) {
		final List<ActionRef> list = listListeners.get(name);
		if (list != null) {
			final IndexedCollection view = new ItemsView(items);
			for (final ActionRef listener : new ArrayList<>(list)) {
				listener.insertedItems(view, index, count);
			}
		}
	}

	/**
	 * Tells the list listeners of the name that count items at the index are about to be removed.
	 */
	public void removing(final String name, final List items, final int index, final int count) {
		final List<ActionRef> list = listListeners.get(name);
		if (list != null && count > 0) {
			final IndexedCollection view = new ItemsView(items);
			for (final ActionRef listener : new ArrayList<>(list)) {
				listener.aboutToRemoveItems(view, index, count);
			}
		}
	}

	/**
	 * A value of a preference object under a name, as a handle that can be bound: its listeners are the
	 * listeners of that name, and they hear of each write.
	 */
	public abstract static class Value implements KeyHandle, Observable {
		private final NamedValueListeners listeners;
		private final String name;

		protected Value(final NamedValueListeners listeners, final String name) {
			this.listeners = listeners;
			this.name = name;
		}

		@Override
		public boolean isObservable() {
			return true;
		}

		@Override
		public boolean isSettable() {
			return true;
		}

		@Override
		public void addListener(final ParameterValue listener) {
			listeners.listen(name, listener);
		}

		@Override
		public void removeListener(final ParameterValue listener) {
			listeners.unlisten(name, listener);
		}
	}

	/**
	 * A list value as the indexed collection its listeners are told of.
	 */
	private static final class ItemsView implements IndexedCollection {
		private final List items;

		ItemsView(final List items) {
			this.items = items;
		}

		public int size() {
			return items.size();
		}

		public Object get(final int index) {
			return items.get(index);
		}

		public int indexOf(final Object item) {
			return items.indexOf(item);
		}

		public Object getValue() {
			return items;
		}

		public boolean isFixedSize() {
			return false;
		}

		public boolean isObservable() {
			return false;
		}

		public boolean isSettable() {
			return false;
		}

		public void addListener(final ParameterValue listener) {
		}

		public void removeListener(final ParameterValue listener) {
		}

		public void addListener2(final ActionRef listener) {
		}

		public void removeListener2(final ActionRef listener) {
		}
	}
}
