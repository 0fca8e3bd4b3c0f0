package unnamed;

/**
 * Root of the zone marker types. It has no members; ZoneMarker builds on it.
 */
public interface ZoneType
{
}
