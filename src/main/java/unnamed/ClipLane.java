package unnamed;

public interface ClipLane {
    Object getTargetAt(double value);

    Object getEvents();

    Object getEvent(int index);

    Object limitFor(NoteEvent noteEvent, double value, Object value2);
}
