package unnamed;

/**
 * What gives an automation editor the lane of an automation type (BreakpointEnvelopeRegion asks it
 * for the lane a new point goes on).
 */
public interface AutomationLaneProvider {
    /** The lane for the automation type, whose times are in the unit. */
    AutomationLaneBase getLane(AutomationTypeRef type, BeatUnit unit);
}
