package unnamed;

public interface ChannelTrackGrid {
    boolean contains(PermanentAutomationLane permanentAutomationLane);

    /** Whether the clip editor is active (the arranger refreshes automation lanes over a clip's range only then). */
    boolean isActive();
}
