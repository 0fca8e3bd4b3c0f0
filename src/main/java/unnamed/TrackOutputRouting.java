package unnamed;

/**
 * Where a track's output goes, as the project exchange reads and sets it and the extension API's
 * destination selector shows it: the route to the track it feeds, or null while the output goes
 * to the track's group.
 */
public class TrackOutputRouting extends com.drarovan.ramona.core.ModelObject {
    private OutputRoute outputTarget;

    /** The route the output takes; null while it goes to the track's group. */
    public OutputRoute getOutputTarget() {
        return outputTarget;
    }

    /** Sends the output along the route; null sends it back to the track's group. */
    public void setOutputTarget(final OutputRoute outputTarget) {
        this.outputTarget = outputTarget;
    }

    /** Sends the output along the route, as {@link #setOutputTarget}. */
    public void setDestination(final OutputRoute destination) {
        setOutputTarget(destination);
    }
}
