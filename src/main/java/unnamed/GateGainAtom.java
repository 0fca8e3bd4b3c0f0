package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The gain atom of a gate, as {@link DynamicsAtom} describes it.
 */
public class GateGainAtom extends GainComputerAtom {

    private static final GateGainAtom DEFAULT = new GateGainAtom();

    /** The shared instance that stands for an atom with default values. */
    public static GateGainAtom getDefault() {
        return DEFAULT;
    }
}
