package unnamed;

/**
 * An event about an item (it changed, or asks for more information), carrying the item it is
 * about.
 */
public class ItemEvent {
	private final Object source;

	public ItemEvent(final Object source) {
		this.source = source;
	}

	public Object getSource() {
		return source;
	}
}
