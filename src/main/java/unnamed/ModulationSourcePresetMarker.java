package unnamed;

/**
 * Marker type that adds no members to PresetDefinition.
 */
public interface ModulationSourcePresetMarker extends PresetDefinition {
}
