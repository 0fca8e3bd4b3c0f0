package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A model object whose properties its type reaches by property id, as the type's factory hook
 * makes it (TitledCueMarkerType.createInstance makes a TitledCueMarker).
 */
public abstract class PropertyObject extends ModelObject {
    protected PropertyObject() {
    }
}
