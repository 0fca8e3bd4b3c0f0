package unnamed;

/**
 * The model behind an item preference or a timeline item: the view it is shown in, the group it
 * belongs to, and its value.
 */
public interface ItemModel {
	ItemView getView();

	Object getGroup();

	void setValue(ItemValue value);

	/**
	 * Takes over the changes made to the value since it was set.
	 */
	void applyChanges();

	/**
	 * The connector the item stands on: what a hit on the item targets.
	 */
	PathConnector getTarget();
}
