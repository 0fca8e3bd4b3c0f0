package unnamed;

import com.drarovan.ramona.core.DuplicationSession;

/**
 * A tempo value, as {@link TempoValueAtom} describes it: the value object that a tempo value atom
 * holds by default. Its copies are made through a duplication session.
 */
public class TempoValueResource extends ValueBase {

    /** The tempo value atom that describes this value. */
    @Override
    public ItemDescriptor getDescriptor() {
        return TempoValueAtom.instance;
    }

    @Override
    public ValueBase copyValueBase() {
        return (TempoValueResource) new DuplicationSession().duplicate(this);
    }
}
