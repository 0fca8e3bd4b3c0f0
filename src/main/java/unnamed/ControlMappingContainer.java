package unnamed;

/**
 * What holds the mappings of a hardware control; a manual knob mapping takes its hardware mappings
 * under it. Its users call no members on it.
 */
public interface ControlMappingContainer
{
}
