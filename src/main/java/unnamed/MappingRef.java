package unnamed;

/**
 * A parameter mapping as the list of a hardware control's mappings ({@link HardwareMapping}) holds
 * it. Its users call no members on it.
 */
public interface MappingRef
{
}
