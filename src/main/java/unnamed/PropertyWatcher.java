/*
 * Before a property changes on the watched model, and after the adapter's own handling, this asks
 * the owning lane whether the property id matters and, if so, calls its notifyChanged.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyChangeAdapter;

class PropertyWatcher extends PropertyChangeAdapter {
    final AbstractMatrixNoteLaneController owner;

    PropertyWatcher(AbstractMatrixNoteLaneController dj) {
        owner = dj;
    }

    @Override
    protected void aboutToChangeProperty(Component2 y, ModelObject u) {
        super.aboutToChangeProperty(y, u);
        if (owner.isAutomationProperty(y, u)) {
            owner.notifyChanged();
        }
    }

}
