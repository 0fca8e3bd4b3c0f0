package unnamed;

public class EventLaneGrouping {
    // AA-TODO Object getLanes()

    // AA-TODO Object getEventsFor(AutomationLane2 automationLane2)
}
