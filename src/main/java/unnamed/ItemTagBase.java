package unnamed;

/**
 * Root of the item tag types. It has no members; ItemMarker builds on it.
 */
public interface ItemTagBase
{
}
