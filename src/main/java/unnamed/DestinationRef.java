package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The destination of the monitoring router, as a model object its state holds. Its users call no
 * members on it.
 */
public abstract class DestinationRef extends ModelObject {
    protected DestinationRef() {
    }
}
