package unnamed;

/**
 * The filter section of a search session that filters by location.
 */
public interface LocationFilterSection extends FilterSection {
}
