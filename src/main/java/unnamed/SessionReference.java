package unnamed;

/**
 * Refers to the search session that a session widget shows.
 */
public interface SessionReference {
}
