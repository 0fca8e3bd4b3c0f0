package unnamed;

/**
 * The automation slot of one parameter on a track: what clip automation is copied from and
 * written for.
 */
public interface AutomationSlot {
    /** The track whose parameter the slot automates. */
    AutomatableTrack getTrack();

    /** True when the other slot automates the same parameter as this one. */
    boolean matches(AutomationSlot other);

    /**
     * The slot's automation lane, typed as its reader takes it (arranger time edits read the
     * point list, a parameter slot gives its track's permanent lane).
     */
    <T> T getAutomationLane();
}
