package unnamed;

/**
 * Marker interface for observable objects; it adds no members.
 */
public interface Observable2 {
}
