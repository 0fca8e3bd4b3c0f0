/*
 * Tells the owning controller's listeners of a model property change, but only when the
 * controller's isVisible accepts the changed object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyChangeAdapter;

class PropertyChangeListener extends PropertyChangeAdapter {
	
	final AbstractTrackController owner;
	
	PropertyChangeListener(AbstractTrackController owner) {
		
		this.owner = owner;
	}
	
	@Override
	protected void aboutToChangeProperty(Component2 collection, ModelObject property) {


		if (owner.isVisible(collection, property)) {
			owner.notifyListeners();
		}
	}
}
