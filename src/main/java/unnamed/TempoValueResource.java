package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A tempo value atom, as {@link TempoValueAtom} describes it; it holds the shared value members
 * of the value atoms.
 */
public class TempoValueResource extends ModelObject {
}
