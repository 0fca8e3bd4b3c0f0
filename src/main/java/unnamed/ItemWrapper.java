package unnamed;

/**
 * Wraps a clip together with the resource owner it belongs to.
 */
public interface ItemWrapper {
	MuteableItem getClip();

	ResourceOwner getOwner();
}
