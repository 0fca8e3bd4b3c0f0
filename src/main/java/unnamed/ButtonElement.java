package unnamed;

import com.drarovan.ramona.core.BindingTarget;
import com.drarovan.ramona.core.ModelObject;

/**
 * A button binding of a workflow mode: an entry of the mode's list of bindings.
 */
public class ButtonElement extends ModelObject implements BindingTarget {
}
