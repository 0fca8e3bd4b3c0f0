package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A preference holding a list of items (such as the bookmarks of the file browser). The list is
 * made by initItems; construction is complete once the subclass has set it up.
 */
public abstract class ItemListPreference extends PreferenceObject {
	protected List items;
	private boolean constructed;

	protected ItemListPreference() {
	}

	protected final void initItems() {
		items = new ArrayList();
	}

	protected final void completeConstruction() {
		constructed = true;
	}

	public boolean isConsistent() {
		return constructed && items != null;
	}

	public List getItems() {
		return items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
	}

	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	protected void addItem(final Object item) {
		items.add(item);
	}

	protected void removeItem(final Object item) {
		items.remove(item);
	}
}
