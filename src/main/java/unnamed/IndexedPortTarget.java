package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A port of a device that is one of several indexed ports, as {@link IndexedPortProperty}
 * describes it. It has no members of its own.
 */
public class IndexedPortTarget extends ModelObject {
}
