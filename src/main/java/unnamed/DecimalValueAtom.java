package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * An atom with a decimal value, as {@link DecimalValueAtomWidget} describes it.
 */
public class DecimalValueAtom extends ModelObject {

    private static final DecimalValueAtom DEFAULT = new DecimalValueAtom();

    /** The shared instance that stands for an atom with default values. */
    public static DecimalValueAtom getDefaultInstance() {
        return DEFAULT;
    }
}
