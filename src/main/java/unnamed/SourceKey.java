package unnamed;

/**
 * A source of a destination IO bus, as the bus looks it up in its sources.
 */
public interface SourceKey {
}
