package unnamed;

/**
 * Marker interface with no members beyond ControlSourceBase, kept as a separate type.
 */
public interface ControlSource extends ControlSourceBase
{
}
