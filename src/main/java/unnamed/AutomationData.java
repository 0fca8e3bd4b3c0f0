package unnamed;

/**
 * The automation data of a track's lane: its curve, its target and whether it is locked.
 */
public interface AutomationData {

    AutomationCurve getCurve();
    AutomationTarget getTarget();
    boolean isLocked();

    /** New data for the automation target of the id: an empty curve in the time unit, unlocked. */
    static AutomationData create(final int targetId, final BeatUnit timeUnit) {
        return new ArrangementAutomationData(targetId, timeUnit);
    }

    /** The envelope of the data: its curve. */
    default AutomationCurve getEnvelope() {
        return getCurve();
    }
}
