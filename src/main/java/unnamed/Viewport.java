package unnamed;

/**
 * A view onto a part of a larger area, as the sources that offer one implement it.
 */
public interface Viewport {
}
