package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A button element of a hardware section, as {@link HardwareButtonSection} describes it. It has no
 * members of its own.
 */
public class HardwareButtonElement extends ModelObject {
}
