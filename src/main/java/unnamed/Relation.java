package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueTarget;

/**
 * A relation of a model type to the objects it holds or refers to, as the bindings see it: the type
 * at its far end, and what reaches the related objects of one owner.
 */
public interface Relation {
	Owner3 getOwner();

	AbstractBinding createBinding(ModelObject owner);

	ValueTarget createValueTarget(ModelObject owner);
}
