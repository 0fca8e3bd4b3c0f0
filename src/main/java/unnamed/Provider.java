package unnamed;

/**
 * Something that stands for an item it provides; ResourceWidget unwraps a provider to that item
 * before it looks for the item's marker view and label.
 */
public interface Provider
{
	/**
	 * The provided item. A provider that wraps no other item provides itself.
	 */
	default Object get()
	{
		return this;
	}
}
