package unnamed;

/**
 * Marker type adding nothing to ValueSourceBase.
 */
public interface ValueSource extends ValueSourceBase
{
}
