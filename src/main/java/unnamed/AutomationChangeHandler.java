package unnamed;

/**
 * Told when the automation source an automation lane has attached changes: the lane takes up the
 * source's own points again, or the channel's default points while the source has none, as
 * attachAutomation does, and tells its observers.
 */
public class AutomationChangeHandler implements EventHandler {
    protected AbstractAutomationLane abstractAutomationLane;

    public AutomationChangeHandler(AbstractAutomationLane abstractAutomationLane)
    {
        this.abstractAutomationLane = abstractAutomationLane;
    }

    @Override
    public void eventOccurred(Object event)
    {
        final AbstractAutomationLane lane = abstractAutomationLane;
        final AutomationSource source = (AutomationSource) lane.getLaneValue().getValue();
        if (source != null) {
            lane.pointsHolder.setValue(source.hasSource() ? source.getSource() : lane.getConnector().getChannel().getDefaultSource());
            lane.fireChanged();
        }
    }
}
