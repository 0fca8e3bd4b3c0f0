package unnamed;

public class BoolAutomationEventTimeline {
}
