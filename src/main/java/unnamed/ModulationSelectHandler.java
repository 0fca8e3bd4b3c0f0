/*
 * Click handler that selects the view's currently matched parameter on the mapping when the
 * selection button is used.
 */
package unnamed;

class ModulationSelectHandler extends ActionBase2 {
	final ModulationMappingView view;

	ModulationSelectHandler(ModulationMappingView mm) {
		this.view = mm;
	}

	@Override
	public void onAction(final ActionEvent ev) {
		if (ev.getButton().equals(MouseButton.SELECTION)) {
				// Passes the matched candidate as it stands at the time of the click.
				view.context.select(view.matchedParameter);
		}
	}
	
}
