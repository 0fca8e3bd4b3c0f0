package unnamed;

/**
 * Where a catalog entry was found; entries of lower rank sort first.
 */
public interface CatalogSource {
    int getRank();
}
