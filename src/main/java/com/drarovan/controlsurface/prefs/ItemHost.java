package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.ListProperty;

/**
 * A setting that holds items given by their descriptions: the item chosen, and the list of items
 * attached to it.
 */
public interface ItemHost {
	void setItem(ItemSpec item);

	List getItems();

	ListProperty getItemsProperty();

	void attachItem(ItemSpec item, boolean notify);
}
