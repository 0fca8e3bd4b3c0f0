package unnamed;

/**
 * The key of a timeline item, handed to the renderers that draw items by key.
 */
public interface ItemKey {
}
