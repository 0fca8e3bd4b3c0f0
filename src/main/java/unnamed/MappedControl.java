package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The hardware control that a knob value mapping reads.
 */
public class MappedControl extends ModelObject {
}
