package unnamed;

/**
 * A layer of lane items, handed to the renderers that visit items.
 */
public interface ItemLayer {
}
