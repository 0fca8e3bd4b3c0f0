/*
 * Click handler that flips the enabled state of the view's mapping between on and off, and gives a
 * localized hover description.
 */
package unnamed;

class ModulationEnableToggleHandler extends ActionBase2 {
	final ModulationMappingView view;

	ModulationEnableToggleHandler(ModulationMappingView mm) {
		this.view = mm;
	}

	@Override
	public void onAction(final ActionEvent ev) {
		// The value is read and then written back inverted, so two clicks in a row bring it back
		// to its starting state.
		view.context.setEnabled(!view.context.isEnabled());
	}
	
	@Override
    public String getDescription(double x, double y, DragPoint ctrlType) {
        return Display2.getText("mouse.modulation_mapping.toggle_modulation_enable.desc");
    }
}
