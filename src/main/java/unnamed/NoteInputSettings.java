package unnamed;

public class NoteInputSettings {
    // NP-TODO String getName()

    // NP-TODO void setNameText(String text)

    // NP-TODO void setNameLabel(String text)

    // NP-TODO void bindName(ParameterValue parameterValue)

    // NP-TODO void observeName(ParameterValue parameterValue)

    // NP-TODO List getFilters()

    // NP-TODO int getFilterCount()

    // NP-TODO ModelObject getFilterAt(int index)

    // NP-TODO void clearFilters()

    // NP-TODO void addFilter(ActionRef actionRef)

    // NP-TODO void removeFilter(ActionRef actionRef)

    // NP-TODO void sendShortMidiEvent(ShortMidiEvent shortMidiEvent)

    // NP-TODO void setEventListener(ParameterValue parameterValue)

    // NP-TODO void setEventCallback(ParameterValue parameterValue)
}
