package unnamed;

public interface EventSequence {
    Object getEvents();

    Object getEvent(int index);

    Object getEventAt(double value);

    Object getAdapter(Class<?> type);

    KeyHandle getKey();
}
