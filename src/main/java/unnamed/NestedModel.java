package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The model a nested holder (AbstractNestedHolder) creates and owns.
 */
public interface NestedModel {
    /** Records the member of the holder that now holds this model, and the holder. */
    void attach(ObjectParameter member, ModelObject holder);
}
