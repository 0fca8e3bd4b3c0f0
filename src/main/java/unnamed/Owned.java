package unnamed;

/**
 * Marker interface that adds nothing beyond Marker4.
 */
public interface Owned extends Marker4
{
}
