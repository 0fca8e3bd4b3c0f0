package unnamed;

public interface ChannelTrackGrid {
    boolean contains(PermanentAutomationLane permanentAutomationLane);
}
