package unnamed;

/**
 * Marker interface; it adds nothing to GroupType.
 */
public interface GroupEntry extends GroupType, Entry
{

}
