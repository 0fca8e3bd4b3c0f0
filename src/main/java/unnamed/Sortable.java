package unnamed;

/**
 * Marker for objects that can take a place in a sorted list. It has no members of its own; Identifiable
 * builds on it.
 */
public interface Sortable
{
}
