package unnamed;

/**
 * The automation data of a track's lane: its curve, its target and whether it is locked.
 */
public interface AutomationData {

    AutomationCurve getCurve();
    AutomationTarget getTarget();
    boolean isLocked();

    /** The envelope of the data: its curve. */
    default AutomationCurve getEnvelope() {
        return getCurve();
    }
}
