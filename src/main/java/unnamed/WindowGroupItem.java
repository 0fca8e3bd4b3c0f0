package unnamed;

/**
 * Marker type with no members of its own beyond those of PresetListener.
 */
public interface WindowGroupItem
    extends PresetListener
{
}
