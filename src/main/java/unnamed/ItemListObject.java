package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A model object holding an ordered list of items (a border theme's definitions): the class reading
 * of the name ItemContainer, whose other users take it as an interface; its context is the node's.
 */
public abstract class ItemListObject extends ModelObject implements ItemContainer {

	private final List<ListItem> items = new ArrayList<>();

	protected ItemListObject() {
	}

	/** Appends an item; its index is the number of items added before it. */
	public void addItem(final ListItem item) {
		items.add(item);
	}

	public List getItems() {
		return items;
	}

	public ListItem getItem(final int index) {
		return items.get(index);
	}

	public int getItemCount() {
		return items.size();
	}

	@Override
	public void copyFrom(final ModelObject original) {
		super.copyFrom(original);
		items.clear();
		items.addAll(((ItemListObject) original).items);
	}
}
