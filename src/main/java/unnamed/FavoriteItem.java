package unnamed;

/**
 * A library item that stands in the favorites (a detail panel shows it with a larger icon and its
 * filter row tests for it).
 */
public interface FavoriteItem {
}
