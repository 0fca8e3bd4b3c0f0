package unnamed;

/**
 * Told when the mode selector of an automation lane's target changes: the lane takes up the
 * selected mode's value again.
 */
public class LaneModeHandler implements EventHandler<EventArgs> {
    protected final AbstractAutomationLane lane;

    public LaneModeHandler(AbstractAutomationLane lane)
    {
        this.lane = lane;
    }

    @Override
    public void eventOccurred(EventArgs args)
    {
        lane.updateLaneValue();
    }
}
