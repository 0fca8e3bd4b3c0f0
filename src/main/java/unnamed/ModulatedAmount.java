package unnamed;

/**
 * The amount of a modulation mapping as its amount control edits it (ModulationMapping.getAmount).
 */
public interface ModulatedAmount {
}
