/*
 * Abstract preset definition base that passes name and id to PresetDefinition.
 */
package unnamed;

public abstract class ModulationSourcePresetMarker extends PresetDefinition {
    protected ModulationSourcePresetMarker(final String name, final int id) {
        super(name, id);
    }
}
