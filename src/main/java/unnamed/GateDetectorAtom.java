package unnamed;

/**
 * A gate detector atom, as {@link GateDetectorType} describes it. It has no members of its own.
 */
public class GateDetectorAtom extends AudioNode {
    private static final GateDetectorAtom SHARED = new GateDetectorAtom();

    /**
     * The atom all gate detectors share; every call returns the same instance.
     */
    public static GateDetectorAtom getSharedInstance() {
        return SHARED;
    }
}
