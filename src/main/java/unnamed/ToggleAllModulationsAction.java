/*
 * Action bound to a ModulationMappingRow that toggles all of its modulation source's modulations
 * when triggered, with a fixed localized tooltip.
 */
package unnamed;

class ToggleAllModulationsAction extends ActionBase2
{
    final ModulationMappingRow owner;

    ToggleAllModulationsAction(final ModulationMappingRow owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAction(final ActionEvent event) {
        // With zero connections the action does nothing.
        if (this.owner.modulationSource.getConnectionCount() > 0) {
            this.owner.modulationSource.toggleAllModulations();
        }
    }

    @Override
    public String getTooltip(final double x, final double y, final DragPoint dragPoint) {
        // Position and drag point are ignored, so the text is the same everywhere.
        return Display2.localize("mouse.modulation_mapping.toggle_all_modulations_enable.desc");
    }
}
