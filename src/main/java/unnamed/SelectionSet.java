package unnamed;

/**
 * The selection state a selection renderer draws.
 */
public interface SelectionSet extends Lane {
}
