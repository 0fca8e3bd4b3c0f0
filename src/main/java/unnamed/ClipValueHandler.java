package unnamed;

/**
 * Told when the automation source an automation lane shows changes: the lane lets go of the old
 * source and takes up the new one.
 */
public class ClipValueHandler implements EventHandler<EventArgs> {
    protected final AbstractAutomationLane lane;

    public ClipValueHandler(AbstractAutomationLane lane)
    {
        this.lane = lane;
    }

    @Override
    public void eventOccurred(EventArgs args)
    {
        final AutomationSource oldSource = (AutomationSource) args.getOldValue();
        final AutomationSource newSource = (AutomationSource) args.getNewValue();
        if (oldSource != null) {
            lane.detachAutomation(oldSource);
        }
        if (newSource != null) {
            lane.attachAutomation(newSource);
        }
    }
}
