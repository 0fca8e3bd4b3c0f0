package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The gain computer atom of a dynamics device, as {@link DynamicsAtomType} describes it; the
 * gate's gain atom is one kind of it.
 */
public class GainComputerAtom extends ModelObject {
}
