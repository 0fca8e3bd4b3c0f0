package unnamed;

/**
 * A gate detector atom, as {@link GateDetectorType} describes it. A setter records the change,
 * then stores the value and tells the member's listeners; the other writes only store and tell;
 * the listener pairs add and remove a listener of the member; a list tells its attached listeners
 * of each insertion and removal. The members its descriptor reads by id without declaring them are
 * kept among its member values.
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
