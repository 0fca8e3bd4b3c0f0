package unnamed;

/**
 * Marker subtype.
 */
public interface Marker2 extends Marker
{
}
