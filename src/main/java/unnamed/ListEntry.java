package unnamed;

/**
 * Marker interface; it adds nothing to ListType.
 */
public interface ListEntry extends ListType
{

}
