package unnamed;

public class EventGroup {
    // AA-TODO Object getSourceList()

    // AA-TODO void setApplier(AutomationValueApplier automationValueApplier)

    // AA-TODO void update(double value)
}
