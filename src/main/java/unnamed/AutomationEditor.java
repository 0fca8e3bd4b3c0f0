package unnamed;

/**
 * The editor an automation drag region works in (BreakpointEnvelopeRegion): the track it edits,
 * the automation bindings it shows, and the breakpoints it makes.
 */
public interface AutomationEditor {
    /** The nearest ancestor of the given type (the project, for one), or null. */
    Object getAncestor(Class type);

    TrackElement getTrack();

    /** Shows the binding's automation in the editor. */
    void addBinding(AutomationBinding binding);

    void removeBinding(AutomationBinding binding);

    void repaint();

    /** A new breakpoint at the time with the value and slope, for the automation type. */
    Breakpoint2 createBreakpoint(double time, double value, double slope, AutomationTypeRef type);

    /** The automation target the editor edits, whose envelopes a clip is asked for. */
    ClipSlot2 getContext();

    /** What gives the lane of an automation type. */
    AutomationLaneProvider getLaneProvider();

    /** The timeline the editor shows. */
    Timeline getTimeline();
}
