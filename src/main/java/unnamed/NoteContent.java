package unnamed;

public interface NoteContent {
    void clearRange(double value, double value2);

    void clear();

    void reset();

    Object getOrCreatePendingLane(Object value, double value2, boolean flag);

    Object getOrCreateLane(Object value, double value2, boolean flag);
}
