package unnamed;

public class EventListenerList {
    // AA-TODO void fireEvent(ItemEvent itemEvent)

    // AA-TODO void addListener(ParameterValue parameterValue)

    // AA-TODO void removeListener(ParameterValue parameterValue)
}
