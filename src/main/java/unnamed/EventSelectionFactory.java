package unnamed;

public enum EventSelectionFactory {
    INSTANCE;

    // AA-TODO Object getType()

    // AA-TODO Object valueEvent()

    // AA-TODO Object displayValueEvent()

    // AA-TODO Object enabledEvent()

    // AA-TODO Object normalizedValueEvent()

    // AA-TODO Object modulationEvent()

    // AA-TODO Object activeEvent()

    // AA-TODO Object visibleEvent()

    // AA-TODO Object touchedEvent()

    // AA-TODO Object pendingEvent()

    // AA-TODO Object lockedEvent()

    // AA-TODO Object bypassedEvent()

    // AA-TODO Object mappedEvent()

    // AA-TODO Object armedEvent()

    // AA-TODO Object selectedEvent()

    // AA-TODO Object recordingEvent()

    // AA-TODO Object automatedEvent()

    // AA-TODO Object getTypeSpec()
}
