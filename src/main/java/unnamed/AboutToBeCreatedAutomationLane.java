package unnamed;

/**
 * The automation lane a track shows for a parameter that has no automation yet: the lane that
 * the first automation point creates.
 */
public class AboutToBeCreatedAutomationLane extends AutomationLane
{
    /**
     * The item must be fully initialized and finished before it is returned, as an
     * {@link AutomationLane} is.
     */
    public static AboutToBeCreatedAutomationLane create(final SelectionTarget selectionTarget, final Project2 project, final ProviderBase lane) {
        final AboutToBeCreatedAutomationLane automationLane = new AboutToBeCreatedAutomationLane();
        automationLane.init(selectionTarget, project, lane);
        automationLane.finishCreation();
        return automationLane;
    }

    protected AboutToBeCreatedAutomationLane() {
    }
}
