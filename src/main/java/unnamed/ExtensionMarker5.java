package unnamed;

/**
 * A marker that belongs to an item: its content shows only while the item is there and not muted.
 */
public interface ExtensionMarker5 extends AbstractMarker {
    MuteableItem getItem();
}
