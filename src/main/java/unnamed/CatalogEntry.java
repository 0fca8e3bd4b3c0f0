package unnamed;

/**
 * CatalogEntry: the type its users hold, pass and cast to.
 */
public interface CatalogEntry {
}
