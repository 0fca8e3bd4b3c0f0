/*
 * Drag handler for a modulation mapping view: during a drag it hands over the mapping's drag
 * object as the payload, and it supplies a drag cursor and a localized description.
 */
package unnamed;

import com.drarovan.windowing_system.NamedValue;

class ModulationDragHandler extends AbstractMouseHandler {
	final ModulationMappingView view;

	ModulationDragHandler(ModulationMappingView mm) {
		this.view = mm;
	}

	@Override
	public NamedValue getCursor(double x, double y, DragPoint mode) {
		return Display2.DRAG_CURSOR;
	}

	@Override
	protected void onDrag(final DragPayload ev) {
		// The payload is the object the mapping itself supplies, not the view, so a drop receives
		// the model-side object.
		ev.setPayload(view.context.getDragObject());
	}
	
	@Override
	public String getDragDescription(double x, double y, DragPoint ctrlType) {
	    return Display2.getText("mouse.drag_modulation_mapping.desc");
	}
}
