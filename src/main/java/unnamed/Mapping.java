package unnamed;

/**
 * A mapping of a modulation source, as the mappings list of ModulationSourcePresetData holds it;
 * none of its members is called yet.
 */
public interface Mapping {
}
